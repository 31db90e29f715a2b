package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Mutator for HR mutates according to the Compact HTML v1.0 specification.
* 
*/
public class HRMutator extends CHtmlMutator {
	public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

	
   /** 
	* Attributes to allow to remain as defined in CHTML
	*/
	private static Vector keepAttr = new Vector ();
	/**
	* RAS
	*/
    static private TransProxyRASDirector ras = TransProxyRASDirector.instance();

	static {
	    // These four names are the only attributes an HR keeps.
	    keepAttr.addElement("ALIGN");	    
	    keepAttr.addElement("NOSHADE");	    
	    keepAttr.addElement("SIZE");	    
	    keepAttr.addElement("WIDTH");
	}
	/**
	* The constructor sets the catalyst string to HR.
	**/
	public HRMutator () {
  	    super.setCatalystString("HR");
  	}
	/**
	* Mutate the catalyst node -- strip everything but keepAttr 
	* 
	* @param context the mutator context because the behavior of mutators is 
	* based upon values in the context
	* @param node an HR node
	* @return the hr with only preservable attributes ALIGN, NOSHADE, SIZE, and 
	* WIDTH
	**/
	public Node mutate (Object context, Node node){
	    Node replacementNode = node;
	    // For example, <HR WIDTH="50%" COLOR="red" NOSHADE> becomes <HR WIDTH="50%" NOSHADE>. The
	    // node must be an Element. The same HR is returned even after a DOMException.
	    try {
                	
            // Get the attributes and remove all the ones 
            // that are not part of Compact HTML spec
            DOMUtilities.removeAttributesExcept((Element)node, keepAttr);
		 		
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
} // end of HRMutator
