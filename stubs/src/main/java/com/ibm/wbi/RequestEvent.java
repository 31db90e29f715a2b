/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpResponseHeader;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * One MEG's view of a transaction: the content as the MEG before it left it (bytes, or a MEG
 * object), and where this MEG's result goes.
 */
public class RequestEvent {

   private final DocumentInfo info;
   private final MegContext megContext;
   private final byte[] input;
   private final MegObject inputObject;
   private MegOutputStream output;
   private Writer writer;
   private MegObject outputObject;
   private HttpResponseHeader sentHeader;

   RequestEvent(DocumentInfo info, MegContext megContext, byte[] input, MegObject inputObject) {
      this.info = info;
      this.megContext = megContext;
      this.input = input;
      this.inputObject = inputObject;
   }

   public RequestInfo getRequestInfo() {
      return info;
   }

   public MegContext getMegContext() {
      return megContext;
   }

   public MegInputStream getMegInputStream() {
      return new MegInputStream(inputObject != null ? inputObject.getBytes() : input);
   }

   public MegOutputStream getMegOutputStream() {
      if (output == null) {
         output = new MegOutputStream(this);
      }
      return output;
   }

   public Writer getMegWriter(String javaEncoding) throws IOException {
      if (writer == null) {
         writer = new OutputStreamWriter(getMegOutputStream(),
               javaEncoding == null ? "ISO-8859-1" : javaEncoding);
      }
      return writer;
   }

   public Class getMegObjectType() {
      return inputObject == null ? null : inputObject.getClass();
   }

   public MegObject getMegObject() {
      return inputObject;
   }

   public void putMegObject(MegObject object) {
      outputObject = object;
   }

   void firstWrite() {
      if (sentHeader == null) {
         sentHeader = info.getHttpResponseHeader().copy();
      }
   }

   /** Flushes a writer left open; header changes after the first write are dropped. */
   void finish() throws IOException {
      if (writer != null) {
         writer.flush();
      }
      if (sentHeader != null) {
         info.getHttpResponseHeader().restore(sentHeader);
      }
   }

   boolean wroteOutput() {
      return output != null;
   }

   byte[] getOutput() {
      return output.toByteArray();
   }

   MegObject getOutputObject() {
      return outputObject;
   }
}
