/*
 * Dissolves a CENTER element so that its children take its place, and returns whatever
 * moveChildrenInPlaceOf yields. First the subtree is searched for any of the listed element types.
 * Only when that search comes back null is a new empty CENTER inserted just before the node and an
 * empty WRAP just after it, so the moved children end up between the two markers.
 */
package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * CenterMutator
 * <pre>
 * Replaces a CENTER element with its children.  If none of the contents are of a
 * disallowed type, the children are preceded by a CENTER element and followed by a
 * WRAP element.
 * </pre>
 */
public class CenterMutator extends HDMLMutator{
    public static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
    /**
     * Element names whose presence in the searched subtree suppresses the CENTER and WRAP markers.
     * The list is static, shared by every instance, and filled once by the static block below.
     */
    private static Vector s_disallowedChildren = new Vector();

    static {
        s_disallowedChildren.addElement("A");
        s_disallowedChildren.addElement("ANCHOR");
        s_disallowedChildren.addElement("BUTTON");
        s_disallowedChildren.addElement("FORM");
        s_disallowedChildren.addElement("FRAME");
        s_disallowedChildren.addElement("FRAMESET");
        s_disallowedChildren.addElement("IMG");
        s_disallowedChildren.addElement("INPUT");
        s_disallowedChildren.addElement("TABLE");
    }

    public CenterMutator() {
        super();
        setCatalystString("CENTER");
    }

    /**
     * Mutate CENTER to CENTER, children, WRAP
     */
    public Node mutate(Object context, Node node) {
        Node result = null;

        try {
            Node disallowedNode = DOMUtilities.findNodeOfTypes(node, s_disallowedChildren);
            if (disallowedNode == null){
                Document document = node.getOwnerDocument();
                Element centerElement = document.createElement("CENTER");
                Element wrapElement = document.createElement("WRAP");

                Node parentNode = node.getParentNode();

                parentNode.insertBefore(centerElement, node);
                // The sibling is read after CENTER is inserted, which does not change it. If the
                // node is the last child, the sibling is null and the DOM's insertBefore then
                // appends WRAP at the end.
                Node nextSibling = node.getNextSibling();
                parentNode.insertBefore(wrapElement, nextSibling);
            }

            result = moveChildrenInPlaceOf(node);

        } catch (DOMException e) {
            ras.msgLog().exception(4L, this, "mutate", e);
            ras.trcLog().exception(8L, this, "mutate", e);
            ras.trcLog().trace(8L, this, "mutate", "DOM error processing: " + DOMUtilities.dumpNode(node));
        }

        // Stays null when a DOMException is caught, and any markers inserted before the failure
        // remain in the tree.
        return result;
    }
}
