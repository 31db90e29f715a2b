package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.Node;

/**
 * The CommentMutator fires on comments.<br>
 * Currently, the mutator leaves the node unchanged.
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
public class CommentMutator extends CHtmlMutator
{
    public static final String COPYRIGHT = 
        " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
  
    private static TransProxyRASDirector ras = 
        TransProxyRASDirector.instance();

    public CommentMutator()
    {
        // Registered under "$COMMENT" through the constructor rather than under an element name.
        super("$COMMENT");
    }

    /**
     * Returns the node unchanged.
     *
     * @param contextObject the MutatorContext.
     * @param node the node to be processed.
     * @return Node the node.
     */
  public Node mutate(Object contextObject, Node node)
  {
  	// Comments stay in the tree as they are; printing them is left to the printer.
  	return node;
  }
}
