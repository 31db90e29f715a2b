package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMMutator;

/**
 * Content type specific elements on top of the DOMMutator
 */
public abstract class HDMLMutator extends DOMMutator{
    public static final String COPYRIGHT = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";
    /**
     * Every HDML mutator reports this content type.
     */
    public final static String CONTENT_TYPE = "text/x-hdml";

    /**
     * Subclasses using this constructor set their catalyst afterwards with setCatalystString.
     */
    public HDMLMutator() {
        super();
    }

    /**
     * The catalyst name is passed through, as CommentMutator and DefaultMutator do.
     */
    public HDMLMutator(String catalystString) {
        super(catalystString);
    }

    // Return the content type this mutator produces
    public String getContentType() {
        return CONTENT_TYPE;
    }
}
