package com.ibm.transform.textengine;

import com.ibm.transform.textengine.mutator.DOMPrinter;
import com.ibm.wbi.MegObject;

import java.io.UnsupportedEncodingException;

import org.w3c.dom.Document;

/**
 * A DOM handed from one MEG to the next, with the printer that prints it (when none is given,
 * an HtmlPrinter for HTML, else a DOMPrinter) and the encoding and character set to print it in.
 */
public class DomMegObject implements MegObject {

   private final Document document;
   private final DOMPrinter printer;
   private String encoding = "ISO-8859-1";
   private String characterSet;

   public DomMegObject(Document document, String contentType, DOMPrinter printer) {
      this.document = document;
      this.printer = printer != null ? printer
            : contentType != null && contentType.startsWith(HtmlPrinter.CONTENT_TYPE) ? new HtmlPrinter()
            : new DOMPrinter();
   }

   public Document getDocument() {
      return document;
   }

   public void setEncoding(String encoding) {
      this.encoding = encoding;
   }

   public void setCharacterSet(String characterSet) {
      this.characterSet = characterSet;
   }

   public byte[] getBytes() {
      printer.setCharacterSet(characterSet);
      try {
         return printer.printNodes(document, true).getBytes(encoding);
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e.toString());
      }
   }
}
