/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.protocol.http;

public class HttpRequest {

   private final HttpRequestHeader header;

   public HttpRequest(HttpRequestHeader header) {
      this.header = header;
   }

   public String getUrl() {
      return header.getUrl();
   }
}
