/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.protocol.http;

public class HttpResponseHeader extends HttpHeaderAscii {

   /** A copy of the fields, so that a header can be put back as it was. */
   public HttpResponseHeader copy() {
      HttpResponseHeader copy = new HttpResponseHeader();
      copy.copyFrom(this);
      return copy;
   }

   public void restore(HttpResponseHeader saved) {
      copyFrom(saved);
   }
}
