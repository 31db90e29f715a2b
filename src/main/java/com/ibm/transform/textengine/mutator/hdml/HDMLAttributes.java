/*
 * Collects the HDML attribute names as uppercase string constants that the mutators use when
 * reading and writing attributes. Being compile-time constants, their values are copied into each
 * class that uses them, so changing one means recompiling those classes too.
 */
package com.ibm.transform.textengine.mutator.hdml;

/**
 * HDMLAttributes
 * A class encapsulating all of the valid attribute names
 */
public class HDMLAttributes {
	static final String copyright = " (C) Copyright Example Vendor 1999, 2000. All Rights Reserved. ";

    // attribute name constants
    public final static String ACCESSDOMAIN_ATTR_NAME   = "ACCESSDOMAIN";
    public final static String ACCESSPATH_ATTR_NAME		= "ACCESSPATH";
    /**
     * The constant's name differs from its text: the attribute written is ALT.
     */
    public final static String ALTERNATE_ATTR_NAME		= "ALT";
    public final static String CANCEL_ATTR_NAME			= "CANCEL";
    public final static String DECKSEQ_ATTR_NAME		= "DECKSEQ";
    public final static String DEFAULT_ATTR_NAME        = "DEFAULT";
    /**
     * FrameMutator copies a FRAME's SRC value into this attribute on the new anchor.
     */
    public final static String DEST_ATTR_NAME			= "DEST";
    public final static String FORMAT_ATTR_NAME			= "FORMAT";
    /**
     * FrameMutator uses this as the value of the TASK attribute rather than as an attribute name.
     */
    public final static String GO_ATTR_NAME				= "GO";
    public final static String HREF_ATTR_NAME           = "HREF";
    public final static String IDEFAULT_ATTR_NAME		= "IDEFAULT";
    public final static String IKEY_ATTR_NAME			= "IKEY";
    public final static String KEY_ATTR_NAME			= "KEY";
    public final static String LABEL_ATTR_NAME			= "LABEL";
    public final static String METHOD_ATTR_NAME			= "METHOD";
    public final static String MARKABLE_ATTR_NAME       = "MARKABLE";
    public final static String NAME_ATTR_NAME			= "NAME";
    public final static String NEXT_ATTR_NAME			= "NEXT";
    public final static String NOECHO_ATTR_NAME			= "NOECHO";
    public final static String PUBLIC_ATTR_NAME			= "PUBLIC";
    public final static String POSTDATA_ATTR_NAME		= "POSTDATA";
    public final static String RECEIVE_ATTR_NAME		= "RECEIVE";
    public final static String RETVALS_ATTR_NAME		= "RETVALS";
    public final static String SENDREFERER_ATTR_NAME	= "SENDREFERER";
    public final static String SRC_ATTR_NAME			= "SRC";
    public final static String TITLE_ATTR_NAME			= "TITLE";
    public final static String TTL_ATTR_NAME			= "TTL";
    public final static String TASK_ATTR_NAME			= "TASK";
    public final static String TYPE_ATTR_NAME			= "TYPE";
    public final static String VALUE_ATTR_NAME			= "VALUE";
    public final static String VARS_ATTR_NAME			= "VARS";
    public final static String VERSION_ATTR_NAME		= "VERSION";
}
