package com.ibm.transform.textengine.mutator.wml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Turns a BODY into WML: an empty BODY is removed, a BODY inside a CARD is unwrapped, and any
 * other BODY becomes a CARD holding one P with all of the BODY's children.
 */
public class BodyMutator extends WMLMutator { 

    public static final String COPYRIGHT = " (C) Copyright Acme Software 1999, 2000. All Rights Reserved. "; 
								

    private static final String CATALYST = "BODY";

    public static final String CARD_ELEMENT_TAG_NAME = "CARD";
    public static final String DIR_ATTRIBUTE = "DIR";
    public static final String PARAGRAPH_ELEMENT_TAG_NAME = "P";

    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    public BodyMutator() {
	super.setCatalystString(CATALYST);
    }


    public Node mutate(Object context, Node node) {

	Node this_node_result = null;

	try {
	    // if the body is empty, remove it
	    if (node.getFirstChild() == null){
		// remove
		Node parent = node.getParentNode();
		// The empty BODY is dropped and null is returned, so no result node replaces it.
		parent.removeChild(node);
		return null;
	    }

	    // if we are inside a card (imbedded HTML tries to look like cards)
	    if ( DOMUtilities.hasAncestorOfType(node, CARD_ELEMENT_TAG_NAME) ) {
		ras.trcLog().text(1024L, this, "mutate", 
				  "Moving up children of imbedded BODY within CARD: " 
				  + DOMUtilities.dumpNode(node));

		// The BODY is known to be non-empty here, so the result is the first moved child and
		// processing resumes from the unwrapped content.
		Node first_child_node = node.getFirstChild();

		moveChildrenInPlaceOf(node);

		if (first_child_node != null)
		    this_node_result = first_child_node;

	    }
	    else {

		MutatorContext body_context = (MutatorContext) context;


		// create a new CARD node to surround the body
		Node card_node = (node.getOwnerDocument()).createElement(CARD_ELEMENT_TAG_NAME);

		// create a new paragraph to surround the body
		Element paragraph_node = (node.getOwnerDocument()).createElement(PARAGRAPH_ELEMENT_TAG_NAME);

		String align_value = null;

		// check for dir attribute
		String dir_attribute = ((Element) node).getAttribute(DIR_ATTRIBUTE);
		// getAttribute gives an empty string when DIR is absent. A non-empty DIR other than RTL or
		// LTR leaves align null and does not fall back to the inherited context value.
		if (dir_attribute != null && dir_attribute.length() > 0) {

		    if (dir_attribute.equalsIgnoreCase("RTL"))
			align_value = "right";
		    else if (dir_attribute.equalsIgnoreCase("LTR"))
			align_value = "left";

		    // Only a recognised direction is pushed into the context, so descendants inherit it.
		    if (align_value != null) {
			// push as context to all children nodes
			body_context.setProperty("align", align_value);
		    }
		}

		// check to see if there's an align attribute to use (pushed by elements above this one in the doc)
		else { 
		    // Without a DIR, the value set by an enclosing element such as HTML is reused and may
		    // still be null.
		    align_value = (String)body_context.getProperty("align");
		}

		// add the align property to the paragraph 
		if (align_value != null)
		    paragraph_node.setAttribute("ALIGN", align_value);

		// append all children of the body into the new paragraph
		moveChildren(node, paragraph_node);
		
		// append the move-back node to the paragraph
		paragraph_node.appendChild(generateNodeForMoveBack(body_context, node.getOwnerDocument()));

		// insert the paragraph into the card
		card_node.appendChild(paragraph_node);
		
		// replace the body node with the new card node
		node.getParentNode().replaceChild(card_node, node);
		
		// The CARD has already replaced the BODY in its parent, so the caller continues from the
		// CARD.
		this_node_result = card_node;
	    }


	} catch (DOMException dome) { 
	    // A DOMException is only logged. The method then returns null, or the CARD if the error
	    // came after it was set.
	    ras.msgLog().exception(4L, this, "mutate", dome);
	    ras.trcLog().exception(512L, this, "mutate", dome);
	    ras.trcLog().text(512L, this, "mutate", 
			      "DOM error processing: " +
			      DOMUtilities.dumpNode(node) );
	}
		
	
	return this_node_result;
	
    }
}
