package com.ibm.transform;

/**
 * Constants shared by the transcoder's parts.
 */
public final class TranscoderConstants
{
   /**
    *  What a WML 1.1 deck starts with: the XML declaration and the WML 1.1 document type, each
    *  followed by a newline. A printer may put an encoding into the declaration, before its
    *  "?&gt;".
    */
   public static final String WML_PROLOGUE =
      "<?xml version=\"1.0\"?>\n"
      + "<!DOCTYPE wml PUBLIC \"-//WAPFORUM//DTD WML 1.1//EN\" \"http://www.wapforum.org/DTD/wml_1.1.xml\">\n" ;

   /**
    *  Only constants; not instantiated.
    */
   private TranscoderConstants()
   {
   }
}
