/* Stand-in for the portal's markup data, for this project; not the real portal. */
package com.ibm.wps.command.markup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One markup the portal knows: its name (such as "html", "wml", "chtml"), MIME type, whether it
 * is active, and the charset it is sent in per locale.
 */
public class MarkupStub {

   private final String name;
   private final String mimeType;
   private boolean active = true;
   private String defaultCharset = "UTF-8";
   private final Map charsets = new HashMap();

   /**
    * Creates an active markup whose default charset is UTF-8.
    *
    * @param name markup name
    * @param mimeType MIME type
    */
   public MarkupStub(String name, String mimeType) {
      this.name = name;
      this.mimeType = mimeType;
   }

   public String getName() {
      return name;
   }

   public String getMimeType() {
      return mimeType;
   }

   public boolean isActive() {
      return active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   /**
    * Sets the charset used for a locale (a language alone, such as Locale.JAPANESE, covers all its
    * countries).
    *
    * @param locale the locale
    * @param charset the charset
    */
   public void setCharset(Locale locale, String charset) {
      charsets.put(locale, charset);
   }

   /**
    * Sets the charset used when no locale entry applies; null is ignored.
    *
    * @param charset the charset
    */
   public void setDefaultCharset(String charset) {
      if (charset != null) {
         defaultCharset = charset;
      }
   }

   /**
    * Returns the charset set for the locale, else for its language, else null.
    *
    * @param locale the locale, may be null
    * @return String
    */
   public String getCharset(Locale locale) {
      if (locale == null) {
         return null;
      }
      String charset = (String)charsets.get(locale);
      if (charset == null) {
         charset = (String)charsets.get(new Locale(locale.getLanguage()));
      }
      return charset;
   }

   /**
    * Returns {@link #getCharset(Locale)}, or the default charset when that is null; never null.
    *
    * @param locale the locale, may be null
    * @return String
    */
   public String getCharsetOrDefault(Locale locale) {
      String charset = getCharset(locale);
      return charset == null ? defaultCharset : charset;
   }
}
