package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.Node;

/**
 * CommentMutator
 * Leaves comment nodes unchanged.
 */
public class CommentMutator extends HDMLMutator{
    public static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    public CommentMutator() {
        // "$COMMENT" is passed straight to the parent class as the catalyst name.
        super("$COMMENT");
    }

    /**
     * Return the comment node as it is
     */
    public Node mutate(Object context, Node node) {
        // Returning the same node leaves the comment in place and unchanged.
        return node;
    }
}
