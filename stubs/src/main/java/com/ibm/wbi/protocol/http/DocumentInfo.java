/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.protocol.http;

import com.ibm.wbi.RequestInfo;

/** An HTTP transaction: the request header, the response code and the live response header. */
public class DocumentInfo extends RequestInfo {

   private final HttpRequestHeader requestHeader;
   private final int responseCode;
   private HttpResponseHeader responseHeader;

   public DocumentInfo(HttpRequestHeader requestHeader, int responseCode,
         HttpResponseHeader responseHeader) {
      this.requestHeader = requestHeader;
      this.responseCode = responseCode;
      this.responseHeader = responseHeader;
   }

   public HttpRequestHeader getRequestHeader() {
      return requestHeader;
   }

   public int getResponseCode() {
      return responseCode;
   }

   public HttpResponseHeader getHttpResponseHeader() {
      return responseHeader;
   }

   public void setResponseHeader(HttpResponseHeader responseHeader) {
      this.responseHeader = responseHeader;
   }
}
