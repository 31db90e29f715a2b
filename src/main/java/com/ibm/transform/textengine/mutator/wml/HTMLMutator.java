package com.ibm.transform.textengine.mutator.wml;

import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpResponseHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Turns the HTML root into a WML element, seeds the inherited align from DIR, and copies any
 * recorded expiry date into the HTTP Expires header.
 */
public class HTMLMutator extends WMLMutator 
{

    public static final String COPYRIGHT = " (C) Copyright Acme Software 1999, 2000. All Rights Reserved. ";

    private final String CATALYST = "HTML";

    public static final String WML_ELEMENT_TAG_NAME = "WML";
    public static final String DIR_ATTRIBUTE = "DIR";

    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
    
    public HTMLMutator() {
	super.setCatalystString(CATALYST);
    }


    public Node mutate(Object context, Node node) {

	Node this_node_result = null;

	try {
	    MutatorContext html_context = (MutatorContext) context;
	    
	    Document document = node.getOwnerDocument();

	    // Set the alignment from the dir attribute
	    String dir_attribute = ((Element) node).getAttribute(DIR_ATTRIBUTE);
	    // Only RTL and LTR set the context align. Elements below read it when they have no DIR of
	    // their own.
	    if (dir_attribute != null && dir_attribute.length() > 0) {

		if (dir_attribute.equalsIgnoreCase("RTL"))
		    html_context.setProperty("align","right");
		else if (dir_attribute.equalsIgnoreCase("LTR"))
		    html_context.setProperty("align","left");
	    }

	    // check for "expires" info recorded on the document
	    Date expires_date = TextEngineCommon.getExpiresDate(document);
	    if (expires_date != null){
		// make sure it's gmt, then format it properly
		SimpleTimeZone gmt = new SimpleTimeZone(0, "GMT");
		// The HTTP date form, with English day and month names whatever the default locale.
		DateFormat df = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
		df.setTimeZone(gmt);

		// Assumes the request info is a DocumentInfo. Any other type throws ClassCastException,
		// which is not caught here.
		DocumentInfo di = (DocumentInfo) html_context.getRequestEvent().getRequestInfo();
		HttpResponseHeader hrh = di.getHttpResponseHeader();

		//insert the header
		hrh.set("Expires", df.format(expires_date));

		// set the header
		di.setResponseHeader(hrh);
	    }
	    

	    // create a new WML element
	    Element wml_element_node = (node.getOwnerDocument()).createElement(WML_ELEMENT_TAG_NAME);
	    moveChildren(node, wml_element_node);
	    
	    Node parent = node.getParentNode();
	    // The WML is appended at the end of the parent, not at the HTML's old position, so it
	    // follows any later siblings.
	    parent.removeChild(node);
	     // just add the WML to the parent of the HTML (it's not a real child of the HTML)
	    parent.appendChild(wml_element_node); 

	    // Parent call knows how to walk tree
	    this_node_result = wml_element_node;
	    
	} catch (DOMException dome) { 
				    ras.msgLog().exception(4L, this,
							   "mutate", dome);
				    ras.trcLog().exception(512L, this, 
							   "mutate", dome);
				    ras.trcLog().text(512L, this, 
						      "mutate", 
						      "DOM error processing: " +
						      DOMUtilities.dumpNode(node) );
				}
	
	return this_node_result;
	
    }
}
