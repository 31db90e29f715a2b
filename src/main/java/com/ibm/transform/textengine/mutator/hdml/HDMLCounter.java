package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMCounter;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.Node;

/**
 * HDMLCounter
 * Extends DOMCounter and counts the characters of a node as printed in HDML.
 */
public class HDMLCounter extends DOMCounter {
    static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";

    private static TransProxyRASDirector s_ras	= TransProxyRASDirector.instance();

    public int countNode(Node node) {
        return countNode(node, true);
    }

    /**
     * The count is the length of this node printed without its children, plus the children's count
     * when includeChildren is true. Every node type is counted the same way. A new printer is made
     * for each call.
     */
    public int countNode(Node node, boolean includeChildren) {
        int nodeCount;                                                  // the count for the node

        HDMLPrinter printer = new HDMLPrinter();

        nodeCount = 0;

        try {
            switch ( node.getNodeType() ) {
                // if we have an Element Node
                case Node.ELEMENT_NODE:
                    // get the characters associated with the tags and attributes
                    nodeCount = printer.printNodes(node, false).length();

                    // include the children?
                    if (includeChildren)
                        nodeCount += countChildren( node);

                    break;

                // if we have a CDATA Section Node
                case Node.CDATA_SECTION_NODE:
                    // get the characters associated with the CDATA section
                    nodeCount = printer.printNodes(node, false).length();

                    // include the children?
                    if (includeChildren)
                        nodeCount += countChildren( node);

                    break;

                // if we have an Document Node
                case Node.DOCUMENT_NODE:
                    nodeCount = printer.printNodes(node, false).length();

                    // include the children?
                    if (includeChildren)
                        nodeCount += countChildren( node);

                    break;

                // if we have a Text Node
                case Node.TEXT_NODE:
                    // get the characters associated with the text node
                    nodeCount = printer.printNodes(node, false).length();

                    // include the children?
                    if (includeChildren)
                        nodeCount += countChildren( node);

                    break;

                // if we do not recognize it, do the normal stuff
                default:
                    // get the characters associated with the node
                    nodeCount = printer.printNodes(node, false).length();

                    // include the children?
                    if (includeChildren)
                        nodeCount += countChildren( node);

                    break;
            }

        } catch (Exception e) {
            s_ras.msgLog().exception(4L, this, "printNodes", e);
            s_ras.trcLog().exception(8L, this, "printNodes", e);
            s_ras.trcLog().trace(8L, this, "printNodes", "DOM Error processing: " + DOMUtilities.dumpNode(node));
        }

        return nodeCount;
    }
}
