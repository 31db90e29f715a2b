/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

import com.ibm.wbi.util.ByteBuffer;

import java.io.ByteArrayOutputStream;

/** The content a MEG writes; the first write sends the response header as it is then. */
public class MegOutputStream extends ByteArrayOutputStream {

   private final RequestEvent event;

   MegOutputStream(RequestEvent event) {
      this.event = event;
   }

   public void write(byte[] b, int off, int len) {
      event.firstWrite();
      super.write(b, off, len);
   }

   public void write(ByteBuffer buffer) {
      byte[] bytes = buffer.toByteArray();
      write(bytes, 0, bytes.length);
   }

   public void close() {
   }
}
