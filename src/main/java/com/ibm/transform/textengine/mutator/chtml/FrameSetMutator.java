package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.logging.TraceLogger;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Mutator for FRAMESET promotes everything that is a child of the FRAMESET.  
* If the FRAMESET is not inside a BODY, its children are moved into a new 
* BODY element that replaces it.
*
*/
public class FrameSetMutator extends CHtmlMutator {
	public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

    // -----------------------------------------------------------------------
    //  Data members, statics and final statics
    // -----------------------------------------------------------------------
    /**
	* RAS
	*/
    static private TransProxyRASDirector ras = TransProxyRASDirector.instance();
	/** 
	* TRACER
	*/
    static private TraceLogger tracer = ras.getTraceLogger();
    
    // -----------------------------------------------------------------------
    //  Construction
    // -----------------------------------------------------------------------
	public FrameSetMutator () {
	    super.setCatalystString("FRAMESET");
	}
 	// -----------------------------------------------------------------------
    //   Main Delegates (implements the CHTMLMutator method
    // -----------------------------------------------------------------------
	public Node mutate (Object context, Node node){
	    Node replacementNode = node;
	    
	    try {
	        // Without a BODY ancestor, the children are wrapped in a new BODY that takes the
	        // FRAMESET's place, so the frames end up inside a body. Inside a BODY, the FRAMESET is
	        // simply replaced by its children.
	        Node parent = node.getParentNode();
	        // check if the frameset is inside a body, if not keep all the children
	        if (!DOMUtilities.hasAncestorOfType(node, "BODY")) {
                Element newNode = node.getOwnerDocument().createElement("BODY");
                moveChildren (node, newNode);
                parent.replaceChild(newNode, node);
                // Returning the new BODY keeps the moved children reachable through it.
                replacementNode = newNode;
            }
            else {
                replacementNode = moveChildrenInPlaceOf(node);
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
        // On a DOMException the original FRAMESET node is returned.
        return replacementNode;
	}
	
	// -----------------------------------------------------------------------
	// UTILITY METHODS (helpers, not part of the interface
	// -----------------------------------------------------------------------
    private boolean isTracing() {
        if (tracer == null)
            return false;
        else
            return tracer.isLogging();
    }
    private boolean isTracing(long level) {
        if (tracer == null)
            return false;
        else
            return TransProxyRASDirector.instance().isLoggable(level);
    }
} // end of FrameSetMutator
