package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * BreakMutator
 * Removes a BR that is directly contained in a TD and strips the attributes from any other BR.
 */
public class BreakMutator extends HDMLMutator{
    public static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    public BreakMutator() {
        super();
        // Only BR elements are handled. The TD test uses the parent's name without regard to case,
        // so "td" also matches.
        setCatalystString("BR");
    }

    /**
     * Perform the default mutation on the BR element
     */
    public Node mutate(Object context, Node node) {
        Node result = node;

        try {
            // get our parent node
            Node parent = node.getParentNode();

            // if we have a parent
            if (parent != null) {

			    //check to see whether we are nested in a TD tag
			    if (!parent.getNodeName().equalsIgnoreCase("TD")) {

                    // we are NOT in a TD, so remove the attributes only
                    removeAttributes((Element)node);
                    
                } else {

				    // we are in a TD, so remove the BR totally
                    parent.removeChild(node);
                    // A BR removed from a TD returns null. A BR with no parent is left unchanged
                    // and returned as is.
                    result = null;
                }
            }

        } catch (DOMException e) {
            ras.msgLog().exception(4L, this, "mutate", e);
            ras.trcLog().exception(8L, this, "mutate", e);
            ras.trcLog().trace(8L, this, "mutate", "DOM error processing: " + DOMUtilities.dumpNode(node));
        }

        return result;
    }
}
