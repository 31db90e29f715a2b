/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.protocol.http;

/** The request's header fields and the URL it asked for. */
public class HttpRequestHeader extends HttpHeaderAscii {

   private final String url;

   public HttpRequestHeader(String url) {
      this.url = url;
   }

   public String getUrl() {
      return url;
   }
}
