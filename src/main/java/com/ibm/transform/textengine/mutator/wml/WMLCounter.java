package com.ibm.transform.textengine.mutator.wml;

import com.ibm.transform.textengine.mutator.DOMCounter;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Estimates the printed size of WML nodes so a caller can tell whether a node fits.
 */
public class WMLCounter extends DOMCounter 
{
    static final String COPYRIGHT = " (C) Copyright Acme Software 1999, 2000. All Rights Reserved. "; 
								
	
    private static final int STRING_BUFFER_ELEMENT_INIT_SIZE = 256;


    private WMLPrinter m_printer = new WMLPrinter();


    private static final String HTTP_PREFIX = "http://";
    private static final String COM_SUBSTRING = ".com/";
    private static final String ORG_SUBSTRING = ".org/";
    private static final String EDU_SUBSTRING = ".edu/";
    private static final String NET_SUBSTRING = ".net/";
	

    private static TransProxyRASDirector s_ras = TransProxyRASDirector.instance();

    /**
     * count the size of a node and its children when generated as text (so the algorithm knows if the node will fit)
     *
     * @param node org.w3c.dom.Node - the node to count the size of
     * @return size (int)
     */
    public int countNode(Node node) {
	return countNode(node, true); // by default, always count the children
    }

    /**
     * Sizes are estimates: element names and attribute names are not counted by their length.
     */
    public int countNode(Node node, boolean count_children) {
	int size_of_node = 0;

	// buff used to get the node as text so we can count the length
	StringBuffer node_buffer = new StringBuffer(STRING_BUFFER_ELEMENT_INIT_SIZE);

	try { 
	    switch (node.getNodeType()) {

	    case Node.ELEMENT_NODE:
	    
		// count <foo> names
		size_of_node++;
	    
		NamedNodeMap attrs = node.getAttributes();
		if (attrs != null) {
		    int num_attrs = attrs.getLength();
		    if (num_attrs > 0){
			size_of_node++; // make room for the space separating the name and the first attr 
			for (int i=0; i<num_attrs; i++) {
			    String nodeName = attrs.item(i).getNodeName();

			    String orig_attribute_value = ((Element) node).getAttribute(nodeName);

			    // The value is counted after the printer's substitution, not as it appears in the
			    // DOM.
			    String attribute_value = m_printer.substituteAttributeValue(orig_attribute_value);

			    // count the attribute value plus separator and quotes
			    if ((nodeName.equalsIgnoreCase("href")) &&
				(attribute_value.startsWith(HTTP_PREFIX)))
				// remove the http prefix from the length to be counted
				size_of_node += 3 + attribute_value.length() - HTTP_PREFIX.length(); 
			    else 
				size_of_node += 3 + attribute_value.length();

			    // adjust for common domain substrings
			    if (attribute_value.indexOf(COM_SUBSTRING) > 0){
				// At most one domain reduction per attribute, checked in the order com, org, net,
				// edu. A match at index 0 is ignored.
				size_of_node -= (COM_SUBSTRING.length() - 1);
			    }
			    else
			    if (attribute_value.indexOf(ORG_SUBSTRING) > 0){
				size_of_node -= (ORG_SUBSTRING.length() - 1);
			    }
			    else
			    if (attribute_value.indexOf(NET_SUBSTRING) > 0){
				size_of_node -= (NET_SUBSTRING.length() - 1);
			    }
			    else
			    if (attribute_value.indexOf(EDU_SUBSTRING) > 0){
				size_of_node -= (EDU_SUBSTRING.length() - 1);
			    }

			}
		    }
		}
	    
		if (count_children)
		    size_of_node += countChildren(node);
		break;

	    case Node.TEXT_NODE:
		// print the text node and add 2 to its printed length
		m_printer.printNodes(node, false, node_buffer);
		// Text and CDATA count their printed length plus 2.
		size_of_node = node_buffer.length() + 2;

		if (count_children)
		    size_of_node += countChildren(node);
		break;

	    case Node.CDATA_SECTION_NODE:
		// print the CDATA node and add 2 to its printed length
		m_printer.printNodes(node, false, node_buffer);
		size_of_node = node_buffer.length() + 2;

		if (count_children)
		    size_of_node += countChildren(node);
		break;

	    case Node.DOCUMENT_NODE:

		m_printer.printNodes(node, false, node_buffer);
		size_of_node = node_buffer.length();

		if (count_children)
		    size_of_node += countChildren(node);
		break;

	    default:
		// Print it to the node buffer, then figure out how big it is:
		m_printer.printNodes(node, false, node_buffer);
		size_of_node = node_buffer.length();

		if (count_children)
		    size_of_node += countChildren(node);
		break;
	    }
	} catch (Exception e) {
				s_ras.msgLog().exception(4L,
							 this, "countNode", e);
				s_ras.trcLog().exception(512L,
							 this, "countNode", e);
				s_ras.trcLog().text(512L, this, "countNode",
						    "DOM Error processing: " +
						    DOMUtilities.dumpNode(node) );
			    }
	return size_of_node;
    }
	

}
