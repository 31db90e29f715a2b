package examples;

import com.ibm.transform.textengine.HtmlDomCreator;
import com.ibm.transform.textengine.mutator.DOMCounter;
import com.ibm.transform.textengine.mutator.DOMPrinter;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.chtml.CHtmlCounter;
import com.ibm.transform.textengine.mutator.chtml.CHtmlPrinter;
import com.ibm.transform.textengine.mutator.hdml.HDMLCounter;
import com.ibm.transform.textengine.mutator.hdml.HDMLPrinter;
import com.ibm.transform.textengine.mutator.wml.WMLCounter;
import com.ibm.transform.textengine.mutator.wml.WMLPrinter;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.w3c.dom.Node;

/**
 * Shows the counters at work: parses an HTML page file (ISO-8859-1) with HtmlDomCreator and
 * prints, for its BODY, each markup's counter's count beside the length of what that markup's
 * printer prints.
 *
 * <pre>
 * CountersExample PAGE
 * </pre>
 */
public class CountersExample {

   public static void main(String[] args) throws Exception {
      if (args.length == 0) {
         throw new IllegalArgumentException("no page file given");
      }
      Node body = DOMUtilities.findNodeOfType(HtmlDomCreator.generateDOM(
            new String(Files.readAllBytes(Paths.get(args[0])), "ISO-8859-1")), "BODY");
      DOMCounter[] counters = {new CHtmlCounter(), new HDMLCounter(), new WMLCounter()};
      DOMPrinter[] printers = {new CHtmlPrinter(), new HDMLPrinter(), new WMLPrinter()};
      for (int i = 0; i < counters.length; i++) {
         System.out.println(counters[i].getClass().getSimpleName() + " " + counters[i].countNode(body)
               + ", " + printers[i].getClass().getSimpleName() + " "
               + printers[i].printNodes(body, true).length());
      }
   }
}
