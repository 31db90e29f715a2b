/*
 * Adapts MARQUEE elements to the i-mode level taken from the MutatorContext. Below 2.0, the
 * element is replaced by its own children through moveChildrenInPlaceOf. At 2.0 or above, it stays
 * but keeps only BEHAVIOR, DIRECTION and LOOP. Attributes of the children are never changed here.
 * If a DOMException occurs, it is logged and the input node is returned.
 */
package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MarqueeMutator extends CHtmlMutator
{
  public static final String COPYRIGHT =" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  private static Vector keepAttr;
  static {
    keepAttr = new Vector();
    keepAttr.addElement("BEHAVIOR");
    keepAttr.addElement("DIRECTION");
    keepAttr.addElement("LOOP");
  }

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
  

  /**********
      Constructor
   **********/
  public MarqueeMutator()
  {
    super();
    super.setCatalystString("MARQUEE");
  }

  public Node mutate(Object context, Node node) 
  {
  // below i-mode level 2.0, replace the MARQUEE tag by its children;
  // otherwise keep only its valid attributes
  // don't touch attributes of children
    Node returnNode = node;
    try {
      double level = getImodeLevel((MutatorContext) context);
      // The level is a double, so a fractional level such as 1.5 still falls below 2.0 and is
      // unwrapped.
      if (level < 2.0)
      {
        // The caller then gets whatever moveChildrenInPlaceOf returns instead of the marquee node.
        returnNode = moveChildrenInPlaceOf(node) ;
      } 
      else 
      {
        // This static list is shared by all instances and only read here.
        DOMUtilities.removeAttributesExcept((Element)node, keepAttr); 
      }
   }catch ( DOMException e ) {
       ras.msgLog().exception(4L, this, "mutate", e);
       ras.trcLog().exception(512L, this, "mutate", e);
       ras.trcLog().text(512L, this, "mutate", "DOM error processing: "+ DOMUtilities.dumpNode(node));
   }
   return returnNode;
  }
}
