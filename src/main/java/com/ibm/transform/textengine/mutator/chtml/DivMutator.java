package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Mutator that keeps all the DIV element attributes in the CHTML 1.0 specs
*/
public class DivMutator extends CHtmlMutator {
	public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
	
	/** Attributes to allow to remain as defined in CHTML */
	private static Vector keepAttr = new Vector ();
	static {
	    // ALIGN is the only attribute a DIV keeps.
	    keepAttr.addElement("ALIGN");	    
    }
	
	/** RAS */
	private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
	
	/**
	* Creates a instance of a DivMutator by setting catalyst string to "DIV". 
	**/
	public DivMutator () {
	    super.setCatalystString("DIV");
 	}

    /**
	* Mutate the DIV node 
	* @return the DIV node with CHTML attributes
	**/
    public Node mutate   (Object context, Node node) {

        Node replacementNode = node;
	
	    // Every other attribute is removed; for example, <DIV ALIGN="center" CLASS="x"> keeps only
	    // ALIGN. The node must be an Element, because the cast is not covered by the DOMException
	    // handler. The DIV itself is always returned.
	    try {
                	
            // Get the attributes and remove all the ones 
            // that are not part of Compact HTML spec
            DOMUtilities.removeAttributesExcept((Element)node, keepAttr);
     		
    	} 
        catch (DOMException de ){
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
} // end of DivMutator
