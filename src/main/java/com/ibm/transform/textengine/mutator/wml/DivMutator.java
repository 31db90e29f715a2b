package com.ibm.transform.textengine.mutator.wml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Replaces a DIV with a P and splits the DIV's parent so that the P sits between the two halves at
 * the grandparent level.
 */
public class DivMutator extends WMLMutator 
{
    public static final String COPYRIGHT = " (C) Copyright Acme Software 1999, 2000. All Rights Reserved. "; 

									 
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    public static final String DIR_ATTRIBUTE = "DIR";

    public DivMutator() {
	super.setCatalystString("DIV");
    }

    public Node mutate(Object context, Node node) {

	Node this_node_result = null;
	MutatorContext mutator_context = (MutatorContext)context;

	try {
	
	    // create a new paragraph to replace the div node 
	    Element paragraph_node = (node.getOwnerDocument()).createElement("P");

	    // append all children of the div node into the new paragraph
	    moveChildren(node, paragraph_node);

	    // Get the value of a direction attribute
	    String align_value = null;
	    
	    // check for dir attribute
	    String dir_attribute = ((Element) node).getAttribute(DIR_ATTRIBUTE);
	    // A non-empty DIR other than RTL or LTR leaves align null and skips the inherited context
	    // value. Unlike BodyMutator, nothing is pushed into the context here.
	    if (dir_attribute != null && dir_attribute.length() > 0) {

		if (dir_attribute.equalsIgnoreCase("RTL"))
		    align_value = "right";
		else if (dir_attribute.equalsIgnoreCase("LTR"))
		    align_value = "left";
	    }

	    // check to see if there's an align attribute to use (pushed by elements above this one in the doc)
	    else { 
		align_value = (String)mutator_context.getProperty("align");
		// don't set the align attribute to null
	    }

	    // add the align property to the paragraph 
	    if (align_value != null) {
		paragraph_node.setAttribute("ALIGN", align_value);
	    }

	    // Put a </p> (that doesn't have a matching <p>) before the original
	    // </div>.

	    // Get the div node's parent (the parent of the </div>) and parent's
	    // parent (the parent of the </p> we're about to add).
	    Node div_parent = node.getParentNode();
	    // The DIV's parent must itself have a parent. A null grandparent ends in a
	    // NullPointerException, which the DOMException handler does not catch.
	    Node div_grandparent = div_parent.getParentNode();

	    // Now make a shallow copy (clone with no children) of the </div>
	    // node's parent.  This is just a handy way to get a node that has
	    // the right node type for the </p> we're about to add.
	    Node new_parent = div_parent.cloneNode(false);
	    
	    // Unlink the </div> from the DOM
	    Node next_div_parent_child = node.getNextSibling();
	    // The next sibling is read before removal, since removeChild clears the node's sibling
	    // links.
	    div_parent.removeChild(node);

	    // Re-home everything after the </div> to the shallow copy of the
	    // original </div>'s parent
	    Node next_node;
	    while (next_div_parent_child != null) {
	        // Save the next sibling first, for the same reason. Example: X[a, DIV, b, c] becomes
	        // X[a], P(DIV's children), X'[b, c] under the grandparent.
	        next_node = next_div_parent_child.getNextSibling();
	        div_parent.removeChild(next_div_parent_child);
	        new_parent.appendChild(next_div_parent_child);
	        next_div_parent_child = next_node;
            }

	    // Add the re-homed content back into the DOM
	    div_grandparent.insertBefore(new_parent,
	        			 div_parent.getNextSibling());
	    
	    // Add the </p> back into the DOM
	    div_grandparent.insertBefore(paragraph_node, new_parent);
	    
	    // The clone X' is inserted even when it is empty, which happens when the DIV was its
	    // parent's last child.
	    this_node_result = paragraph_node;
	    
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
