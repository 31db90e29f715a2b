/*
 * Simplifies DD, DL, DT, OL and UL elements according to the i-mode level read from the
 * MutatorContext. At level 2.0 or above, an OL keeps only TYPE and START; every other list loses
 * all its attributes. A BR is then inserted before the list. Each direct LI child is trimmed to
 * TYPE and VALUE at level 2.0 or above, or stripped of all attributes below that. The list node
 * itself is returned, and a DOMException is only logged.
 */
package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ListMutator extends CHtmlMutator
{
  public static final String COPYRIGHT =" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  private static Vector keepAttrOL;
  static {
    keepAttrOL = new Vector();
    keepAttrOL.addElement("TYPE");
    keepAttrOL.addElement("START");
  }

  private static Vector keepAttrLI;
  static {
    keepAttrLI = new Vector();
    keepAttrLI.addElement("TYPE");
    keepAttrLI.addElement("VALUE");
  }

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
  
  public Vector getCatalyst() 
  {
    Vector tagnames = new Vector();

    tagnames.addElement("DD");
    tagnames.addElement("DL");
    tagnames.addElement("DT");
    tagnames.addElement("OL");  
    tagnames.addElement("UL");  
    return tagnames;
  }

  /**********
      Constructor
   **********/
  public ListMutator()
  {
    super();
  }

  public Node mutate(Object context, Node node) 
  {
    Node returnNode = node;
    try {
      Document doc = node.getOwnerDocument();
      // Upper-casing lets lower-case tag names such as "ol" match the checks below.
      String nodeName = node.getNodeName().toUpperCase();
      double level = getImodeLevel((MutatorContext) context);
      // if ordered list and i-mode level is at least 2.0, then retain
      // TYPE and START; LI children keep TYPE and VALUE at that level.
      if (nodeName.equals("OL") && (level >= 2.0))
      {
        // Example: an OL at level 2.0 with TYPE, START and CLASS keeps TYPE and START. At level
        // 1.5, or for a UL at any level, the branch below runs instead.
        DOMUtilities.removeAttributesExcept((Element)node, keepAttrOL);  
      } 
      else
      // all other lists (DD, DL, DT, UL), and any list
      //   below I-Mode 2.0, lose all attributes
      {
        DOMUtilities.removeAttributes((Element)node); 
      }

      Element br = doc.createElement("BR");
      // Precondition: the list has a parent. The BR goes directly before the list even when the
      // previous sibling is already a BR.
      node.getParentNode().insertBefore(br, node);

      Node child = node.getFirstChild();
      while ( child != null )
      {
        // Only direct children are visited. Text nodes and other non-LI children are skipped, and
        // LI elements inside nested lists are not touched here.
        if (child.getNodeName().toUpperCase().equals("LI"))
        {
          // This uses the same 2.0 threshold as the list itself, so at level 1.5 an LI loses TYPE
          // and VALUE as well.
          if (level >= 2.0)
          {
            DOMUtilities.removeAttributesExcept((Element)child, keepAttrLI);  
          } 
          else
          {
            DOMUtilities.removeAttributes((Element)child);  
          }  

        }
        child = child.getNextSibling();
      }

    } catch ( DOMException e ) {
        ras.msgLog().exception(4L, this, "mutate", e);
        ras.trcLog().exception(512L, this, "mutate", e);
        ras.trcLog().text(512L, this, "mutate", "DOM error processing: "+ DOMUtilities.dumpNode(node));
    }
    return returnNode;
  }
}
