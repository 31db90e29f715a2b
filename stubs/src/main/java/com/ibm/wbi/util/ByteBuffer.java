/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.util;

import java.util.Arrays;

/** A byte buffer that grows as bytes are appended. */
public class ByteBuffer {

   private byte[] bytes;
   private int size;

   public ByteBuffer(int initialCapacity) {
      bytes = new byte[Math.max(initialCapacity, 16)];
   }

   public void append(byte[] data, int offset, int length) {
      if (size + length > bytes.length) {
         bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, size + length));
      }
      System.arraycopy(data, offset, bytes, size, length);
      size += length;
   }

   public byte[] toByteArray() {
      return Arrays.copyOf(bytes, size);
   }
}
