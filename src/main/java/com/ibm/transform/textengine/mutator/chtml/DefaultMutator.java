package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.transform.util.SimpleHashtable;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
* Default mutator that impelements the generic behavior that replaces a node 
* with all of its children.  This mutator is used if a candidate node has no 
* primary or secondary mutator and the node name is not found in the Compact 
* HTML element list for the version requested by default, or the version 
* requested in the Compact HTML content profile.
*
*/
public class DefaultMutator extends CHtmlMutator {
	public static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

	/** 
	* Element description lookup table.  These are ALL the supported 
	* elements and are probably a conservative list for configurations using
	* C-HTML 1.0
	*/
	private static final SimpleHashtable ALL_CHTML_LOOKUP = new SimpleHashtable();
	/** RAS  */
	static private TransProxyRASDirector ras;
	
	static {
	    // Keys are upper case, and validElementName upper-cases the tag before the lookup, so
	    // matching ignores case. Only the presence of a key matters, not its Boolean value.
	    ALL_CHTML_LOOKUP.put("A", new Boolean(true));
	    ALL_CHTML_LOOKUP.put("BASE", new Boolean(true));
	    ALL_CHTML_LOOKUP.put("BLINK", new Boolean(true));
	    ALL_CHTML_LOOKUP.put("BLOCKQUOTE", new Boolean(true));
	    
	    ALL_CHTML_LOOKUP.put("BODY", new Boolean(true));
	    ALL_CHTML_LOOKUP.put("BR", new Boolean(true));
	    ALL_CHTML_LOOKUP.put("CENTER", new Boolean(true));
	    ALL_CHTML_LOOKUP.put("DD", new Boolean(true));

	    ALL_CHTML_LOOKUP.put("DIR", new Boolean(true));
	    ALL_CHTML_LOOKUP.put("DIV", new Boolean(true));
        ALL_CHTML_LOOKUP.put("DL", new Boolean(true));
        ALL_CHTML_LOOKUP.put("DT", new Boolean(true));

        ALL_CHTML_LOOKUP.put("FORM", new Boolean(true));
        ALL_CHTML_LOOKUP.put("HEAD", new Boolean(true));
        ALL_CHTML_LOOKUP.put("H1", new Boolean(true));
        ALL_CHTML_LOOKUP.put("H2", new Boolean(true));

        ALL_CHTML_LOOKUP.put("H3", new Boolean(true));
        ALL_CHTML_LOOKUP.put("H4", new Boolean(true));
        ALL_CHTML_LOOKUP.put("H5", new Boolean(true));
        ALL_CHTML_LOOKUP.put("H6", new Boolean(true));

        ALL_CHTML_LOOKUP.put("HR", new Boolean(true));
        ALL_CHTML_LOOKUP.put("HTML", new Boolean(true));
        ALL_CHTML_LOOKUP.put("IMG", new Boolean(true));
        ALL_CHTML_LOOKUP.put("INPUT", new Boolean(true));

        ALL_CHTML_LOOKUP.put("LI", new Boolean(true));
        ALL_CHTML_LOOKUP.put("MENU", new Boolean(true));
        ALL_CHTML_LOOKUP.put("META", new Boolean(true));
        ALL_CHTML_LOOKUP.put("OPTION", new Boolean(true));

        ALL_CHTML_LOOKUP.put("P", new Boolean(true));
        ALL_CHTML_LOOKUP.put("PLAINTEXT", new Boolean(true));
        ALL_CHTML_LOOKUP.put("PRE", new Boolean(true));
        ALL_CHTML_LOOKUP.put("SELECT", new Boolean(true));

        ALL_CHTML_LOOKUP.put("TEXTAREA", new Boolean(true));
        ALL_CHTML_LOOKUP.put("TITLE", new Boolean(true));
        ALL_CHTML_LOOKUP.put("UL", new Boolean(true));
	}	
	
	static {
	    ras = TransProxyRASDirector.instance();
	}
	
	/**
	*  Create an instance of a DefautlMutator.  
	** 
	*/ 
	public DefaultMutator () {
	    super("$DEFAULT");
	}
	/** 
	* Mutate the node by replacing it with its children
	* @param context the mutator context because the behavior of mutators is 
	* based upon values in the context
	* @param node the node to be transcoded
	* @return the first child of the replaced node, or the node itself if it 
	* is valid Compact HTML.
	*/
	public Node mutate (Object context, Node node){
	    
	    // A valid element is returned unchanged. So is any node whose processing throws a
	    // DOMException.
	    Node replacementNode = node;
	    
	    try {
		    // Get the element name
		    String name = node.getNodeName();

		    // if we do not know anything about it
		    if (!validElementName(name, (MutatorContext) context)) {

    	        // remember the first child;
	            Node firstChild = node.getFirstChild();
         
			    ras.trcLog().text(
			        1024L,
			        this,
			        "mutate",
			        "Replacing node with its children because no mutator and not part of Compact HTML: " 
			        	+ DOMUtilities.dumpSubtree(node));
	
			    // Replace the node with its children
			    moveChildrenInPlaceOf(node);

			    // Returning the first promoted child lets processing continue with it. It was read
			    // before the move took it out of the node, and it is null when the element had no
			    // children.
			    replacementNode = firstChild;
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
        return replacementNode;
	}
	
	/**
	* Allow regional modes to override support for specific elements
	* @param tagName the name of the element to check
	* @param context the mutator context includes CHTML profile information 
	* based upon the device user agent
	* @return true if the element name is supported in context
	**/
	protected boolean validElementName (String tagName, MutatorContext context) {
	    boolean isValid = false;

	    // Upper-casing makes "ol" and "OL" equal. The lookup table and the literal comparisons
	    // below all use upper case.
	    String upperTagName = tagName.toUpperCase();
	    if (ALL_CHTML_LOOKUP.get(upperTagName) !=  null) {
	        isValid = true;
        }
        
        // allow a con- or subsetted element
        if (!isValid) {

            // OL is not primary CHTML1 so allow it from Imode 1.0 on
            if (getImodeLevel(context) >= 1.0) {
		        // OL is accepted only at level 1.0 or above. At a lower level it fails validation
		        // and mutate replaces it with its children.
		        if (upperTagName.equals("OL") ) {
		            isValid = true;
		        }
	        }

		    // FONT not part of 1.0 except to set color, etc. so allow from 2.0 on for all the extra markup that mucks up pages
	        if (!isValid && getImodeLevel(context) >= 2.0) {
		        // From level 2.0 these tags are kept as they are. Below 2.0 they stay invalid and
		        // are replaced by their children.
		        if ( upperTagName.equals("BLINK")
		              || upperTagName.equals("MARQUEE")
		              || upperTagName.equals("FONT")) {
		            isValid = true;
		        }
	        }
        }
        return isValid;
	}

} // end of DefaultMutator
