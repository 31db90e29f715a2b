package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMPrinter;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.util.SimpleHashtable;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Node;

/**
 *<p> DOM-printing filter for CHTML.</p>
 *
 *<p>Element names are printed in lowercase, and end tags are left out
 *for elements that do not require them.</p>
 */
public class CHtmlPrinter extends DOMPrinter
{
  static final String COPYRIGHT =
    " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  /**
   * Written after each end tag. Falls back to "\n" when the property is missing.
   */
  private static String s_nl = 
  	System.getProperties().getProperty("line.separator","\n");
  
  /**
   * When writing to StringBuffers, the element initial size
   * to use for each StringBuffer that is written to
   */
  private static final int STRING_BUFFER_ELEMENT_INIT_SIZE = 50;

  /**
   * String constants
   */
  public static final String CONTENT_TYPE = "text/html";
  public static final String COPYRIGHT_ENTITY = "&copy;";
  public static final String COPYRIGHT_ENTITY_REPLACEMENT = "(C)";
  public static final String REGISTERED_ENTITY = "&reg;";
  public static final String REGISTERED_ENTITY_REPLACEMENT = "&#174;";
  public static final String NBSP_ENTITY = "&nbsp;";
  public static final String NBSP_ENTITY_REPLACEMENT = "&#160;";
  public static final String APOS_ENTITY = "&apos;";
  public static final String APOS_ENTITY_REPLACEMENT = "&#39;";
  public static final String DEGREES_ENTITY = "&deg;";
  public static final String DEGREES_NUMERIC_ENTITY_REPLACEMENT = "&#176;";
  
  /**
   * When accumulating the printed tree in memory, what size is the
   * default initial capacity of the element buffer
   */
  private static final int STRING_BUFFER_INIT_SIZE = 500;

  private static TransProxyRASDirector s_ras = 
    TransProxyRASDirector.instance();
  
  /**
   * <p>Static hash table for quickly checking if an element tag requires an end tag
   * when printing it out.</p>
   */
  private static SimpleHashtable END_TAGS_NOT_REQUIRED = new SimpleHashtable();
  static {
    // Keys are uppercase and requiresEndTag uppercases its argument, so lookups ignore case. Only
    // the presence of a key matters, not the Boolean stored.
    END_TAGS_NOT_REQUIRED.put("BASE",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("BR",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("DD",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("DT",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("HEAD",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("IMG",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("HR",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("INPUT",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("P",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("LI",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("META",new Boolean(true));
    END_TAGS_NOT_REQUIRED.put("OPTION",new Boolean(true));
  }

  public CHtmlPrinter()
  {}

  /**
   * Gets the serialized form of the type of data this filter handles.
   * @return String the content type.
   */
  public String getContentType()
  {
  	return CONTENT_TYPE;
  }
  
  //-----------------------------------------------
  // Role: Generate actual CHTML from a DOM node.
  //-----------------------------------------------
  public void printNodes(Node n, boolean applyAfterChildrenVisited, StringBuffer buf)
  {
    String nodeName = null;
    
    try
    {
      switch (n.getNodeType())
      {
        case (Node.CDATA_SECTION_NODE) :
          // CDATA content is written without CDATA delimiters, the same as plain text.
          buf.append(((CharacterData) n).getData());
          break;
        case (Node.DOCUMENT_NODE) :
          // A document node prints nothing itself; with false the result is empty.
          if (applyAfterChildrenVisited)
          {
            printChildren(n,buf);
          }
          break;
        case (Node.ELEMENT_NODE) :
          nodeName = n.getNodeName();
          // With applyAfterChildrenVisited false, children are skipped but the end tag is still
          // written. CHtmlCounter relies on this to count children separately.
          buf.append(nodeAsLowerCase(n));
          if (applyAfterChildrenVisited)
            printChildren(n,buf);
          if (requiresEndTag(nodeName))
          {
            // A "TABLE" element ends with "</table>" plus the line separator, while "BR" gets no
            // end tag.
            buf.append("</");
            buf.append(nodeName.toLowerCase());
            buf.append('>');
            buf.append(s_nl);
          }
          break;
        case (Node.TEXT_NODE) :
          buf.append(((CharacterData) n).getData());
          break;
        default :
          // Other node types, such as comments, fall back to DOMPrinter.
          super.printNodes(n,applyAfterChildrenVisited,buf);
      }

    }
    catch (Exception e)
    {
      s_ras.msgLog().exception(4L, this, "printNodes", e);
      s_ras.trcLog().exception(512L, this, "printNodes", e);
      s_ras.trcLog().text(512L, 
                                  this, "printNodes",  "DOM Error processing: " + DOMUtilities.dumpNode(n));
    }
  }

  /**
   * Substitutes special characters in the attribute value
   * using <code>DOMPrinter.replaceSpecial</code>.
   * @param attrib the attrib value
   * @return String the substituted value
   */
  public String substituteAttributeValue(String attrib)
  {
    return DOMPrinter.replaceSpecial(attrib);
  }
  
  /**
   * <p>Determines whether the element contained in the tag of the argument
   * requires an end tag to be generated.</p>
   *
   * @param tag a tag without the begin or end symbols, such as "LI" or "IMG"
   * @return whether an end tag is required
   */
  public boolean requiresEndTag(String tag)
  {
    // ----------------
    // Check the hash table of element names that have all the 
    // content they are allowed to have.
    // ----------------
    boolean requiresEndTag = true;   
    
    // "li", "Li" and "LI" all skip the end tag. Any name not listed, including unknown ones, gets
    // an end tag. The tag must not be null.
    if (END_TAGS_NOT_REQUIRED.get(tag.toUpperCase()) != null)
    {
      requiresEndTag = false;
    }

    return requiresEndTag;
  } 
  
}
