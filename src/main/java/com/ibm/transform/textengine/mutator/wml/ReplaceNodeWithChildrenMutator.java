/*
 * Drops an element's own tag while keeping its content in place. getCatalyst lists the sixteen tag
 * names this mutator handles. mutate moves the element's children into its position through the
 * inherited moveChildrenInPlaceOf. It returns the former first child, or null if the element had
 * no children or a DOMException was caught and logged.
 */
package com.ibm.transform.textengine.mutator.wml;

import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

public class ReplaceNodeWithChildrenMutator extends WMLMutator 
{
    public static final String COPYRIGHT = " (C) Copyright Acme Software 1999, 2000. All Rights Reserved. ";

									 
    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    private static final String ADDRESS_TAG_NAME = "ADDRESS";
    private static final String BLOCKQUOTE_TAG_NAME = "BLOCKQUOTE";
    private static final String CENTER_TAG_NAME = "CENTER";
    private static final String CODE_TAG_NAME = "CODE";
    private static final String FIELDSET_TAG_NAME = "FIELDSET";
    private static final String IFRAME_TAG_NAME = "IFRAME";
    private static final String INS_TAG_NAME = "INS";
    private static final String KBD_TAG_NAME = "KBD";
    private static final String LABEL_TAG_NAME = "LABEL";
    private static final String PRE_TAG_NAME = "PRE";
    private static final String Q_TAG_NAME = "Q";
    private static final String SAMP_TAG_NAME = "SAMP";
    private static final String SUB_TAG_NAME = "SUB";
    private static final String SUP_TAG_NAME = "SUP";
    private static final String TT_TAG_NAME = "TT";
    private static final String U_TAG_NAME = "U";

    /** Build and return a Vector of the catalyst tags 
	for this mutator class. */

    public Vector getCatalyst() {
	// A new Vector is built on every call, so a caller that changes it does not change what later
	// calls return.
	Vector catalyst = new Vector();

	catalyst.addElement(ADDRESS_TAG_NAME);
	catalyst.addElement(BLOCKQUOTE_TAG_NAME);
	catalyst.addElement(CENTER_TAG_NAME);
	catalyst.addElement(CODE_TAG_NAME);
	catalyst.addElement(FIELDSET_TAG_NAME);
	catalyst.addElement(IFRAME_TAG_NAME);
	catalyst.addElement(INS_TAG_NAME);
	catalyst.addElement(KBD_TAG_NAME);
	catalyst.addElement(LABEL_TAG_NAME);
	catalyst.addElement(PRE_TAG_NAME);
	catalyst.addElement(Q_TAG_NAME);
	catalyst.addElement(SAMP_TAG_NAME);
	catalyst.addElement(SUB_TAG_NAME);
	catalyst.addElement(SUP_TAG_NAME);
	catalyst.addElement(TT_TAG_NAME);
	catalyst.addElement(U_TAG_NAME);

	return catalyst;

    }


    public Node mutate(Object context, Node node) {

	Node this_node_result = null;

	try {

	    // simply replace this node with the content inside it 

	    Node first_child_node = node.getFirstChild();
	    // The first child is read before the move so that the result does not depend on what the
	    // move leaves under the node.
	    moveChildrenInPlaceOf(node);
	    // For an empty element, such as an empty CENTER, the result stays null.
	    if (first_child_node != null)
		this_node_result = first_child_node;

	} catch (DOMException dome) { 
				    ras.msgLog().exception(4L, this,
							   "mutate", dome);
				    ras.trcLog().exception(512L, this, 
							   "mutate", dome);
				    ras.trcLog().text(512L, this, 
						      "mutate", 
						      "DOM error processing: " + node);
				}
	
	// This returns null after a caught DOMException, and in that case the DOM may be partly
	// changed.
	return this_node_result;
	
    }
}
