package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/** 
 * Removes an element from the DOM Tree, leaving its children in its place.
 */
public class ReplaceNodeWithChildrenMutator extends HDMLMutator {
  public final static String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

  // Configure the class to catalyst only on these
  public Vector getCatalyst() {
    // Inline and formatting tags that are dropped while their content is kept. A new Vector is
    // built on each call.
    Vector catalyst = new Vector();
    // Remove the tags but leave their children
    catalyst.addElement("ABBR");
    catalyst.addElement("ACRONYM");
    catalyst.addElement("ADDRESS");
    catalyst.addElement("B");
    catalyst.addElement("BDO");
    catalyst.addElement("BIG");
    catalyst.addElement("BLINK");
    catalyst.addElement("CITE");
    catalyst.addElement("CODE");
    catalyst.addElement("DFN");
    catalyst.addElement("EM");
    catalyst.addElement("FIELDSET");
    catalyst.addElement("FONT");
    catalyst.addElement("I");
    catalyst.addElement("IFRAME");
    catalyst.addElement("INS");
    catalyst.addElement("KBD");
    catalyst.addElement("LABEL");
    catalyst.addElement("PLAINTEXT");
    catalyst.addElement("SAMP");
    catalyst.addElement("SMALL");
    catalyst.addElement("STRONG");
    catalyst.addElement("SUB");
    catalyst.addElement("SUP");
    catalyst.addElement("TT");
    catalyst.addElement("U");
    catalyst.addElement("VAR");
    return catalyst;
  }

  /**
   * Removes a node from the DOM tree, but leaves its children.
   * <pre>
   * Example: Input: <b>foobar</b>
   *          Output:  foobar
   * </pre>
   * @param args Parameters passed to the mutator.
   * @param node The current node in the Document.
   * @return The first node of the children, if there were any children, or null if not.
   */
  public Node mutate(Object args, Node node) {
    // Stays null if moving the children throws, so callers then get null, as for a node with no
    // children.
    Node pcdata = null;

    try {
      // Replace the node with its children.
      pcdata = moveChildrenInPlaceOf(node);
    } catch (DOMException e) {
      // Errors are logged, not thrown, and the tree may be partly changed.
      ras.msgLog().exception(4L, this, "mutate", e);
      ras.trcLog().exception(8L, this, "mutate", e);
      ras.trcLog().trace(
          8L,
          this,
          "mutate",
          new StringBuffer().append("DOM error processing: ").append(node)
              .toString());
    }
    return pcdata;
  }
}
