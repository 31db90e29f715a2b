package com.ibm.transform.textengine.mutator.wml;

import com.ibm.transform.textengine.EncodingInformation;
import com.ibm.transform.textengine.mutator.DOMPrinter;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.CharacterData;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

public class TextMutator extends WMLMutator 
{
    public static final String COPYRIGHT = " (C) Copyright Acme Software 1999, 2000. All Rights Reserved. ";

    private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

    public TextMutator(){
	super("$TEXT");
    }

    /**
     * Escapes a text node for WML output in place and always returns the same node.
     */
    public Node mutate(Object context, Node node) {
	// escape any currency symbols
	// escape any special characters
	// then store the result back into the text node

	try {
	    // get the encoding
	    RequestEvent event = ((MutatorContext)context).getRequestEvent();
	    boolean latin1 = false;
	    EncodingInformation ei = EncodingInformation.getInfoForRequest(event);
	    // With no request event, latin1 stays false, so special-character substitution runs.
	    if (event != null)
		latin1 = ei.getOutputJavaEncoding().equals("8859_1");

	    // Non-character nodes throw ClassCastException, which the DOMException handler does not
	    // catch.
	    CharacterData cd = (CharacterData)node;

	    String data = cd.getData();

	    // check to see if there are currency characters
	    if (data.indexOf('$') >= 0)
		// escape them
		// find the $ and put an extra $ to escape them
		data = DOMUtilities.replaceText("$", "$$", data);

	    // replace special characters with plain equivalents unless the output is Latin-1
	    if (! latin1)
		data = substituteSpecialCharacters(data);
	    
	    // escape special characters
	    data = DOMPrinter.replaceSpecial(data);

	    // substitute symbolic entities
	    data = WMLPrinter.substSymbolicEntities(data);
	    
	    cd.setData(data);
	    
	} catch (DOMException dome) { 
				    ras.msgLog().exception(4L, this,
							   "mutate", dome);
				    ras.trcLog().exception(512L, this,
							   "mutate", dome);
				    ras.trcLog().text(512L, this,
						      "mutate", 
						      "DOM error processing: " +
						      DOMUtilities.dumpNode(node));
				}
	
	return node;
	
    }

    // replace characters in the 0x80-0x9F range (quotes, dashes, angle quotes)
    // with plain characters or entity references

    public static String substituteSpecialCharacters(String data){

	// used when data needs to change
	StringBuffer new_data = null;
	
	// register whether this is the last character of the data
	// if the first character from right to left is special, append instead of insert
	boolean first_char = true;
	
	// current char
	char c;

	// look for characters from right to left in data
	for (int i = (data.length() -1); i >= 0; i--){

	    // The scan runs right to left, so an insert at i only shifts characters already handled
	    // and earlier indexes stay valid.
	    if (new_data != null)
		// always use the newest data if there is some
		c = new_data.charAt(i);
	    else
		// use the old data (input)
		c = data.charAt(i);

	    switch (c){

	    case '\u0097':

		if (new_data == null)
		    // it's the first time there's been new data, initialize
		    new_data = new StringBuffer(data);

		new_data.setCharAt(i, (char)45); // &;#x2d;
		new_data.insert(i, (char)45);
		break;
		
	    case '\u0096':
		
		if (new_data == null)
		    // it's the first time there's been new data, initialize
		    new_data = new StringBuffer(data);
		
		// &#45; (0x2d) is the replacement char
		    new_data.setCharAt(i, (char)45);
		// Becomes a single hyphen, so the length is unchanged.
		break;

	    // replace single quotation marks with an apostrophe
	    case '\u0091':
	    case '\u0092':
		
		if (new_data == null)
		    // it's the first time there's been new data, initialize
		    new_data = new StringBuffer(data);

		new_data.setCharAt(i, (char)39); // &.#x27;
		break;
	    case '\u0093':
	    case '\u0094':

		if (new_data == null)
		    // it's the first time there's been new data, initialize
		    new_data = new StringBuffer(data);

		new_data.setCharAt(i, (char)34); // &#x22; 
		break;
		// make sure angle quotes get escaped as entity references
	    case '\u008B':

		if (new_data == null)
		    // it's the first time there's been new data, initialize
		    new_data = new StringBuffer(data);

		new_data.setCharAt(i,'&');
		
		if (first_char)
		    new_data.append("lt;");
		else
		    new_data.insert(i+1, "lt;");
		
		break;
	    case '\u009B':
		
		if (new_data == null)
		    new_data = new StringBuffer(data);

		new_data.setCharAt(i,'&');

		if (first_char)
		    new_data.append("gt;");

		else
		    new_data.insert(i+1, "gt;");
		break;

	    case '\u0084':
		if (new_data == null)
		    // it's the first time there's been new data, initialize
		    new_data = new StringBuffer(data);

		// just replace the dodgy quote with a quote
		new_data.setCharAt(i, (char)34); // &#x22; 
		break;

	    }
		
	    // After the first iteration every later index lies to the left of the end, so insert is
	    // used.
	    first_char = false;
	}

	if (new_data != null)
	    data = new_data.toString();

	// Input with no mapped characters is returned unchanged, and an empty string yields an empty
	// string.
	return data;
    }

}
