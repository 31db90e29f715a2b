package com.ibm.transform.textengine.mutator.wml;

import com.ibm.transform.TranscoderConstants;
import com.ibm.transform.textengine.mutator.DOMPrinter;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;

/**
 * class for printing WML documents
 * The printer performs the conversion of the in memory DOM for the content type text/vnd.wap.wml 
 * into a String representation.
 */


public class WMLPrinter extends DOMPrinter 
{
  static final String COPYRIGHT =  " (C) Copyright Sample Labs 1999, 2000. All Rights Reserved. ";

  /**
  * Line separator for use in output
  */
  private static String s_nl = System.getProperties().getProperty("line.separator", "\n");


  private static final int STRING_BUFFER_ELEMENT_INIT_SIZE = 50;

  public static final String CONTENT_TYPE = "text/vnd.wap.wml"; 

  /**
   * constant entity for substitution of symbolic entity in the parsed WML 
   */
  public static final String COPYRIGHT_ENTITY = "&copy;";
  public static final String COPYRIGHT_ENTITY_REPLACEMENT = "&#169;";
  public static final String REGISTERED_ENTITY = "&reg;";
  public static final String REGISTERED_ENTITY_REPLACEMENT = "&#174;";

  public static final String NBSP_ENTITY = "&nbsp;";
  public static final String NBSP_ENTITY_REPLACEMENT = "&#160;";

  public static final String DEGREES_ENTITY = "&deg;";
  public static final String DEGREES_ENTITY_REPLACEMENT = "&#176;";

   /** start capacity for a string buffer that will contain printed WML */
   private static final int STRING_BUFFER_INIT_SIZE = 500; 
  

  /** TransProxyRASDirector used to get to the loggers */
  private static TransProxyRASDirector s_ras = TransProxyRASDirector.instance();

  /** boolean flag to indicate if we are printing a fragment that is not a valid WML deck containing a
   * CARD.
   */
  private boolean isFragment;

  public WMLPrinter () {
    // By default the printer expects a full deck containing a CARD.
    this(false);
  }

  public WMLPrinter (boolean isFragment) {
    super();
    this.isFragment = isFragment;
  }

  public String getContentType() {
    return CONTENT_TYPE;
  }

  /**
   * Print the given node and optionally its children into the given buffer.
   * @param node -- root node of the subtree to print.
   * @param includeChildren -- boolean indicating if the children of the node are printed as well
   * @param sb -- buffer receiving the printed text
   */
  public void printNodes(Node node, boolean includeChildren, StringBuffer sb) {
    try {
      switch (node.getNodeType()) {
        
        /****************************** Element attributes and children
         *
         * Elements without children and attributes are written as an empty tag,
         * all others with start tag, optional children and end tag.
         */ 
      case Node.ELEMENT_NODE:
        String nodeName = node.getNodeName();
	// Only an element with neither children nor attributes becomes an empty tag, so an element
	// with attributes and no children still gets a separate end tag.
	if ( node.getFirstChild() != null || node.getAttributes().getLength() > 0 ) {
        // GO and POSTFIELD start on a new line, whatever the case of their names.
        if (nodeName.equalsIgnoreCase("GO") || nodeName.equalsIgnoreCase("POSTFIELD")){
          sb.append(s_nl); 
        }
        sb.append(nodeAsLowerCase(node)); // write name, attributes, etc (no end of element yet)
        if (includeChildren) {
          printChildren(node, sb);
        }
        // print the end of the element now
        sb.append('<');
        sb.append('/');
        // The name is lowercased here, as it is for the start tag from nodeAsLowerCase, so the
        // start and end tags match.
        sb.append(nodeName.toLowerCase());
        sb.append('>');
        sb.append(s_nl);
	} else
           { 
           sb.append('<');
           sb.append(nodeName.toLowerCase());
           sb.append("/>");
           }

        break;
        
        /****************************** Text and CDATA
         *
         * The character data of text and CDATA nodes is written as is.
         */ 
        
      case Node.CDATA_SECTION_NODE:
      case Node.TEXT_NODE:
        // Character data is appended without any escaping.
        sb.append(((CharacterData)node).getData());
        break; 

        /****************************** Document, root and fragment
         *
         * A document containing a CARD gets the WML prologue, a fragment only
         * its children; anything else is logged.
         */

      case Node.DOCUMENT_NODE:
	// The WML prologue is written only when a CARD node is found. A fragment gets its children
	// without a prologue, and anything else appends nothing and is only logged.
	Node cardNode = DOMUtilities.findNodeOfType(node,"CARD");
	if (cardNode != null) {
	  String prolog = TranscoderConstants.WML_PROLOGUE;
	  String charSet = getCharacterSet();        // get saved character set
	  if (charSet != null) {
	    // The encoding goes just before "?>", so a prologue ending in "version=\"1.0\"?>" becomes
	    // "version=\"1.0\" encoding=\"UTF-8\"?>". With no "?>", or "?>" at index 0, the prologue
	    // is left unchanged.
	    int insertPoint = prolog.indexOf("?>");
	    if (insertPoint > 0) {
	      StringBuffer prologBuff = new StringBuffer();
	      prologBuff.append(prolog.substring(0, insertPoint));   // get everything up to end of header
	      prologBuff.append(" encoding=\"");
	      prologBuff.append(charSet);
	      prologBuff.append('"');
	      prologBuff.append(prolog.substring(insertPoint));
	      prolog = prologBuff.toString();
	    }
	  }
	  sb.append(prolog);
	  if (includeChildren) {
	    printChildren(node, sb);
	  }
	} else if (isFragment) {
	  if (includeChildren) {
	    printChildren(node, sb);
	  }
	} else {
	  s_ras.trcLog().text(512L, this, "printNodes", "No CARD node found. Dump of DOM follows\n" + DOMUtilities.dumpSubtree(node)); 
	}
        break;
        
      // Node types not handled here are printed by DOMPrinter.
      default:
        super.printNodes(node, includeChildren, sb);
      } // end of switch (node.getNodeType()

    } catch (Exception e) {
      s_ras.msgLog().exception(4L, this, "printNodes", e);
      s_ras.trcLog().exception(512L, this, "printNodes", e);
      s_ras.trcLog().text(512L, this, "printNodes", "DOM Error processing: " + DOMUtilities.dumpNode(node));
    }
  }

  /**
   * asks printer to perform substitution of certain symbolic entities in its content 
   * @param input string to perform oper on
   * @return new String with certain symbolic entity substitutions made
   */
  public String substituteSymbolicEntities(String input) {
    return substSymbolicEntities(input);
  }

  public static String substSymbolicEntities(String input) {

    // Input without '&' is returned as the same instance, and a null input throws. Every
    // replacement starts with "&#", so it never matches a later pattern and the order of the steps
    // does not matter.
    if (input.indexOf("&") >= 0) {
      String output = DOMUtilities.replaceText(NBSP_ENTITY, NBSP_ENTITY_REPLACEMENT, input);
      output = DOMUtilities.replaceText(COPYRIGHT_ENTITY, COPYRIGHT_ENTITY_REPLACEMENT, output);
      output = DOMUtilities.replaceText(DEGREES_ENTITY, DEGREES_ENTITY_REPLACEMENT, output);
      return DOMUtilities.replaceText(REGISTERED_ENTITY, REGISTERED_ENTITY_REPLACEMENT, output);
    } else {
      return input;
    }
  }

  /**
   * asks printer to properly encode, if necessary, an attribute value 
   * @param input string to perform oper on
   * @return new String with special characters replaced
   */
  public String substituteAttributeValue(String input) {
    return replaceSpecial(input);
  }
}
