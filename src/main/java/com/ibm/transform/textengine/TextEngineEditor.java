package com.ibm.transform.textengine;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.transform.textengine.mutator.DOMMutator;
import com.ibm.transform.textengine.mutator.DOMPrinter;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.RequestRejectedException;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpEditor;
import com.ibm.wbi.util.ByteBuffer;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Document;

/**
 * The text engine's editor, one for each markup: it parses the HTML page (or takes the DOM an
 * earlier editor handed on), walks it with the markup's mutators and prints it with the markup's
 * printer. It steps aside when the device does not want the printer's markup
 * (desiredContentTypes), when the request's rule $disableTranscoding is set, and when the
 * mutators leave the page untranscoded.
 */
public class TextEngineEditor extends HttpEditor {

   private final String settingsPath;
   private final String mutatorPackage;
   private final String[] mutators;
   private final Class printer;

   /**
    * @param settingsPath the section of the editor's name, condition and priority
    * @param mutatorPackage the package of the mutators, with its trailing dot
    * @param mutators the simple class names of the markup's mutators
    * @param printer the class of the markup's printer
    */
   public TextEngineEditor(String settingsPath, String mutatorPackage, String[] mutators,
         Class printer) {
      this.settingsPath = settingsPath;
      this.mutatorPackage = mutatorPackage;
      this.mutators = mutators;
      this.printer = printer;
   }

   public void initialize() {
      setup(settingsPath);
      TextEngineCommon.getInstance(getSystemContext());
   }

   public void handleRequest(RequestEvent event) throws RequestRejectedException, IOException {
      DOMPrinter out = (DOMPrinter) newInstance(printer.getName());
      PreferenceAggregator prefs =
            (PreferenceAggregator) event.getMegContext().getMegResource(PreferenceAggregator.KEY);
      if (event.getRequestInfo().getRule("$disableTranscoding") != null) {
         throw new RequestRejectedException("Transcoding is disabled for this request.");
      }
      if (prefs == null
            || !prefs.getVectorValue("desiredContentTypes").contains(out.getContentType())) {
         throw new RequestRejectedException("The device does not want " + out.getContentType());
      }
      EncodingInformation encoding = EncodingInformation.getInfoForRequest(event);
      Document document;
      if (event.getMegObject() instanceof DomMegObject) {
         document = ((DomMegObject) event.getMegObject()).getDocument();
      } else {
         document = HtmlDomCreator.generateDOM(TextEngineCommon.getInstance(getSystemContext())
               .getInputPage(event, new ByteBuffer(10240)));
      }
      if (document == null) {
         throw new RequestRejectedException("The page could not be parsed.");
      }
      MutatorContext context = new MutatorContext(event, prefs);
      for (int i = 0; i < mutators.length; i++) {
         context.addMutator((DOMMutator) newInstance(mutatorPackage + mutators[i]));
      }
      if (!context.walk(document)) {
         throw new RequestRejectedException("The mutators left the page untranscoded.");
      }
      out.setCharacterSet(encoding.getOutputMIMECharacterSet());
      ((DocumentInfo) event.getRequestInfo()).getHttpResponseHeader().set("Content-Type",
            out.getContentType() + ";charset=" + encoding.getOutputMIMECharacterSet());
      Writer writer = event.getMegWriter(encoding.getOutputJavaEncoding());
      writer.write(out.printNodes(document, true));
      writer.flush();
      encoding.setInputJavaEncodingFromOutput();
   }

   private static Object newInstance(String className) {
      try {
         return Class.forName(className).newInstance();
      } catch (Exception e) {
         throw new IllegalStateException("cannot create " + className + ": " + e);
      }
   }
}
