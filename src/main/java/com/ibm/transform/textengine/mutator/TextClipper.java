package com.ibm.transform.textengine.mutator;

import com.ibm.transform.textengine.DomMegObject;
import com.ibm.transform.textengine.EncodingInformation;
import com.ibm.transform.textengine.EntityResolverDOMCreator;
import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.wbi.Meg;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.util.ByteBuffer;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Document;

/**
 * A MEG that cuts a page down to a part of it. Its settings are the section its subclass names.
 */
public abstract class TextClipper extends Meg {

   public abstract String getPropertiesName();

   public void initialize() {
      setup(getPropertiesName());
   }

   /** Writes the text as the content, in the request's input encoding. */
   protected void writeOutput(RequestEvent event, String text) throws IOException {
      Writer writer = event.getMegWriter(
            EncodingInformation.getInfoForRequest(event).getInputJavaEncoding());
      writer.write(text);
      writer.flush();
   }

   /** The DOM of the content: the one an earlier MEG handed on, else the content parsed as XML. */
   protected Document getOriginalDOM(RequestEvent event) {
      if (event.getMegObject() instanceof DomMegObject) {
         return ((DomMegObject) event.getMegObject()).getDocument();
      }
      try {
         return EntityResolverDOMCreator.generateDocument(TextEngineCommon
               .getInstance(getSystemContext()).getInputPage(event, new ByteBuffer(10240)));
      } catch (Exception e) {
         return null;
      }
   }
}
