package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * The BlinkMutator is used for removing the BLINK DOM element below
 * imode level 2.0.<br>
 * It preserves the NodeList, but moves its members up to their BLINK
 * parent.<br>
 *
 * <p>The recommended name of the field is the name of the DOM element or 
 * attribute tag to which mutations on that field should be applied.</p>
 * 
 * <p><code>DOMElementMutator</code>s are invoked on 
 * <code>DOMCursor</code>s during load. For each node in the tree, the cursor
 * looks in the current context for a mutator matching its name and nodetype, and, 
 * if found, calls its mutate() method. It then moves on to the next
 * DOM node using the document order of the DOM tree.</p>
 */
public class BlinkMutator extends CHtmlMutator
{
    public static final String COPYRIGHT = 
        " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
  
    private static TransProxyRASDirector ras = 
        TransProxyRASDirector.instance();

    public BlinkMutator()
    {
        super.setCatalystString("BLINK");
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
        	// An unset imodeLevel reads as 0.0. So BLINK is removed unless the level is known to
        	// be 2.0 or higher.
        	double version = getImodeLevel((MutatorContext) contextObject);
        	
        	// At level 2.0 and above the BLINK element is left untouched.
        	if (version < 2.0)
        	{
        		// The result is whatever moveChildrenInPlaceOf returns, not the original BLINK
        		// node.
        		mutatedNode = moveChildrenInPlaceOf(node);
        	}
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
