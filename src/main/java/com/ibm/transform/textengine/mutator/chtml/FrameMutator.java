package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FrameMutator extends CHtmlMutator {
	public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

	/**
	* Key to property that counts the number of frames encountered.
	**/
	private final String FRAME_COUNT_MUTATOR_KEY = "FRAME_COUNT";

	/**
	* RAS
	*/
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
	
	/**
	* The constructor sets the catalyst string to FRAME.
	**/
	public FrameMutator () {
 	    super.setCatalystString("FRAME");
	}
	/**
	* Mutate the FRAME into a numbered link to its SRC, preceded by a line 
	* break.
	* @param context the mutator context because the behavior of mutators is 
	* based upon values in the context
	* @param node a frame node
	* @return the line break node inserted before the link
	**/
	public Node mutate (Object context, Node node) {
	    Node replacementNode = node;
	    try {
	        Document doc = node.getOwnerDocument();
		    Element ele = (Element)node;
		    Element newNode = doc.createElement("A");
		    // A missing SRC gives an empty HREF, because getAttribute returns "" for an absent
		    // attribute.
		    newNode.setAttribute("HREF", ele.getAttribute("SRC"));
		    
		    // set the text for hyperlink from tengine properties file
		    String alt = "";
		  	MutatorContext mc = (MutatorContext)context;
  			alt = TextEngineCommon.getInstance().getAlternateTextForLink(mc.getRequestEvent());
  			
  			//add an index
  			int count = 1;
  			// The counter is stored in the context, so numbering runs across every frame handled
  			// with that context. The first frame gets 1; the next reads 1 and stores 2. A missing
  			// or non-Integer value restarts the count at 1.
  			Object o = mc.getProperty(FRAME_COUNT_MUTATOR_KEY);
            if (o != null && o instanceof Integer) {
                count = ((Integer)o).intValue();
                count++;
            }
            // For example, if the alternate text were "Frame", the third frame's link would read
            // "Frame 3".
            alt += (" " + count);
             // store the updated count
            mc.setProperty(FRAME_COUNT_MUTATOR_KEY, new Integer(count));
  		    
		    newNode.appendChild(doc.createTextNode(alt));
 		    Node parent = node.getParentNode();		    
		    parent.replaceChild(newNode, node);
		    
		    Element breakNode = doc.createElement("BR");
		    // insertBefore needs the link to be a child of parent already, so replaceChild must
		    // run first. Returning the BR continues processing at the first inserted node.
		    parent.insertBefore(breakNode, newNode);
		    replacementNode = breakNode;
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
} // end of FrameMutator
