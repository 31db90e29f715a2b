package com.ibm.transform.textengine.util;

import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.protocol.http.DocumentInfo;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The value of a link attribute, trimmed; with a request, made absolute against the page's base
 * (the MEG resource BASE_HREF, else the requested URL).
 */
public class Href {

   private final String value;

   public Href(String value) {
      this.value = value.trim();
   }

   public Href(String value, RequestEvent event) {
      this.value = resolve(value.trim(), event, null);
   }

   public String getValue() {
      return value;
   }

   public boolean isScript() {
      String v = value.toLowerCase();
      return v.startsWith("javascript:") || v.startsWith("vbscript:");
   }

   public boolean isIntraPageLink() {
      return value.startsWith("#");
   }

   /** True when the value names no scheme, "" included. */
   public boolean isRelative() {
      int colon = value.indexOf(':');
      return colon < 0 || value.substring(0, colon).matches(".*[/?#].*");
   }

   /**
    * The URL made absolute against the base, or when none is given the request's base; as it is
    * when that cannot be done.
    */
   static String resolve(String url, RequestEvent event, String base) {
      if (base == null && event != null) {
         base = (String) event.getMegContext().getMegResource("BASE_HREF");
      }
      if (base == null && event != null) {
         base = ((DocumentInfo) event.getRequestInfo()).getRequestHeader().getUrl();
      }
      try {
         return base == null ? url : new URL(new URL(base), url).toString();
      } catch (MalformedURLException e) {
         return url;
      }
   }
}
