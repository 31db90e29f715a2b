package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The BodyMutator is used for handling the BODY DOM element.<br>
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
public class BodyMutator extends CHtmlMutator
{
    public static final String COPYRIGHT = 
    	" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
  
    private static Vector keepAttr;
    private static TransProxyRASDirector ras = 
    	TransProxyRASDirector.instance();

    static
    {
    	// Attributes that survive at imode level 2.0 and above. Every other BODY attribute is
    	// dropped.
    	keepAttr = new Vector();
    	keepAttr.addElement("BGCOLOR");
    	keepAttr.addElement("LINK");
    	keepAttr.addElement("TEXT");
    }

    public BodyMutator()
    {
    	super.setCatalystString("BODY");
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
          	// Get the imode level from the context.
          	double imodeLevel = getImodeLevel((MutatorContext) contextObject);

          	// An unset level counts as 0.0 and takes the branch that strips every attribute.
          	if (imodeLevel >= 2.0)
          	{
          		DOMUtilities.removeAttributesExcept((Element)node, keepAttr);
          	}
          	else
          	{
            	// Remove all attributes below imode level 2.0
            	DOMUtilities.removeAttributes((Element)node);
          	}
        }
        catch (DOMException e)
        {
        	ras.msgLog().exception(4L, this, "mutate", e);
 	    	ras.trcLog().exception(512L, this, "mutate", e);
 	    	ras.trcLog().text(512L, 
 	                                     	this, "mutate",  "DOM error processing: " + DOMUtilities.dumpNode(node));
        }

        // The same node is returned; attributes were removed on the element itself.
        return mutatedNode;
    }
}
