/*
 * Strips the attributes of a HEAD element with DOMUtilities.removeAttributes, leaving the element
 * in place. The constructor sets the catalyst string to "HEAD". A DOMException is logged rather
 * than thrown, and the original node is returned either way.
 */
package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HeadMutator extends CHtmlMutator
{
  public static final String COPYRIGHT =" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
  

  /**********
      Constructor
   **********/
  public HeadMutator()
  {
    super();
    super.setCatalystString("HEAD");
  }

  public Node mutate(Object context, Node node) 
  {
    Node returnNode = node;
    try {
        // Precondition: the node must be an Element, because the catch below handles only
        // DOMException.
        DOMUtilities.removeAttributes((Element)node); 
    }catch ( DOMException e ) {
        // The exception goes to the message log and the trace log, followed by a trace dump of the
        // node.
        ras.msgLog().exception(4L, this, "mutate", e);
        ras.trcLog().exception(512L, this, "mutate", e);
        ras.trcLog().text(512L, this, "mutate", "DOM error processing: "+ DOMUtilities.dumpNode(node));
    }
    return returnNode;
  }
}
