/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.util;

public class ByteBufferUnsynchronized extends ByteBuffer {

   public ByteBufferUnsynchronized(int initialCapacity) {
      super(initialCapacity);
   }
}
