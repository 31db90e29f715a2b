package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Adds a line break before the <code>P</code> tag and, if the <code>P</code> tag has
 * content and is not followed by a <code>BR</code> or <code>P</code> tag, a line break
 * after it. Removes the <code>P</code> tag itself.
 */

public class ParaMutator extends HDMLMutator {
  public final static String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

  public ParaMutator() {
    setCatalystString("P");
  }

  /**
   * Adds a line break before the <code>P</code> tag and, if the <code>P</code> tag has
   * content and is not followed by a <code>BR</code> or <code>P</code> tag, a line break
   * after it. Removes the <code>P</code> tag itself.
   * <PRE>
   * Input:  <P>SOME TEXT</P>
   * Output: <BR>SOME TEXT<BR>
   * </PRE>
   * @param arguments An object containing the parameters passed to the mutate method.
   * @param node The node to mutate.
   * @return The line break inserted before the node, or the node itself if the line break could not be inserted.
   */
  public Node mutate(Object arguments, Node node) {
    // Starts as the node itself, so that is what is returned if the leading BR cannot be inserted.
    Node retval = node, parent, sibling, newNode;
    try {
      parent = node.getParentNode();
      Document doc = node.getOwnerDocument();
      newNode = doc.createElement("BR");
      // A BR always goes before the P, even an empty one, so an empty P becomes a single BR.
      parent.insertBefore(newNode, node);
      retval = newNode;

      Node firstChild = node.getFirstChild();

      if (firstChild != null) {
        // If the next sibling is a line break or a P tag, don't add another line break.
        sibling = node.getNextSibling();

        boolean addNextBreak = true;
        if (sibling != null) {
          String name = sibling.getNodeName();
          // Only a BR or P element counts here. Text after the P still gets a trailing break.
          if ((sibling.getNodeType() == Node.ELEMENT_NODE)
              && (name.equalsIgnoreCase("BR")
                  || name.equalsIgnoreCase("P"))) {
            addNextBreak = false;
          }
        }

        // There was content in the P tag. Add a BR after the P tag.
        if (addNextBreak) {
          // Goes after the P, so the children moved into its place below end up before it. A null
          // sibling appends to the parent.
          parent.insertBefore(doc.createElement("BR"), sibling);
        }
      }

      moveChildrenInPlaceOf(node);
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
    return retval;
  }
}
