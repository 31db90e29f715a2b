package com.ibm.transform.textengine.mutator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.transform.textengine.HtmlDomCreator;
import com.ibm.transform.textengine.mutator.hdml.HDMLPrinter;
import com.ibm.transform.textengine.mutator.wml.WMLPrinter;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The walk rules of MutatorContext.walk, through the project's real mutator sets.
 */
public class MutatorContextWalkTest
{
   private static final String CHTML = "com.ibm.transform.textengine.mutator.chtml." ;
   private static final String HDML = "com.ibm.transform.textengine.mutator.hdml." ;
   private static final String WML = "com.ibm.transform.textengine.mutator.wml." ;

   /**
    *  Parse a page and walk it with the named mutators (no request, no preferences).
    */
   private static Document walk( String page, String pkg, String[] mutators, boolean expected ) throws Exception
   {
      Document doc = HtmlDomCreator.generateDOM( page ) ;
      MutatorContext context = new MutatorContext( null, null ) ;
      for ( int i = 0 ; i < mutators.length ; i++ )
      {
         context.addMutator( (DOMMutator)Class.forName( pkg + mutators[i] ).newInstance() ) ;
      }
      assertEquals( expected, context.walk( doc ) ) ;
      return doc ;
   }

   @Test
   public void aReturnedNodeIsVisitedAndMutatedNext() throws Exception
   {
      // HTML -> HDML and BODY -> DISPLAY go on to $DEFAULT, which keeps them; DIR -> UL goes on
      // to ListMutator, which unwraps the list.
      Document doc = walk( "<html><body>a<dir><li>one<li>two</dir></body></html>", HDML,
         new String[] { "HTMLMutator", "BodyMutator", "DefaultMutator", "DirAndMenuMutator", "ListMutator" }, true ) ;
      assertNull( DOMUtilities.findNodeOfType( doc, "UL" ) ) ;
      assertEquals( "<HDML VERSION=\"3.0\"><DISPLAY>a<br>&nbsp;<br>one<br>two<br>&nbsp;<br></DISPLAY></HDML>",
                    new HDMLPrinter().printNodes( doc, true ) ) ;
   }

   @Test
   public void aRemovedNodeIsSkippedAndTheWalkGoesOnAfterIt() throws Exception
   {
      // SCRIPT is deleted (null) as the last child of DIV; the walk goes on at the B after the
      // DIV, which $DEFAULT unwraps.
      Document doc = walk( "<html><body><div><script>var s;</script></div><b>after</b></body></html>", CHTML,
         new String[] { "HTMLMutator", "BodyMutator", "DivMutator", "DeleteNodeAndChildrenMutator", "DefaultMutator" }, true ) ;
      assertNull( DOMUtilities.findNodeOfType( doc, "SCRIPT" ) ) ;
      assertNull( DOMUtilities.findNodeOfType( doc, "B" ) ) ;
      assertEquals( "after", DOMUtilities.findNodeOfType( doc, "BODY" ).getLastChild().getNodeValue() ) ;
   }

   @Test
   public void nullForTheRootSkipsTheWholeDocument() throws Exception
   {
      // A page already in Compact HTML: HTMLMutator returns null and nothing below is mutated.
      Document doc = walk( "<html version=\"C-HTML 1.0\"><body><b>bold</b></body></html>", CHTML,
         new String[] { "HTMLMutator", "BodyMutator", "DefaultMutator" }, false ) ;
      assertNotNull( DOMUtilities.findNodeOfType( doc, "B" ) ) ;
   }

   @Test
   public void textAndCommentsNeverReachDefaultAndTextIsVisitedOnce() throws Exception
   {
      // HDML has no $TEXT: a $DEFAULT mutator given text or comments would delete them.
      Document doc = walk( "<html><body><span>kept</span> text<!-- c --></body></html>", HDML,
         new String[] { "HTMLMutator", "BodyMutator", "DefaultMutator", "CommentMutator" }, true ) ;
      assertEquals( "<HDML VERSION=\"3.0\"><DISPLAY>kept text<!-- c --></DISPLAY></HDML>",
                    new HDMLPrinter().printNodes( doc, true ) ) ;

      // WML's $TEXT doubles '$', which must happen once per text node.
      doc = walk( "<html><body>cost $5 <u>$6</u></body></html>", WML,
         new String[] { "HTMLMutator", "BodyMutator", "ReplaceNodeWithChildrenMutator", "TextMutator" }, true ) ;
      String printed = new WMLPrinter().printNodes( doc, true ) ;
      assertTrue( printed, printed.indexOf( "cost $$5 $$6" ) > 0 ) ;
   }

   @Test
   public void deferredNodesAreVisitedAfterThePass() throws Exception
   {
      // FormMutator moves the form's BRs into cards before the cursor and defers them;
      // BreakMutator then strips their attributes.
      Document doc = walk( "<html><body>intro<form action=\"http://host/s\">Name <input name=a>"
                           + "<br clear=all>Pass <input name=b><br clear=left>"
                           + "<input type=submit value=Go></form>after</body></html>", HDML,
         new String[] { "HTMLMutator", "BodyMutator", "BreakMutator", "DefaultMutator", "FormMutator" }, true ) ;
      assertNotNull( DOMUtilities.findNodeOfType( doc, "ENTRY" ) ) ;
      NodeList breaks = doc.getElementsByTagName( "BR" ) ;
      assertTrue( breaks.getLength() > 0 ) ;
      for ( int i = 0 ; i < breaks.getLength() ; i++ )
      {
         assertFalse( DOMUtilities.dumpNode( breaks.item( i ) ), breaks.item( i ).hasAttributes() ) ;
      }
   }
}
