package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Remove the given node from the tree,
 * leaving its children.
 */
public class ReplaceWithChildrenAddBreakMutator extends HDMLMutator {
  public final static String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

  public Vector getCatalyst() {
    Vector catalyst = new Vector();
    catalyst.addElement("BLOCKQUOTE");
    catalyst.addElement("DIV");
    catalyst.addElement("LEGEND");
    catalyst.addElement("LISTING");
    catalyst.addElement("MARQUEE");
    catalyst.addElement("NOSCRIPT");
    catalyst.addElement("PRE");
    catalyst.addElement("Q");
    catalyst.addElement("XMP");
    return catalyst;
  }

  /**
   * Removes a node from the DOM tree, but leaves its children.<br>
   * Adds a linebreak before the content of the replaced node, unless it is
   * preceded by a linebreak or is the first child, and a linebreak after it.
   * A node without children is removed.
   * <pre>
   * Example: Input: text<div>foobar</div>
   *          Output:  text<BR>foobar<BR>
   * </pre>
   *
   * @param args Parameters passed to the mutator.
   * @param node The current node in the Document.
   * 
   * @return First mutated child node if there was at least 1 child, otherwise null.
   */
  public Node mutate(Object args, Node node) {
    Node parent = null;
    Node previousSibling = null;
    Node firstMutatedChild = null;
    Node nextSibling = null;

    try {

      parent = node.getParentNode();
      // Only a node with content gets breaks. An empty one is simply removed and null is returned.
      if (node.getFirstChild() != null) {
        Document document = node.getOwnerDocument();
        previousSibling = node.getPreviousSibling();

        //  Add line break before node having children.
        if (previousSibling != null && !previousSibling.getNodeName().equalsIgnoreCase("BR")) {
          Element element = document.createElement("BR");
          parent.insertBefore(element, node);
          // This value is kept only if a later step throws. A successful move replaces it below.
          firstMutatedChild = element;
        }

        //  Add line break after node having children.
        nextSibling = node.getNextSibling();
        // The trailing BR is always added after the node, so the moved children end up before it.
        // A null next sibling appends to the parent.
        parent.insertBefore(document.createElement("BR"), nextSibling);
        firstMutatedChild = this.moveChildrenInPlaceOf(node);
      } else {
        parent.removeChild(node);
        firstMutatedChild = null;
      }

    } catch (DOMException e) {
      ras.msgLog().exception(4L, this, "mutate", e);
      ras.trcLog().exception(8L, this, "mutate", e);
      ras.trcLog().trace(
          8L,
          this,
          "mutate",
          new StringBuffer().append("DOM error processing: ")
              .append(DOMUtilities.dumpNode(node)).toString());
    }
    return firstMutatedChild;
  }
}
