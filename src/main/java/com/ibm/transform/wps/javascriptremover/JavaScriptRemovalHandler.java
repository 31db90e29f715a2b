package com.ibm.transform.wps.javascriptremover;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.transform.textengine.DomMegObject;
import com.ibm.transform.textengine.EncodingInformation;
import com.ibm.transform.textengine.HtmlPrinter;
import com.ibm.transform.textengine.util.HTMLAttributes;
import com.ibm.transform.textengine.util.HTMLTokenizer;
import com.ibm.transform.wps.Toolkit;
import com.ibm.wbi.Meg;
import com.ibm.wbi.MegInputStream;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.RequestRejectedException;
import com.ibm.wbi.protocol.http.HttpEditor;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  This Meg editor removes JavaScript from the response when the user's
 *  preferences indicate that JavaScript is not supported.  If a DOM is
 *  available it is cleaned in place; otherwise the HTML stream is parsed.
 */
public class JavaScriptRemovalHandler extends HttpEditor
{
    public static String PROPERTIES_LOCATION = "plugins/ibm/JavaScriptRemovalHandler";

    private Toolkit toolkit;

    public JavaScriptRemovalHandler()
    {
        this(new Toolkit());
    }

    public JavaScriptRemovalHandler(Toolkit toolkit)
    {
        if(toolkit == null)
        {
            throw new IllegalArgumentException("toolkit may not be null");
        }

        this.toolkit = toolkit;
    }

    /**
     *  Apply the settings from the PROPERTIES_LOCATION properties file
     */
    public void initialize()
    {
        setup(PROPERTIES_LOCATION);
    }

    /**
     *  This handler does the main work of the Meg editor.
     *
     *  @param event The RequestEvent from the protocol container.
     *
     *  @exception RequestRejectedException No need to parse the stream.
     */
    public void handleRequest(RequestEvent event) throws RequestRejectedException, IOException
    {
        // see if javascript is supported.  If it is, we don't need to do anything here
        PreferenceAggregator prefAgg = (PreferenceAggregator) event.getMegContext().getMegResource(PreferenceAggregator.KEY);

        if(prefAgg.getBooleanValue("javaScriptSupported", Boolean.TRUE)
                == true)
        {
            throw new RequestRejectedException("No need to parse.  JavaScript is supported.");
        }


        Document doc = getTranscodedDom(event);
        if(doc == null)
        {
            if(isDebugOn())
            {
                trace("handleRequest", "No DOM available.  Parsing the stream.");
            }
            // dom is null.  Find the input stream and parse the html
            MegInputStream is = event.getMegInputStream();
            String input = toolkit.writeInputStreamToString(is, event);
            if(isDebugOn())
            {
                trace("handleRequest", "retrieved contents from MegReader as "+input);
            }

            HTMLTokenizer st = new HTMLTokenizer(input);

            StringBuffer result = new StringBuffer(input.length());

            try
            {
                while(st.hasMoreTokens() == true)
                {
                    String tok = st.nextToken();

                    result.append(handleToken(tok));
                }
            }
            catch(NoSuchElementException nsee)
            {
                throw new RequestRejectedException(nsee.getMessage());
            }

            // get the default output encoding
            EncodingInformation einfo = EncodingInformation.getInfoForRequest(event);
            String outEncode = einfo.getOutputJavaEncoding();

            if(isDebugOn())
            {
                trace("handleRequest", "resulting contents: "+result.toString());
                trace("handleRequest", "MegWriter will use encoding "+outEncode);

            }
            Writer ows = event.getMegWriter(outEncode);
            ows.write(result.toString());
        }
        else
        {
            if(isDebugOn())
            {
                trace("handleRequest", "DOM is available.");
            }

            // a dom isn't null, so walk the DOM tree and remove all javascript related
            // attributes found
            removeJavaScriptFromSubtree(doc);

            // create a meg object so that the other handlers can use the DOM, and put
            // it onto the event.  Note that this assumes an htm/html MIME type
            DomMegObject newDom = new DomMegObject(doc, event.getRequestInfo().getRule("content-type"), new HtmlPrinter());

            EncodingInformation einfo =  EncodingInformation.getInfoForRequest(event);
            if (einfo != null)
            {
                if(isDebugOn())
                {
                    trace("handleRequest", "EncodingInfo: "+einfo.toString());
                }
                newDom.setEncoding(einfo.getOutputJavaEncoding());
                newDom.setCharacterSet(einfo.getOutputMIMECharacterSet());
                // indicate to the request's encoding information that the output data now represents
                // source data
                einfo.setInputJavaEncodingFromOutput();
            }
            event.putMegObject(newDom);
        }
    }

    /**
     *  Retrieve a DOM if one is available.  Note that we return null rather than
     *  raising exceptions if the dom is not available.
     *
     *  @param event the current request's RequestEvent
     *
     *  @return The dom if available, null otherwise.
     */
    protected Document getTranscodedDom(RequestEvent event)
    throws RequestRejectedException
    {
        Document result = null;
        Class type = null;
        String name = null;
        DomMegObject dmo = null;

        // see if we have a dom
        type = event.getMegObjectType();
        if(type != null)
        {
            // a MegObject exists, see if it contains a DOM
            name = type.getName();
            if(name.endsWith(".DomMegObject"))
            {
                // cast to a DomMegObject
                try
                {
                    dmo = (DomMegObject) event.getMegObject();
                    result = dmo.getDocument();
                }
                catch(Exception e)
                {
                    toolkit.getLogger().exception(512L, this, "handleRequest", e);
                    throw new RequestRejectedException("Exception caught retreiving DOM");
                }
            }
        }
        return result;
    }

    /**
     *  Walk through the node's tree and remove all JavaScript we can find from it.
     *
     *  @param node The root node of the sub tree from which we'd like to try and remove all JavaScript
     */
    protected void removeJavaScriptFromSubtree(Node node)
    {
        Element elem = null;
        NodeList nl = null;

        // handle the current node
        if(node.getNodeType() == Node.ELEMENT_NODE)
        {
            if(isDebugOn())
            {
                trace("removeJavaScriptFromSubtree", "node " + node.getNodeName() + " is an element node.");
            }
            // the node is an element, so work on it
            elem = (Element) node;

            removeJavaScriptFromNode(elem);
        }

        // now remove JavaScript from all child nodes
        nl = node.getChildNodes();
        for(int i=0; i<nl.getLength(); i++)
        {
            Node childNode = nl.item(i);
            removeJavaScriptFromSubtree(childNode);
        }

    }


    /**
     *  Remove any javascript attributes from the node
     *
     *  @param node The node to work on
     */
    protected void removeJavaScriptFromNode(Element node)
    {
        NamedNodeMap attrs = node.getAttributes();
        Attr attr = null;
        String name = null;
        String value = null;

         if(attrs == null)
        {
            return;
        }

        // walk backwards, since removing an attribute shifts the later ones in the live map
        for(int j=attrs.getLength()-1; j>=0; j--)
        {
            attr = (Attr) attrs.item(j);

            name = attr.getName();
            value = attr.getValue();

            if(containsJavaScript(name, value) == true)
            {
                if(isDebugOn())
                {
                    trace("removeJavaScriptFromNode", "attribute " + name + "=\"" + value + "\" contains javascript.  removing.");
                }
                node.removeAttribute(name);
            }
            else if(isDebugOn())
            {
                trace("removeJavaScriptFromNode", "attribute " + name + "=\"" + value + "\" doesn't contain javascript.");
            }
        }
    }

    /**
     * Look at a token from the input stream and determine if it's an HTML tag.  If
     * it is an html tag, then look for a JavaScript-containing attribute.  If the
     * attribute is found, remove it from the result.  Returns the tok input parameter
     * if tok is not an HTML start tag.
     *
     * @param tok The token to examine for JavaScript constructs;
     *
     * @return The token, with JavaScript removed when necessary; otherwise tok is returned.
     */
    protected String handleToken(String tok)
    {
        String result = tok;

        if(tok.startsWith("<") && !tok.startsWith("</"))
        {
            // value is a tag but not an end tag
            HTMLAttributes tatts = new HTMLAttributes(tok);

            // look through each attribute to see if there's javascript
            for(Enumeration e = tatts.getAttributes(); e.hasMoreElements();)
            {
                String attname = (String) e.nextElement();
                String attvalue = tatts.get(attname);

                if(containsJavaScript(attname, attvalue) == true)
                {
                    result = removeAttribute(result, attname);
                }
            }
        }

        return result;
    }

    /**
     *  Examine the name and value given to see if any javascript escape codes exist.
     *  Names that begin with "on" (except "on" alone) always count as script.  A "true"
     *  from this method means that the name/value pair should be removed from an html tag.
     *
     *  @param name The name of an attribute or property.
     *  @param value The value of name.
     *  @return true if there's script, false otherwise
     */
    protected boolean containsJavaScript(String name, String value)
    {
        String compact = compactValue(value);

        if(compact.startsWith("&{"))
        {
            return true;
        }

        if(compact.startsWith("javascript:"))
        {
            return true;
        }

        if(name.toLowerCase().startsWith("on") &&
                name.length() > 2)
        {
            return true;
        }

        return false;
    }

    /**
     *  Lower-cases the value and drops whitespace and control characters, which
     *  browsers ignore when reading a URL scheme.
     */
    private static String compactValue(String value)
    {
        StringBuffer sb = new StringBuffer(value.length());
        for(int i=0; i<value.length(); i++)
        {
            char c = value.charAt(i);
            if(c > ' ')
            {
                sb.append(c);
            }
        }
        return sb.toString().toLowerCase(Locale.ENGLISH);
    }

    /**
     *  Removes an attribute from an html tag that contains a given text string.
     *  Note: attribute must not have leading spaces and must be present in tag.
     *
     *  @param tag An HTML tag as text from the input stream.
     *  @param attr The attribute part of an attribute (value) pair to remove from the input tag.
     *
     *  @return tag without the attribute/value pair
     */
    protected String removeAttribute(String tag, String attr)
    {
        int ind = -1;
        int endind = -1;
        String result = null;
        String s = null;
        String prefix = null;
        char quoting = ' ';

        if(isDebugOn())
        {
            trace("removeAttribute", "entry: " + tag + ", " + attr);
        }

        // the attribute's name where a name can start, skipping quoted values that may hold the same text
        Matcher names = Pattern.compile("(?<=[\\s\"'])(" + Pattern.quote(attr) + ")(?=[\\s=/>]|$)|\"[^\"]*\"|'[^']*'",
                Pattern.CASE_INSENSITIVE).matcher(tag);
        while(names.find() && names.group(1) == null);
        ind = names.start(1);
        prefix = tag.substring(0, ind-1);

        if(isDebugOn())
        {
            trace("removeAttribute", "first part of result is " + prefix);
        }
        if(!tag.substring(ind + attr.length()).trim().startsWith("="))
        {
            // the attribute has no value: only its name goes
            return prefix + tag.substring(ind + attr.length());
        }
        s = tag.substring(tag.indexOf("=", ind)+1).trim();

        if(isDebugOn())
        {
            trace("removeAttribute", "remainder is " + s);
        }

        // find quoting mode if any
        if(s.charAt(0) == '"' ||
                s.charAt(0) == '\'')
        {
            // the value is quoted; skip to the matching closing quote
            quoting = s.charAt(0);
            boolean done = false;
            endind = 1;
            while(done == false)
            {
                if(endind >= s.length())
                {
                    // an escape hid the last quote: the value ends at the first one, as HTMLAttributes reads it
                    endind = s.indexOf(quoting, 1);
                }
                if(s.charAt(endind) == quoting)
                {
                    done = true;
                }
                else if(s.charAt(endind) == '\\')
                {
                    // this next character is escaped
                    endind++;
                }
                endind++;
            }
            result = prefix + s.substring(endind);
        }
        else
        {
            // an unquoted value ends at the next space
            if(s.indexOf(" ") > 0)
            {
                result = prefix + s.substring(s.indexOf(" "));
            }
            else
            {
                // it was the last attribute
                result = prefix + ">";
            }
        }

        return result;
    }

    protected void trace(String method, String message)
    {
        toolkit.getLogger().text(1024L, this, method, message);
    }

    protected boolean isDebugOn()
    {
        return toolkit.isTraceLogging();
    }

}
