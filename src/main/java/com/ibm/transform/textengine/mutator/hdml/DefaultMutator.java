/*
 * Fallback mutator registered under $DEFAULT. It keeps any element whose name
 * HDMLElements.validElementName accepts; otherwise it moves the children into the element's place
 * and returns what moveChildrenInPlaceOf gives back.
 */
package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * DefaultMutator
 * Replaces every element that is not HDML with its children
 */
public class DefaultMutator extends HDMLMutator{
    public static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    public DefaultMutator() {
        super("$DEFAULT");
    }

    /**
     * Perform the default mutation
     */
    public Node mutate(Object context, Node catalyst) {
        // Starting from the catalyst means that a valid element, or a DOMException caught below,
        // hands back the original node unchanged.
        Node result = catalyst;

        try {
            // Replace nodes that are not part of HDML with their children.
            if (!HDMLElements.validElementName(catalyst.getNodeName())) {
                // The subtree is dumped before the move because afterwards the children are no
                // longer under the catalyst.
                ras.trcLog().trace(16L, this, "mutate", "Replacing node with its children because no mutator and not part of HDML: " + DOMUtilities.dumpSubtree(catalyst));
                result = moveChildrenInPlaceOf(catalyst);
            }

        } catch (DOMException e) {
            ras.msgLog().exception(4L, this, "mutate", e);
            ras.trcLog().exception(8L, this, "mutate", e);
            ras.trcLog().trace(8L, this, "mutate", "DOM error processing: " + DOMUtilities.dumpNode(catalyst));
        }

        return result;
    }

}
