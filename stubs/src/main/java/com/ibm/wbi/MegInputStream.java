/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

import com.ibm.wbi.util.ByteBuffer;

import java.io.ByteArrayInputStream;

/** The content a MEG reads. */
public class MegInputStream extends ByteArrayInputStream {

   public MegInputStream(byte[] content) {
      super(content);
   }

   /** Reads up to buf.length bytes and appends them to the buffer; -1 at the end. */
   public int read(ByteBuffer buffer, byte[] buf) {
      int n = read(buf, 0, buf.length);
      if (n > 0) {
         buffer.append(buf, 0, n);
      }
      return n;
   }

   public void close() {
   }
}
