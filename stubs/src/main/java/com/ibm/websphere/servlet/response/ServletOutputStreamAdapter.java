/* Stand-in for the WebSphere servlet response helpers, for this project; not the real one. */
package com.ibm.websphere.servlet.response;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletOutputStream;

/**
 * A ServletOutputStream that passes every byte on to an ordinary OutputStream.
 */
public class ServletOutputStreamAdapter extends ServletOutputStream {

   /** The stream that receives the bytes. */
   private final OutputStream out;

   /**
    * @param out the stream that receives everything written here
    */
   public ServletOutputStreamAdapter(OutputStream out) {
      this.out = out;
   }

   public void write(int b) throws IOException {
      out.write(b);
   }

   public void write(byte[] b, int off, int len) throws IOException {
      out.write(b, off, len);
   }

   public void flush() throws IOException {
      out.flush();
   }

   public void close() throws IOException {
      out.close();
   }
}
