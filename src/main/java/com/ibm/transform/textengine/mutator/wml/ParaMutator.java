package com.ibm.transform.textengine.mutator.wml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Turns a P into its content bracketed by BRs, unless it sits directly in a CARD or carries ALIGN.
 */
public class ParaMutator extends WMLMutator {

    public static final String COPYRIGHT = " (C) Copyright Acme Software 1999, 2000. All Rights Reserved. "; 
								
    private static final String CATALYST = "P";

    public static final String ALIGN_ATTRIBUTE = "ALIGN";

    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    public ParaMutator(){
	super.setCatalystString(CATALYST);
    }

    public Node mutate(Object context, Node node) {
	// The node itself is returned unless a BR replaces it below.
	Node this_node_result = node; // the node returned at the end of the method (changed if necessary)
	    
	try {
	    Node parent_node = node.getParentNode();
		
	    String parent_name = parent_node.getNodeName();

	    // ignore an paragraph elements within a card (HTML tries to look like WML)
	    if (parent_name.equalsIgnoreCase("CARD")) {
		// Only the direct parent is checked. A P nested deeper inside a CARD is still converted.
		return node; // so Document can still access the siblings
	    }

	    // add a break in place of the paragraph
	    Document doc = node.getOwnerDocument();
	    Element br_node = doc.createElement("BR");

	    // determine if the paragraph has an align as an attribute
	    String align_value = ((Element) node).getAttribute(ALIGN_ATTRIBUTE);
	    // An aligned P is kept as an element and lifted out of its parent, splitting the parent as
	    // DivMutator does. The BR created above goes unused.
	    if (align_value != null && align_value.length() > 0) {
		Element para_node = (Element) node;

		// Put a </p> (that doesn't have a matching <p>) before the original
		// </p>

		// Get the node's parent (the parent of the </p>) and parent's
		// parent (the parent of the </p> we're about to add).
		Node para_parent = node.getParentNode();
		// The parent must have a parent. A null grandparent throws NullPointerException, which the
		// DOMException handler does not catch.
		Node para_grandparent = para_parent.getParentNode();

		// Now make a shallow copy (clone with no children) of the </p>
		// node's parent.  This is just a handy way to get a node that has
		// the right node type for the </p> we're about to add.
		Node new_parent = para_parent.cloneNode(false);
	    
		// Unlink the </p> from the DOM
		Node next_para_parent_child = node.getNextSibling();
		// The next sibling is read before removal, since removal clears sibling links.
		para_parent.removeChild(node);

		// Re-home everything after the </p> to the shallow copy of the
		// original </p>'s parent
		Node next_node;
		while (next_para_parent_child != null) {
		    next_node = next_para_parent_child.getNextSibling();
		    para_parent.removeChild(next_para_parent_child);
		    new_parent.appendChild(next_para_parent_child);
		    next_para_parent_child = next_node;
		}
		    
		// Add the re-homed content back into the DOM
		para_grandparent.insertBefore(new_parent,
					      para_parent.getNextSibling());
	    
		// Add the paragraph back into the DOM
		para_grandparent.insertBefore(para_node, new_parent);
	    
		// Example: X[a, P, b] becomes X[a], P, X'[b] under the grandparent. X' is added even when
		// it is empty.
		return para_node;
	    }

	    // It's okay to always insert a break for a <p> because
	    // the break and any <p> contents will be in the same context.  
	    parent_node.insertBefore(br_node, node); 

	    // The caller continues from the leading BR, which now sits before the P's content.
	    this_node_result = br_node;

	    // An empty P gets only the leading BR.
	    if ((node.getFirstChild()) != null) {
		// It looks good to look for a break after a p if there are children
		// but it makes things worse in the case of p containing, for example, only spaces
		// so, we make sure there is something in it

		// determine if a break follows this paragraph:
		// look at the next sibling
		Node next_sibling = node.getNextSibling();
		boolean create_break_after_p = true;
		// A null next sibling makes insertBefore append, so the trailing BR lands at the end of
		// the parent.
		if (next_sibling != null){
		    String next_child_name = next_sibling.getNodeName();
		    // if it is a BR or a P, don't create a break
		    if ((next_sibling.getNodeType() == Node.ELEMENT_NODE)
			&& ((next_child_name.equalsIgnoreCase("BR")) ||
			    (next_child_name.equalsIgnoreCase("P"))))
			create_break_after_p = false;
		}

		// create a break after the paragraph (if this P has content)
		if (create_break_after_p)
		    parent_node.insertBefore(doc.createElement("BR"), next_sibling);

	    }

	    // move the children into place of the paragraph
	    moveChildrenInPlaceOf(node);
	} catch (DOMException dome) { 
				    ras.msgLog().exception(4L, this,
							   "mutate", dome);
				    ras.trcLog().exception(512L, this,
							   "mutate", dome);
				    ras.trcLog().text(512L, this,
						      "mutate", 
						      "DOM error processing: " +
						      DOMUtilities.dumpNode(node));
				}
	return this_node_result;
    }
}
