/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

/**
 * Content handed from one MEG to the next as an object; printed to bytes when a MEG reads the
 * content as a stream, or when it is the transaction's answer.
 */
public interface MegObject {

   byte[] getBytes();
}
