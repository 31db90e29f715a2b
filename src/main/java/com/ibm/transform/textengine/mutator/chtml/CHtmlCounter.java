package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMCounter;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.Node;

/**
 * Counts the number of characters printed for a DOM subtree.
 *
 * <p>In generating the answers to this question, this subclass differs from <code>DOMCounter</code>
 * in that the node-specific detail of the DOM tree traversal is subclassed.</p>
 */
public class CHtmlCounter extends DOMCounter
{
  static final String COPYRIGHT =
    " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  /**
   * When writing to StringBuffers, the element initial size
   * to use for each StringBuffer that is written to
   */
  private static final int STRING_BUFFER_ELEMENT_INIT_SIZE = 256;
  
  /**
   * Counts follow this printer's output: lowercase names, and no end tag for elements such as BR
   * or IMG.
   */
  private CHtmlPrinter  m_printer     = new CHtmlPrinter();

  private static TransProxyRASDirector s_ras = TransProxyRASDirector.instance();
   
  /**
   * Counts the number of characters printed for a DOM node and its children.
   *
   * @param n the DOM node
   * @return the number of characters required to print this DOM node.
   */
  public int countNode(Node n)
  {
    return countNode(n,true);
  }
  
  /** 
   * DOMCounter.countNode(Node,boolean)
   * 
   * Prints the node into a StringBuffer and takes its length,
   * optionally adding the count of its children.
   * 
   * @param n the DOM node
   * @param applyAfterChildrenVisited whether to add the count of the children
   * @return the number of characters required to print this DOM node.
   */
  public int countNode(Node n, boolean applyAfterChildrenVisited)
  {
    int len = 0;
    
    try
    {
      // A fresh buffer per call, so text printed for earlier nodes never adds to this count.
      StringBuffer buf = new StringBuffer(STRING_BUFFER_ELEMENT_INIT_SIZE);
      // Every branch does the same thing. It prints the node alone, then adds its children only if
      // requested.
      switch (n.getNodeType())
      {
        case Node.ELEMENT_NODE:
          // With false, only the start tag and, where needed, the end tag and line separator are
          // printed. Children are counted once, through countChildren.
          m_printer.printNodes(n,false,buf);
          len = buf.length();
          if (applyAfterChildrenVisited)
            len += countChildren(n);
          break;
        case Node.DOCUMENT_NODE:
          m_printer.printNodes(n,false,buf);
          len = buf.length();
          if (applyAfterChildrenVisited)
            len += countChildren(n);
          break;
        case Node.TEXT_NODE:
          m_printer.printNodes(n,false,buf);
          // A text node "hello" counts 5.
          len = buf.length();
          if (applyAfterChildrenVisited)
            len += countChildren(n);
          break;
        case Node.CDATA_SECTION_NODE:
          m_printer.printNodes(n,false,buf);
          len = buf.length();
          if (applyAfterChildrenVisited)
            len += countChildren(n);
          break;
        default:
          m_printer.printNodes(n,false,buf);
          len = buf.length();
          if (applyAfterChildrenVisited)
            len += countChildren(n);
      } // end switch
    }
    catch (Exception e)
    {
      s_ras.msgLog().exception(4L, this, "countNode", e);
      s_ras.trcLog().exception(512L, this, "countNode", e);
      s_ras.trcLog().text(512L, 
                                this, "countNode",  "DOM Error processing: " + DOMUtilities.dumpNode(n));
    }
    
    // If an exception occurs, it is logged and the count reached so far is returned. That is 0 if
    // it happened before printing finished.
    return len;
  }
}
