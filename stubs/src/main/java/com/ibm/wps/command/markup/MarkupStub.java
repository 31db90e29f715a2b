/* Stand-in for the portal's markup data, for this project; not the real portal. */
package com.ibm.wps.command.markup;

import java.util.Locale;

/**
 * One markup the portal knows: its name (such as "html", "wml", "chtml") and MIME type. Every
 * markup here is active and sent in UTF-8, whatever the locale.
 */
public class MarkupStub {

   private static final String DEFAULT_CHARSET = "UTF-8";

   private final String name;
   private final String mimeType;

   /**
    * Creates an active markup.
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
      return true;
   }

   /**
    * Returns the charset set for the locale: none is set here, so null.
    *
    * @param locale the locale, may be null
    * @return String
    */
   public String getCharset(Locale locale) {
      return null;
   }

   /**
    * Returns {@link #getCharset(Locale)}, or the default charset (UTF-8) when that is null; never
    * null.
    *
    * @param locale the locale, may be null
    * @return String
    */
   public String getCharsetOrDefault(Locale locale) {
      String charset = getCharset(locale);
      return charset == null ? DEFAULT_CHARSET : charset;
   }
}
