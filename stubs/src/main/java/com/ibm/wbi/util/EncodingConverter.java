/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.util;

import java.nio.charset.Charset;

public class EncodingConverter {

   /** The Java name of a MIME character set; ISO-8859-1 for none or an unknown one. */
   public static String javaEncodingFromMimeEncoding(String mimeEncoding) {
      try {
         return Charset.forName(mimeEncoding.trim()).name();
      } catch (RuntimeException e) {
         return "ISO-8859-1";
      }
   }
}
