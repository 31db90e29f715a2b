package com.ibm.transform.textengine;

import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.util.EncodingConverter;

/**
 * The encodings of one request: the Java encoding the current content is read in, and the one
 * (with its MIME character set) the transcoded output is written in. The input comes from the
 * charset of the response's Content-Type, the output from the first charset of the request's
 * Accept-Charset, else the input's; ISO-8859-1 when neither names one.
 */
public class EncodingInformation {

   private static final String KEY = "EncodingInformation";

   private String inputJavaEncoding;
   private String outputJavaEncoding;
   private String outputMIMECharacterSet;

   /** The request's information, made from its headers when it has none yet; null for no request. */
   public static EncodingInformation getInfoForRequest(RequestEvent event) {
      if (event == null) {
         return null;
      }
      EncodingInformation info = (EncodingInformation) event.getMegContext().getMegResource(KEY);
      return info != null ? info : createDefaultInformation(event);
   }

   public static EncodingInformation createDefaultInformation(RequestEvent event) {
      EncodingInformation info = new EncodingInformation();
      DocumentInfo doc = (DocumentInfo) event.getRequestInfo();
      String input = charset(doc.getHttpResponseHeader().get("Content-Type"));
      String accepted = doc.getRequestHeader().get("Accept-Charset");
      String output = accepted == null ? input : accepted.split("[,;]")[0].trim();
      info.inputJavaEncoding = EncodingConverter.javaEncodingFromMimeEncoding(input);
      info.outputJavaEncoding = EncodingConverter.javaEncodingFromMimeEncoding(output);
      info.outputMIMECharacterSet = output == null || output.equals("*")
            ? info.outputJavaEncoding : output;
      event.getMegContext().setMegResource(KEY, info);
      return info;
   }

   private static String charset(String contentType) {
      int i = contentType == null ? -1 : contentType.toLowerCase().indexOf("charset=");
      return i < 0 ? null : contentType.substring(i + 8).split(";")[0].replace("\"", "").trim();
   }

   public String getInputJavaEncoding() {
      return inputJavaEncoding;
   }

   public String getOutputJavaEncoding() {
      return outputJavaEncoding;
   }

   public String getOutputMIMECharacterSet() {
      return outputMIMECharacterSet;
   }

   /** The output written so far is now the content the next stage reads. */
   public void setInputJavaEncodingFromOutput() {
      inputJavaEncoding = outputJavaEncoding;
   }

   public String toString() {
      return "input " + inputJavaEncoding + ", output " + outputJavaEncoding + " ("
            + outputMIMECharacterSet + ")";
   }
}
