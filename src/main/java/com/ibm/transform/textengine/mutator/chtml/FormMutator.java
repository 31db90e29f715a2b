package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.logging.TraceLogger;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.transform.textengine.util.Href;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.TransProxyRASDirector;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpRequest;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Mutator that strips everything from the form except ACTION, METHOD and 
* ENCTYPE, while keeping all of its children. Changes ACTION URL to absolute 
*
*/
public class FormMutator extends CHtmlMutator {
	public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
	
	/** 
	* Attributes to allow to remain as defined in CHTML
	*/
	private static Vector keepAttr = new Vector ();
	/**
	* RAS
	*/
    static private TransProxyRASDirector ras = TransProxyRASDirector.instance();

	/** 
	* TRACER
	**/
    private static TraceLogger tracer = ras.getTraceLogger();
	/** 
	* Text Engine package id for tracing level management 
	**/
    private static final String TEXT_ENGINE_PACKAGE = "com.ibm.transform.textengine";

	static {
	    // ACTION is in this list, so the stripping below never removes the value that is read
	    // afterwards.
	    keepAttr.addElement("ACTION");	    
	    keepAttr.addElement("METHOD");
	    keepAttr.addElement("ENCTYPE");	    
	}
	/**
	* Creates a instance of a FormMutator by setting catalyst string to FORM. 
	**/
    public FormMutator () {
	    super.setCatalystString("FORM");		
    }
	/**
	* Mutate the catalyst node -- strip everything but attributes ACTION, 
	* METHOD and ENCTYPE; the children of the catalyst node are kept
	* @param context the mutator context because the behavior of mutators is 
	* based upon values in the context
	* @param node the form node that requires work
	* @return the form node with stripped tags and ACTION URL mapped to absolute 
	* URL
	**/
	public Node mutate (Object context, Node node){
		Node replacementNode = node;
	    try {
			
	        // Change the "ACTION" attribute into an absolute URL
				
	        // The node must be an Element. Any exception other than DOMException, including a
	        // failed cast, is printed, and the form is returned with whatever changes were already
	        // made.
	        Element e = (Element)node;
                    	
            // Get the attributes and remove all the ones 
            // that are not part of Compact HTML spec
            DOMUtilities.removeAttributesExcept(e, keepAttr);
	    	
			RequestEvent re = ((MutatorContext)context).getRequestEvent();
 		 
 		    // getAttribute returns an empty string, not null, for a missing attribute. The trim
 		    // test therefore covers both a missing ACTION and a blank one.
 		    String action  = e.getAttribute("ACTION");

 		    // no ACTION: post the form back to the requested URL
 		    if (action.trim().length() == 0) {
                // The request info is cast to DocumentInfo, and the fallback URL is read from its
                // request header.
                DocumentInfo di = (DocumentInfo)re.getRequestInfo();
	            HttpRequest hr = new HttpRequest(di.getRequestHeader());
	            action = hr.getUrl();
			}
	       
	       	// Skipped if the request URL is also empty. Otherwise ACTION is overwritten with the
	       	// value Href produces from the action and the request event.
	       	if (action.length() > 0) {
				Href h = new Href(action, re);
				e.setAttribute("ACTION", h.getValue());
			}		
		} 
        catch (DOMException de ) {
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
        catch (Exception e) {
            e.printStackTrace();
        }
        // The FORM node is always returned, and its children stay in place under it.
        return replacementNode;
	}
	
	// -----------------------------------------------------------------------
	// UTILITY METHODS ( helpers, not part of the interface
	// -----------------------------------------------------------------------
	// PRIVATE UTILITIES -------------------------------------------------------
	private boolean isTracing() {
        if (tracer == null)
            return false;
        else
            return tracer.isLogging();
    }
    private boolean isTracing(long level) {
        if (tracer == null)
            return false;
        else
            return TransProxyRASDirector.instance().isLoggable(level);
    }
	
} // end of FormMutator
