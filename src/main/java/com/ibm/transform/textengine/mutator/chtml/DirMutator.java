package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Mutator that transforms the DIR element tag to an unordered list tag and 
* moves all of its children into it.
*
*/
public class DirMutator extends CHtmlMutator {
	public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

    /**
    * RAS
    **/
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

   /** 
    * Creates a instance of a DirMutator by setting catalyst string to "DIR". 
    */

    public DirMutator () {
	    super.setCatalystString("DIR");		
    }
    
    /**
	* Transform the catalyst node into a UL node
	* @param context the mutator context because the behavior of mutators is 
	* based upon values in the context
	* @param node a DIR node
	* @return the unordered list node
	**/
	public Node mutate (Object context, Node node) {
	    Node replacementNode = node;
	    
	    try {
	        // The UL is created by the DIR's own document so that it can be inserted into the same
	        // tree.
	        Element ulElement = node.getOwnerDocument().createElement("UL");
	        if (ulElement != null) {
	            // gather up all the children of the current node, and
	            // put them as children of the new node
	            moveChildren (node, ulElement);
	            Node  parent =    node.getParentNode();
	            // Order matters. The children move into the UL first, then the UL takes the DIR's
	            // position, and only then is the DIR removed. Returning the UL keeps the moved
	            // children reachable through it. On a DOMException the DIR is returned instead.
	            parent.insertBefore (ulElement, node);
	            parent.removeChild  (node);
	            replacementNode = ulElement;
	        }
    
	    } 
        catch (DOMException de) {
		    ras.msgLog().exception (
			   4L,
			   this,
			   "mutate",
			   de);
		    ras.trcLog().exception (
			   512L,
			   this,
			   "mutate",
			   de);
		    ras.trcLog().text(
			      512L, 
			      this,
			      "mutate",
			      "DOM error processing: " + DOMUtilities.dumpNode(node));
        }
        return replacementNode;
	}

} // end of DirMutator
