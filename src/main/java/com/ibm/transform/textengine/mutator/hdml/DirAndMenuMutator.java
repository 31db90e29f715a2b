package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DirAndMenuMutator
 * Replaces DIR/MENU with UL/UL
 */
public class DirAndMenuMutator extends HDMLMutator{
    public static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    public DirAndMenuMutator() {
        super();
    }

    /**
     * This handles two element names. A new Vector is built on every call, so callers can change
     * it without touching this mutator.
     */
    public Vector getCatalyst() {
        Vector catalyst = new Vector();
        catalyst.addElement("DIR");
        catalyst.addElement("MENU");
        return catalyst;
    }


    /**
     * Perform the default mutation on the DIR or MENU element
     */
    public Node mutate(Object context, Node node) {
        // If a DOM error occurs, the original DIR or MENU node is returned.
        Node result = node;

        try {
            Document document = node.getOwnerDocument();

            // create a new UL node
            Element newUL = document.createElement("UL");

            // move the DIR, or MENU child nodes to the UL node
            moveChildren(node, newUL);

            // get our parent
            Node parent = node.getParentNode();

            // insert the new UL node prior to our DIR or MENU node
            parent.insertBefore(newUL, node);

            // remove our DIR or MENU node
            parent.removeChild(node);

            // return the UL node
            result = newUL;

        } catch (DOMException e) {
            ras.msgLog().exception(4L, this, "mutate", e);
            ras.trcLog().exception(8L, this, "mutate", e);
            ras.trcLog().trace(8L, this, "mutate", "DOM error processing: " + DOMUtilities.dumpNode(node));
        }

        return result;
    }

}
