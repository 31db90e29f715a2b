package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

public class DeleteNodeAndChildrenMutator extends CHtmlMutator {
	public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
	
	/** RAS */
	private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

	/**
	 * No catalyst string is set here. The element names come from getCatalyst instead.
	 */
	public DeleteNodeAndChildrenMutator () {
	    super();
	}
	/** @return list of catalyst strings */
	public Vector getCatalyst() {
	    // A new Vector is built on every call, so a caller can change the returned list without
	    // affecting later calls.
	    Vector set = new Vector();

	     // no primary mutators for the following (default is to remove tag AND children
     	set.addElement ("APPLET");
        set.addElement ("AREA");                    
        set.addElement ("BASEFONT");                
        set.addElement ("BGSOUND");                 
        set.addElement ("BUTTON");                  
        set.addElement ("COL");                     
        set.addElement ("COLGROUP");                
        set.addElement ("DEL");                     
        set.addElement ("ISINDEX");                 
        set.addElement ("LAYER");                   
        set.addElement ("LINK");                    
        set.addElement ("MAP");                          
        set.addElement ("NEXTID");                  
        set.addElement ("NOFRAMES");                
        set.addElement ("OBJECT");                  
        set.addElement ("PARAM");                   
        set.addElement ("S");                       
        set.addElement ("SCRIPT");                  
        set.addElement ("STRIKE");                  
        set.addElement ("STYLE");                   
	    return set;
	}
	/** 
	* The node is nuked by removing it from the D.O.M. tree.
	* @param context the mutator context because the behavior of mutators is 
	* based upon values in the context
	* @param node the node to be removed
	* @return the node should be null because it has been removed
	*/
	public Node mutate (Object context, Node node){
	    try {
            // A node with no parent is already detached and is left as is.
            Node parent = node.getParentNode();
            if (parent != null) {
                parent.removeChild(node);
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
			      "DOM error processing: " + node);
        }
	    // Always null, even after a DOMException, so the caller gets no replacement node to
	    // continue from. The children are removed along with the node.
	    return null;
	}
} // end of DeleteNodeAndChildrenMutator
