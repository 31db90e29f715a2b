package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Mutator for FONTs verifies conformance to Compact HTML for given context.  In 
* CHTML 1.0, the FONT element was not necessary and not included in the higher 
* level.  Checks the context version to determine if FONT is part of the 
* version.  If the version is greater than or equal to 2.0 then FONT is included 
* but only for the purposes of setting the COLOR attribute.
*
*/
public class FontMutator extends CHtmlMutator {
    public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
    
    /** Attributes to allow to remain as defined in CHTML */
    private static Vector keepAttr = new Vector ();
    static {
	    // COLOR is the only attribute a kept FONT retains.
	    keepAttr.addElement("COLOR");	    
    }
    
    // -----------------------------------------------------------------------
    //  Data members, statics and final statics
    // -----------------------------------------------------------------------
    /** RAS */
    private static TransProxyRASDirector ras   = TransProxyRASDirector.instance();

   /**
    * Creates a instance of this mutator by setting catalyst string to "FONT".
    */
	public FontMutator () {
	    super.setCatalystString("FONT");
	}
	/** 
	* Mutate the catalyst node into primitive CHTML.
	* @param context the mutator context because the behavior of mutators is 
	* based upon values in the context
	* @param node a FONT node
	* @return the FONT node if it is kept, otherwise the node returned after 
	* moving its children in its place
	**/
	public Node mutate (Object context, Node node) {
	    Node replacementNode = node;
	
	    // A FONT survives only at level 2.0 or above, and only if it carries COLOR. For example,
	    // <FONT COLOR="red" SIZE="2"> becomes <FONT COLOR="red">, while <FONT SIZE="2">, or any
	    // FONT below 2.0, is replaced by its children. Only the presence of COLOR is tested, so
	    // COLOR="" still keeps the FONT.
	    try {
	        // if we are doing more than 1.0, maintain the FONT tags.
	        if (getImodeLevel((MutatorContext)context) >= 2.0) {
	           
	            // only keep font if it has a color
	            Element e = (Element) node;
	            // skip the font if not color
	            if (e.getAttributeNode("COLOR") != null) {
                                   	
                    // Get the attributes and remove all the ones 
                    // that are not part of Compact HTML spec
                    DOMUtilities.removeAttributesExcept(e, keepAttr);
    	     	    replacementNode = node;
 	     	    }
 	     	    // if color attr not present, send the children up.
 	     	    else {
 	     	        // Move the font out of the way and keep the children
                    replacementNode = moveChildrenInPlaceOf(node);
                }
            }
            else {  
    	        // Move the font out of the way and keep the children
                replacementNode = moveChildrenInPlaceOf(node);
            }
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
	    // On a DOMException the FONT node is returned unchanged.
	    return replacementNode;
	}	
} // end of FontMutator.java
