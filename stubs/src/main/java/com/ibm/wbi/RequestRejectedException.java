/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

/**
 * Thrown by a MEG that steps aside: the content goes on to the next MEG as it was.
 */
public class RequestRejectedException extends Exception {

   public RequestRejectedException() {
   }

   public RequestRejectedException(String message) {
      super(message);
   }
}
