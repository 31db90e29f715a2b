package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The BreakMutator is used for handling the BR DOM element.<br>
 * All attributes except CLEAR are removed.
 *
 * <p>The recommended name of the field is the name of the DOM element or attribute 
 * tag to which mutations on that field should be applied.</p>
 * 
 * <p><code>DOMElementMutator</code>s are invoked on 
 * <code>DOMCursor</code>s during load. For each node in the tree, the cursor
 * looks in the current context for a mutator matching its name and nodetype, and, 
 * if found, calls its mutate() method. It then moves on to the next
 * DOM node using the document order of the DOM tree.</p>
 */
public class BreakMutator extends CHtmlMutator
{
	public static final String COPYRIGHT = 
		" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
  
	private static Vector keepAttr;
	private static TransProxyRASDirector ras = 
		TransProxyRASDirector.instance();

	static
	{
		// --------------------------------------------------------
		// Note: if other attributes need to preserved, add them here
		// --------------------------------------------------------
		keepAttr = new Vector();
		// CLEAR is kept at every imode level. This mutator never consults getImodeLevel.
		keepAttr.addElement("CLEAR");
	}

	public BreakMutator()
	{
		super.setCatalystString("BR");
	}

    /**
     * Implements the mutation of a DOM Node in the CHtml Type of document.
     *
     * @param contextObject the MutatorContext.
     * @param node the node to be processed.
     * @return Node the modified node.
     */
  public Node mutate(Object contextObject, Node node)
  {
  	Node mutatedNode = node;

  	try
  	{
  		// The cast assumes an element. A DOMException is logged and the node is still returned.
  		DOMUtilities.removeAttributesExcept((Element)node, keepAttr);
  	}
  	catch (DOMException e)
  	{
  		ras.msgLog().exception(4L, this, "mutate", e);
   		ras.trcLog().exception(512L, this, "mutate", e);
 		ras.trcLog().text(512L, 
                                     	this, "mutate",  "DOM error processing: " + DOMUtilities.dumpNode(node));
  	}

  	return mutatedNode;
  }
}
