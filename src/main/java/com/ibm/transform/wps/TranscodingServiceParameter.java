/*
 * Gathers the input of one transcoding call: content stream, request and response headers, content
 * URL, fragmentation flag, extra rule keys, session data, and optional stylesheet and annotator
 * streams. Every getter returns the stored object itself, so callers fill the maps through them
 * after the setters run. The header setters that read a servlet request or a stored response
 * replace the map with a new one, so anything put into the earlier map is lost. The rule-key and
 * session maps are final and only grow.
 */
package com.ibm.transform.wps;

import com.ibm.websphere.servlet.response.StoredResponse;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * What the transcoding service is to transcode: the content, the request and response headers
 * (live maps: callers put into them after setting them), the content's URL, rule keys, session
 * data handed to the MEGs as transaction data, and an optional stylesheet and annotator.
 */
public class TranscodingServiceParameter {

   private InputStream content;
   /**
    * Both header maps start empty rather than null, so a caller can put into them before any
    * setter runs.
    */
   private Map httpRequestHeaders = new HashMap();
   private Map httpResponseHeaders = new HashMap();
   private String contentURL;
   private boolean fragmentationOn;
   /**
    * Final and shared with callers through the getter; entries are only ever added or replaced.
    */
   private final Map extraRuleKeys = new HashMap();
   private final Map sessionData = new HashMap();
   private InputStream stylesheetStream;
   private InputStream annotatorStream;

   public InputStream getContentAsInputStream() {
      return content;
   }

   public void setContentAsInputStream(InputStream content) {
      this.content = content;
   }

   public Map getHttpRequestHeaders() {
      // The live map, not a copy: puts made through it are what the service sees.
      return httpRequestHeaders;
   }

   /** Copies every header of the request. */
   public void setHttpRequestHeaders(HttpServletRequest request) {
      // A new map on each call, so headers from an earlier call or earlier puts are dropped, not
      // merged.
      httpRequestHeaders = new HashMap();
      for (Enumeration names = request.getHeaderNames(); names.hasMoreElements();) {
         String name = (String) names.nextElement();
         // The servlet getHeader gives only the first value of a header sent more than once, so
         // later values are lost.
         httpRequestHeaders.put(name, request.getHeader(name));
      }
   }

   public Map getHttpResponseHeaders() {
      return httpResponseHeaders;
   }

   /** Copies the headers the portlet set. */
   public void setHttpResponseHeaders(StoredResponse response) {
      // As for the request, the earlier map and anything put into it are discarded.
      httpResponseHeaders = new HashMap();
      for (Enumeration names = response.getHeaderNames(); names.hasMoreElements();) {
         String name = (String) names.nextElement();
         httpResponseHeaders.put(name, response.getHeader(name));
      }
   }

   public void setHttpResponseHeaders(Map headers) {
      // Stores the caller's map itself, so the caller's later changes show through the getter, and
      // a null here makes the getter return null.
      httpResponseHeaders = headers;
   }

   public String getContentURL() {
      return contentURL;
   }

   public void setContentURL(String contentURL) {
      this.contentURL = contentURL;
   }

   public boolean isFragmentationOn() {
      return fragmentationOn;
   }

   public void setFragmentationOn(boolean fragmentationOn) {
      this.fragmentationOn = fragmentationOn;
   }

   public Map getExtraRuleKeys() {
      return extraRuleKeys;
   }

   public void setExtraRuleKey(String key, String value) {
      // A second call with the same key replaces the earlier value.
      extraRuleKeys.put(key, value);
   }

   public Map getSessionData() {
      return sessionData;
   }

   public void addSessionData(String key, Object value) {
      // A repeated key replaces the earlier value, as in any HashMap.
      sessionData.put(key, value);
   }

   public InputStream getStylesheetStream() {
      return stylesheetStream;
   }

   public void setStylesheetStream(InputStream stylesheetStream) {
      this.stylesheetStream = stylesheetStream;
   }

   public InputStream getAnnotatorStream() {
      return annotatorStream;
   }

   public void setAnnotatorStream(InputStream annotatorStream) {
      this.annotatorStream = annotatorStream;
   }
}
