/*
 * Unwraps a LEGEND element. If it has children, it is framed by BR elements and then replaced by
 * those children through moveChildrenInPlaceOf. An empty LEGEND is simply removed. The result is
 * whatever moveChildrenInPlaceOf returns, or null when the element was removed or a DOMException
 * was logged.
 */
package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LegendMutator extends CHtmlMutator
{
  public static final String COPYRIGHT =" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
  

  /**********
      Constructor
   **********/
  public LegendMutator()
  {
    super();
    super.setCatalystString("LEGEND");
  }

  public Node mutate(Object context, Node node) 
  {
    Node returnNode = null;
    try {
      Node parent = node.getParentNode();
      if (node.getFirstChild() != null) 
      {
        Document doc = node.getOwnerDocument();
        Node prevSibling = node.getPreviousSibling();
        // A leading BR is added only when something precedes the legend that is not already a BR,
        // so breaks do not stack. With no previous sibling, none is added.
        if (prevSibling != null && 
            !prevSibling.getNodeName().equalsIgnoreCase("BR"))
        {
          Element br = doc.createElement("BR");
          parent.insertBefore(br, node);
          returnNode = br;
        }
        Node nextSibling = node.getNextSibling();
        // When the legend is the last child, nextSibling is null, and DOM insertBefore then
        // appends the BR at the end of the parent.
        parent.insertBefore(doc.createElement("BR"), 
                            nextSibling);
        returnNode = moveChildrenInPlaceOf(node);
      } 
      else 
      {
        // On this path returnNode stays null.
        parent.removeChild(node);
      }
    } catch ( DOMException e ) {
      ras.msgLog().exception(4L, this, "mutate", e);
      ras.trcLog().exception(512L, this, "mutate", e);
      ras.trcLog().text(512L, this, "mutate", "DOM error processing: "+ DOMUtilities.dumpNode(node));
    }
    return returnNode;
  }
}
