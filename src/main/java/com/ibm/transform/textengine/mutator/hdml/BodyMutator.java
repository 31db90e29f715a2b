package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * BodyMutator
 * Replaces the BODY element with a new DISPLAY element, or removes it when it is empty.
 */
public class BodyMutator extends HDMLMutator{
    /**
     * BODY is the catalyst. A BODY with no children is removed, and any other BODY becomes a
     * DISPLAY element that keeps its children.
     */
    public static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    public BodyMutator() {
        super();
        setCatalystString("BODY");
    }

    /**
     * Perform the default mutation on the body
     */
    public Node mutate(Object context, Node catalyst) {
        Node result = null;

        try {
            Document document = catalyst.getOwnerDocument();

            // Check for empty node.  If it's empty, remove it.
            if (catalyst.getFirstChild() == null) {
                // An empty BODY is removed and null is returned, so no replacement node goes on to
                // further processing.
                catalyst.getParentNode().removeChild(catalyst);
                result = null;
            } else {                                        
                Element displayElement = document.createElement("DISPLAY");

                // The children go into DISPLAY first. DISPLAY then takes BODY's place, so the
                // content keeps its position in the parent.
                moveChildren(catalyst, displayElement);

                catalyst.getParentNode().replaceChild(displayElement, catalyst);

                result = displayElement;
            }                       
        } catch (DOMException e) {
            ras.msgLog().exception(4L, this, "mutate", e);
            ras.trcLog().exception(8L, this, "mutate", e);
            ras.trcLog().trace(8L, this, "mutate", "DOM error processing: " + DOMUtilities.dumpNode(catalyst));
        }

        return result;
    }

}
