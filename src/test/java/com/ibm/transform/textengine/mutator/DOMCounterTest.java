package com.ibm.transform.textengine.mutator;

import static org.junit.Assert.assertEquals;

import com.ibm.transform.textengine.HtmlDomCreator;
import com.ibm.transform.textengine.mutator.chtml.CHtmlCounter;
import com.ibm.transform.textengine.mutator.chtml.CHtmlPrinter;
import com.ibm.transform.textengine.mutator.hdml.HDMLCounter;
import com.ibm.transform.textengine.mutator.hdml.HDMLPrinter;
import com.ibm.transform.textengine.mutator.wml.WMLCounter;
import com.ibm.transform.textengine.mutator.wml.WMLPrinter;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The counters count what their printers print.
 */
public class DOMCounterTest
{
   @Test
   public void countersGiveThePrintedSizeOfASubtree()
   {
      Document doc = HtmlDomCreator.generateDOM(
         "<html><body><p>Hello <b>bold</b> &copy; 2000</p><img src=\"a.gif\" alt=\"pic\"><br></body></html>" ) ;
      Node body = DOMUtilities.findNodeOfType( doc, "BODY" ) ;

      StringBuffer chtml = new StringBuffer() ;
      new CHtmlPrinter().printNodes( body, true, chtml ) ;
      assertEquals( chtml.length(), new CHtmlCounter().countNode( body ) ) ;

      // HDML prints &copy; as "(C)", IMG without an end tag, and a bare BR as "<br>".
      assertEquals( new HDMLPrinter().printNodes( body, true ).length(), new HDMLCounter().countNode( body ) ) ;

      // WMLCounter estimates: text is its printed form plus 2; an element counts 1, plus 1 and
      // 3 + the printed value for each attribute, plus its children.
      Node p = DOMUtilities.findNodeOfType( doc, "P" ) ;
      Node text = p.getFirstChild() ;
      WMLPrinter wml = new WMLPrinter() ;
      int textCount = wml.printNodes( text, true ).length() + 2 ;
      assertEquals( textCount, new WMLCounter().countNode( text ) ) ;
      ((org.w3c.dom.Element)p).setAttribute( "ALIGN", "left" ) ;
      p.removeChild( p.getLastChild() ) ;
      p.removeChild( p.getLastChild() ) ;
      assertEquals( 1 + 1 + 3 + wml.substituteAttributeValue( "left" ).length() + textCount,
                    new WMLCounter().countNode( p ) ) ;
   }
}
