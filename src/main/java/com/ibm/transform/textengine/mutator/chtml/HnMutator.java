/*
 * Cleans heading elements H1 to H6 by dropping every attribute except ALIGN, keeping the element
 * and its children in place. Instead of setting a single catalyst string, this class returns all
 * six tag names from getCatalyst. mutate applies the shared keepAttr whitelist. A DOMException is
 * logged, and the input node is still returned.
 */
package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HnMutator extends CHtmlMutator
{
  public static final String COPYRIGHT =" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  /**
   * This static list is shared by all instances, and mutate only reads it, so ALIGN is the only
   * attribute kept.
   */
  private static Vector keepAttr;
  static {
    keepAttr = new Vector();
    keepAttr.addElement("ALIGN");
  }

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
  

  /**********
      getCatalyst
      Purpose:    return vector of catalyst names
      Parameters: none
      Returns:    vector of catalyst names
      Exceptions: none
      Note:
   **********/
  public Vector getCatalyst() 
  {
    // A new Vector is built on each call, so a caller that changes the returned list does not
    // affect later calls.
    Vector tagnames = new Vector();

    tagnames.addElement("H1");  
    tagnames.addElement("H2");  
    tagnames.addElement("H3");  
    tagnames.addElement("H4");  
    tagnames.addElement("H5");  
    tagnames.addElement("H6");  
    return tagnames;
  }

  /**********
      Constructor
   **********/
  public HnMutator()
  {
    super();
  }

  public Node mutate(Object context, Node node) 
  {
    Node returnNode = node;
    try {
        // returnNode stays the input node whether this call succeeds or the DOMException path
        // runs.
        DOMUtilities.removeAttributesExcept((Element)node, keepAttr);
    }catch ( DOMException e ) {
        ras.msgLog().exception(4L, this, "mutate", e);
        ras.trcLog().exception(512L, this, "mutate", e);
        ras.trcLog().text(512L, this, "mutate", "DOM error processing: "+ DOMUtilities.dumpNode(node));
    }
    return returnNode;
  }
}
