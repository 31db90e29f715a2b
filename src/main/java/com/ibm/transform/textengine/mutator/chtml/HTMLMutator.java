package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Mutator for HTML elements.  A primary node mutator for the HTML catalyst 
* string (root).  Checks the version included in content and will not transcode 
* anything which is intended for Compact HTML, has a VERSION attribute with the 
* prefix C-HTML.
*
*/
public class HTMLMutator extends CHtmlMutator {
	public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

	/** Compact HTML Version Tag */
	public final static String COMPACT_HTML_VERSION = "C-HTML 1.0";
	/** C-HTML version string prefix */
	public final static String COMPACT_HTML_VERSION_PREFIX = "C-HTML ";

    // -----------------------------------------------------------------------
    //  Data members, statics and final statics
    // -----------------------------------------------------------------------
    /** RAS  */
    static private TransProxyRASDirector ras = TransProxyRASDirector.instance();
        
        
    // -----------------------------------------------------------------------
    //  Construction
    // -----------------------------------------------------------------------
    
    /** 
    * Create a new instance of the HTMLMutator by setting catalyst string to HTML. 
    */
	public HTMLMutator () {
        super.setCatalystString("HTML");
	}
	
	// -----------------------------------------------------------------------
    //  Main Delegate (implements the CHTMLMutatorinterface)
    // -----------------------------------------------------------------------  
	
    /**
    * Mutate the html tag by removing its attributes and setting the VERSION 
    * attribute to C-HTML 1.0
    * @param ctx A MutatorContext 
    * @param node A w3c dom node
    * @return the html node, or null if the content is already Compact HTML
    */
    public Node mutate   (Object ctx, Node node){
        
        Node replacementNode = node;
        try {
		    Element htmlElement = (Element)node;
		    
		   
		    // getAttribute yields "" when VERSION is absent, so such pages are always transcoded.
		    String version= htmlElement.getAttribute("VERSION");
            
            // the page is already marked as Compact HTML
            if (version.length() > 0 && version.toUpperCase().startsWith(COMPACT_HTML_VERSION_PREFIX)) {
		        // Upper-casing makes the prefix test case-insensitive. "c-html 2.0" matches, but
		        // "C-HTML" with no trailing space does not. Returning null tells the caller to
		        // leave this document untranscoded.
		        replacementNode = null;
		        ras.trcLog().text(
		              1024L,
		              this,
		              "mutate",
		              "HTML already formatted for Compact HTML.  Will skip transcoding.");
            }
            else {
			    // All attributes are removed first, so VERSION ends up as the only attribute. Its
			    // value is always "C-HTML 1.0", whatever the requested level.
			    DOMUtilities.removeAttributes(htmlElement);

			    // Set the version to our compact HTML version
			    htmlElement.setAttribute("VERSION",COMPACT_HTML_VERSION);
			}
        }
        catch (DOMException de) {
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
        // On a DOMException the HTML node is returned, so transcoding goes on as if the page were
        // not Compact HTML.
        return replacementNode;
    }
	
} // end of HTMLMutator
