/*
 * Turns a FRAME into a BR followed by an A that links to the frame's SRC with TASK set to GO, and
 * returns the BR. The link text is the text engine's alternate link text plus a running number.
 * That number is kept in the MutatorContext under FRAME_COUNT, so it carries across every frame
 * mutated with the same context. If that text were "Frame", the first two frames would read "Frame
 * 1" and "Frame 2".
 */
package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * FrameMutator
 * Replaces a FRAME with a text link
 */
public class FrameMutator extends HDMLMutator{
    public static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";
    private final String FRAME_COUNT_MUTATOR_KEY = "FRAME_COUNT";
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();


    public FrameMutator() {
        super();
        setCatalystString("FRAME");
    }

    /**
     * Perform the default mutation on the FRAME element
     */
    public Node mutate(Object context, Node node) {
        Node result = node;

        try {
            Document document = node.getOwnerDocument();

            Element frameElement = (Element)node;

            // create a new ANCHOR node
            Element newAnchorElement = document.createElement("A");
            // Per the DOM, getAttribute returns an empty string when SRC is absent, so DEST is
            // then set to an empty string.
            newAnchorElement.setAttribute(HDMLAttributes.DEST_ATTR_NAME, frameElement.getAttribute(HDMLAttributes.SRC_ATTR_NAME));
            newAnchorElement.setAttribute(HDMLAttributes.TASK_ATTR_NAME, HDMLAttributes.GO_ATTR_NAME);

            MutatorContext mutatorContext = (MutatorContext) context;

            // Ask the text engine for text to use for this link
            String alternateLinkText = TextEngineCommon.getInstance().getAlternateTextForLink(mutatorContext.getRequestEvent());

            int linkCount = 1;
            Object linkCountObject = mutatorContext.getProperty(FRAME_COUNT_MUTATOR_KEY);
            // A missing or non-Integer property leaves the count at 1; a stored Integer n gives n
            // + 1.
            if (linkCountObject != null && (linkCountObject instanceof Integer)) {
                linkCount = ((Integer)linkCountObject).intValue();
                linkCount += 1;
            }

            alternateLinkText = alternateLinkText + " " + linkCount;

            // The count is stored before the tree is changed, so a DOMException later in this
            // method still uses up the number.
            mutatorContext.setProperty(FRAME_COUNT_MUTATOR_KEY, new Integer(linkCount));
            Text childText = document.createTextNode(alternateLinkText);

            newAnchorElement.appendChild(childText);

            // get our parent
            Node parent = node.getParentNode();

            //replace the frame with our new ANCHOR node
            parent.replaceChild(newAnchorElement, node);

            // The BR is added only after replaceChild, because insertBefore needs the anchor
            // already under the parent as its reference node.
            Element breakElement = document.createElement("BR"); 

            // insert the break before the link.
            parent.insertBefore(breakElement, newAnchorElement);

            // return the break node
            result = breakElement;

        } catch (DOMException e) {
            ras.msgLog().exception(4L, this, "mutate", e);
            ras.trcLog().exception(8L, this, "mutate", e);
            ras.trcLog().trace(8L, this, "mutate", "DOM error processing: " + DOMUtilities.dumpNode(node));
        }

        return result;
    }

}
