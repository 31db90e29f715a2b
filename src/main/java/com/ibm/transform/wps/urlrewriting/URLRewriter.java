package com.ibm.transform.wps.urlrewriting;

import com.ibm.transform.textengine.DomMegObject;
import com.ibm.transform.textengine.EncodingInformation;
import com.ibm.transform.textengine.EntityResolverDOMCreator;
import com.ibm.transform.textengine.HtmlDomCreator;
import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.util.Href;
import com.ibm.transform.wps.Toolkit;
import com.ibm.wbi.Editor;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.RequestInfo;
import com.ibm.wbi.RequestRejectedException;
import com.ibm.wbi.SystemContext;
import com.ibm.wbi.TransProxyRASDirector;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.util.ByteBuffer;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * <strong>Abstract</strong>
 * <br>
 * The URLRewriter takes an IMT DOM as input, finds all of the URLs
 * within that DOM, and rewrites them for use in the portal server.
 * </p>
 * 
 */
public class URLRewriter extends Editor {

    static final String copyright = " (C) Copyright Example Corp. 1999, 2000. All Rights Reserved. ";

    // The system context
    private SystemContext      m_ctx;
    private TextEngineCommon   m_engineCommon;
    public final static String APPLET           = "APPLET";
    public final static String EMBED            = "EMBED";
    public final static String FRAME            = "FRAME";
    public final static String IFRAME           = "IFRAME";
    public final static String IMG              = "IMG";
    public final static String INPUT            = "INPUT";
    public final static String SCRIPT           = "SCRIPT";
    public final static String XML              = "XML";
    public final static String SRC              = "SRC";
    public final static String FORM             = "FORM";
    public final static String POST             = "POST";
    public final static String ISINDEX          = "ISINDEX";
    public final static String ACTION           = "ACTION";
    public final static String HREF             = "HREF";
    public final static String A                = "A";
    public final static String AREA             = "AREA";
    public final static String LINK             = "LINK";
    public final static String BASE             = "BASE";
    public final static String TARGET           = "TARGET";
    public final static String METHOD           = "METHOD";
    public final static String GO               = "GO";

    public final static String MAILTO           = "mailto";
    public final static String U_BLANK          = "_blank";

    public boolean              debug        = false;
    static TransProxyRASDirector s_ras          = TransProxyRASDirector.instance();
    static String                 newline        = System.getProperty("line.separator");
    private static PatternMatcher matcher        = null;

    /**
     * <p>
     * Sets up the helpers, reads the debug flag from the plugin
     * configuration and caches the text engine and pattern matcher.
     * 
     */
    public void initialize() {
        // Initialization stuff
        this.urlRewritingUtils = new URLRewritingUtils();
        // Both helpers are created here rather than at declaration, so handleRequest relies on
        // initialize having run first.
        this.toolkit = new Toolkit();

        // Trace method entry
        if (TransProxyRASDirector.instance().isLoggable(1024L)) {
            s_ras.trcLog().text(1024L, this, "initialize", "");
        }

        // Cache things in the init() for speed, if possible
        m_ctx = getSystemContext();

        // The debug flag is taken from the plugin configuration section
        try {
            // Any exception while reading the section or its value falls to the catch below and
            // leaves debug off. Only the value "true", ignoring case, turns it on.
            String propVal = m_ctx.getRootSection().getSection("/plugins/ibm/URLRewriter").getValue("debug");
            if (propVal != null && propVal.equalsIgnoreCase("true")) {
                this.debug = true;

                if (debug) {
                    System.out.println("URLRewriter::initialize - debug is true");
                }
            }
        } catch (Exception e) {
            debug = false;
        }

        // Get the TextEngineCommon object to call for head content etc
        m_engineCommon = TextEngineCommon.getInstance(m_ctx);

        // Create the regular expression pattern matcher
        matcher = new Perl5Matcher();
    }

    private URLRewritingUtils urlRewritingUtils = null;

    // URL Rewriting plumbing, rules parsing and such
    private Toolkit           toolkit = null;

    /**
     * <p>
     * This method takes an IMT DOM as input, finds all of the URLs
     * within that DOM, and rewrites them for use in the portal server.
     * @throws RequestRejectedException When it specifies that this Meg should no longer be invoked
     * 
     */
    public void handleRequest(RequestEvent re) throws RequestRejectedException {
        // Trace method entry
        if (TransProxyRASDirector.instance().isLoggable(1024L)) {
            s_ras.trcLog().entry(1024L, this, "handleRequest",
                    "method entry");
        }
        
        // Get a reference to the requestInfo so the transaction data can be accessed.
        RequestInfo requestInfo = (DocumentInfo) re.getRequestInfo();

        // Grab references to all of the interesting transaction data
        String               baseURL                 = (String)requestInfo.getTransactionData
                                                       ("BaseURL");
        String               baseHost                = null;
        int index = (baseURL != null) ? baseURL.indexOf("://") : -1;
        if (index != -1)
            index = baseURL.indexOf("/", index + 3);
        if (index != -1)
            baseHost = baseURL.substring(0, index);
        String               portalServerURL         = (String)requestInfo.getTransactionData
                                                       ("PortalServerURL");
        ArrayList            excludePatterns         = (ArrayList)requestInfo.getTransactionData
                                                       ("ExcludePatterns");
        ArrayList            excludeNewWindowPatterns = (ArrayList)requestInfo.getTransactionData
                                                       ("ExcludeNewWindowPatterns");
        HashMap              correlationMap          = (HashMap)requestInfo.getTransactionData
                                                       ("URLRewritingCorrelationMap");

        // Dump the values of the transaction data for debug purposes
        if (TransProxyRASDirector.instance().isLoggable(1024L)) {
            s_ras.trcLog().text(1024L, this,
                    "handleRequest",new StringBuffer()
                    .append(URLRewriter.newline)
                    .append("BaseURL").append(baseURL)
                    .append(URLRewriter.newline)
                    .append("PortalServerURL").append(portalServerURL)
                    .append(URLRewriter.newline)
                    .append("ExcludePatterns").append(excludePatterns)
                    .append(URLRewriter.newline)
                    .append("ExcludeNewWindowPatterns").append(excludeNewWindowPatterns)
                    .append(URLRewriter.newline)
                    .append("URLRewritingCorrelationMap").append(correlationMap)
                    .append(URLRewriter.newline).toString());
        }

        // Do some quick sanity checks on baseURL and portalServerURL.  If either one is
        // null, we stop processing this proxy request.
        validateURLs(baseURL, portalServerURL);

        // Create a ref. baseURL that ends with a slash for easier relative link normalization later on
        String refBaseURL = addTrailingSlash(baseURL);

        if (debug) {
            System.out.println();
            System.out.println("portalServerURL: " + portalServerURL + "\n");
            System.out.println();
        }
        // This throws when no DOM can be obtained, so the node list below is never built from a
        // null document.
        Document dom = getTranscodedDom(re);

        // Get the list of nodes whose URLs we want to rewrite/normalize
        NodeList nl = getNodeList(dom);

        // For each node in the node list, process and rewrite or normalize the URL as necessary
        for (int i = 0; i < nl.getLength(); i++) {
            // The loop changes only attribute values and never adds or removes an element, so the
            // set the list was built from stays the same.
            Node node = nl.item(i);
            processAndRewriteNode(node, refBaseURL, baseHost, portalServerURL, excludePatterns, excludeNewWindowPatterns, correlationMap);
        }

        // Write the DOM we modified out as a new meg object 
        // so it can be used by the next MEG
        try {
            DomMegObject mo = new DomMegObject(dom,re.getRequestInfo().
                    getRule("content-type"), null);
            EncodingInformation info =
                EncodingInformation.getInfoForRequest (re);
            if (info != null)
            {
                // When encoding information exists, the output encoding and character set are
                // copied onto the new object. The input encoding is then reset to that output, so
                // the next stage reads the document as written here.
                mo.setEncoding(info.getOutputJavaEncoding());
                mo.setCharacterSet(info.getOutputMIMECharacterSet());

                // Set the input encoding into the EncodingInformation object to be
                // the output encoding produced by us.
                info.setInputJavaEncodingFromOutput();
            }
            re.putMegObject(mo);
        } catch (Exception e) {
            // Trace the exception
            s_ras.trcLog().exception(512L, this,
                    "Exception caught while trying to pass DOM to next MEG",
                    e);

            // Stop processing the transaction by this Meg.  Using a custom message
            // because we really don't trust the exception we caught.
            throw new RequestRejectedException("Exception caught while trying to pass DOM to next MEG");
        }

        // Put the now modified map back into the transaction data
        requestInfo.setTransactionData("URLRewritingCorrelationMap", correlationMap);

        // Dump the contents of the map for debugging purposes
        if (TransProxyRASDirector.instance().isLoggable(1024L)) {
            s_ras.trcLog().text(1024L, this,
                    "handleRequest", "URLCorrelationMap: " + correlationMap);
        }
    }

    // Helper Method : Validates passed in URLs to determine if they have a value.  If portalServerURL
    // is null, for example, then it is likely that a portal server is not available.
    //
    private void validateURLs(String baseURL, String portalServerURL)
        throws RequestRejectedException {

        // Check baseURL
        if (baseURL == null || baseURL.trim().equals("")) {

            throw new RequestRejectedException("URLRewriting aborting because baseURL is null");
        }

        // Check portalServerURL
        if (portalServerURL == null || portalServerURL.trim().equals("")) {

            throw new RequestRejectedException("URLRewriting aborting because portalServerURL is null");
        }
    }

    // Helper method : Add trailing slash if necessary
    private String addTrailingSlash(String baseURL) {
        if (!baseURL.endsWith("/")) {
            baseURL = baseURL.trim() + '/';
        }

        return(baseURL);
    }

    // Helper method : Get the list of nodes whose URLs we need to rewrite/normalize
    private NodeList getNodeList(Document dom)
        throws RequestRejectedException {

        NodeList nl = null;

        try {
            // Attribute names are checked in uppercase and in lowercase,
            // as a do-it-yourself case insensitivity routine: XPath attribute names are
            // case-sensitive, so the one query names both spellings.
            nl = XPathAPI.selectNodeList(dom, "//*[@" + HREF + "] | //*[@" + SRC + "] | //*[@" + ACTION + "]"
                + " | //*[@" + HREF.toLowerCase() + "] | //*[@" + SRC.toLowerCase() + "] | //*[@" + ACTION.toLowerCase() + "]");
        } catch (Exception e) {
            // Error creating the list of nodes to process
            s_ras.trcLog().exception(512L, this,
                    "Exception caught trying to get the list of URLs to rewrite",
                    e);

            // Stop processing the transaction by this Meg.  Using a custom message
            // because we really don't trust the exception we caught.
            throw new RequestRejectedException("Exception caught trying to get the list of URLs to rewrite");
        }

        return(nl);
    }

    // Helper method : Process and rewrite the node if necessary
    private void processAndRewriteNode(Node node, String refBaseURL, String baseHost,
                                       String portalServerURL, ArrayList excludePatterns,
                                       ArrayList excludeNewWindowPatterns, HashMap correlationMap) {

        String url      = "";
        String nodeName = "";

        nodeName = node.getNodeName();

        // Pick the URL-carrying attribute from the tag name
        String uNodeName = nodeName.toUpperCase();
        // The tag name decides which single attribute is read, whichever attribute put the element
        // in the list. A missing attribute yields "", because DOM getAttribute returns an empty
        // string. This table must match the one in saveChangesToURL.
        if (uNodeName.equals(APPLET) || uNodeName.equals(EMBED) ||
            uNodeName.equals(FRAME) || uNodeName.equals(IFRAME) ||
            uNodeName.equals(IMG) || uNodeName.equals(INPUT) || 
            uNodeName.equals(SCRIPT) || uNodeName.equals(XML))
                url = caseInsensitiveGetAttribute(node, SRC);
        else if (uNodeName.equals(FORM) || uNodeName.equals(ISINDEX))
            url = caseInsensitiveGetAttribute(node, ACTION);
        else if (uNodeName.equals(A) || uNodeName.equals(AREA) || uNodeName.equals(BASE) ||
                uNodeName.equals(LINK) || uNodeName.equals(GO))
                    url = caseInsensitiveGetAttribute(node, HREF);
        else {
                // Skipping non supported tags
                if (TransProxyRASDirector.instance().isLoggable(
                    1024L)) {
                    s_ras.trcLog().text(1024L, this,
                                "handleRequest", "Skipping non-supported URL");
                }
                return;
        }
        url = url.trim();

        // Skip exceptions are tested on the raw URL, before normalization.
        if (toolkit.nodeMatchesSkipExceptions(url)) {
            if (TransProxyRASDirector.instance().isLoggable(
                    1024L)) {
                s_ras.trcLog().text(1024L, this,
                        "handleRequest", "Skipping: " + URLRewriter.newline
                            + DOMUtilities.dumpNode(node));
            }
            return;
        }

        if (TransProxyRASDirector.instance().isLoggable(
                    1024L)) {
            s_ras.trcLog().text(1024L, this,
                        "handleRequest", "Processing: " + URLRewriter.newline
                            + DOMUtilities.dumpNode(node));
        }

        // If the URL is not absolute, normalize it before doing anything else
        if ((new Href(url).isRelative()) || (url.charAt(0) == '/')) {
            if (TransProxyRASDirector.instance().isLoggable(
                    1024L)) {
                s_ras.trcLog().text(1024L, this, 
                        "handleRequest", "Normalizing URL: " + url + URLRewriter.newline
                            + "Into: " + urlRewritingUtils.normalizeRelativeLinks(url, refBaseURL, baseHost));
            }
            // This is reached for URLs that Href calls relative and for any URL starting with "/".
            // All checks below see the resolved form.
            url = urlRewritingUtils.normalizeRelativeLinks(url, refBaseURL, baseHost);
        }

        // If we're still here, see if we're only supposed to normalize the node
        if (toolkit.nodeMatchesNormalizeOnlyExceptions(node, url)) {
            // Normalize-only exceptions are checked after normalization, so their rules see the
            // resolved URL. The node gets that URL and no portal rewriting.
            saveChangesToURL( node, nodeName,url);
            return;
        }

        // Rewrite the URL if we have rewriting rules
        if (!(uNodeName.equals(A) || uNodeName.equals(FORM) || uNodeName.equals(AREA))) {
            // Only A, FORM and AREA, in either case, reach rewriting. Every other tag keeps
            // just the normalized URL, which is still written back below.
            if (debug) {
                System.out.println(
                    "This URL was only normalized since it is NOT an Anchor tag");
            }
            if (TransProxyRASDirector.instance().isLoggable(
                    1024L)) {
                s_ras.trcLog().text(1024L, this,
                        "handleRequest", "This URL was only normalized since it is not an Anchor tag");
            }
        }
        else if (toolkit.matchesPatterns(url, excludePatterns)) {
            // Exclusion is checked before the new-window rules, so a URL matching both stays as it
            // is and gets no TARGET.
            if (TransProxyRASDirector.instance().isLoggable(
                    1024L)) {
                s_ras.trcLog().text(1024L, this,
                        "handleRequest", "This URL matches the exclusion rules: " + url);
            }
        }
        else if (toolkit.matchesPatterns(url, excludeNewWindowPatterns)) {
            if (TransProxyRASDirector.instance().isLoggable(
                    1024L)) {
                s_ras.trcLog().text(1024L, this,
                        "handleRequest", "This URL matches the new window exclusion rules: " + url);
            }
            if (uNodeName.equals(A) || uNodeName.equals(AREA) ||
                uNodeName.equals(BASE) || uNodeName.equals(FORM) || 
                uNodeName.equals(LINK))
            {
                // The URL is not rewritten. Instead the element gets TARGET="_blank", replacing
                // any existing target.
                addNewWindowAttribute(node);
            }
        }
        else {

            /*
             * Generate the correlation key for the url
             */

            String correlationKey = Integer.toString(url.hashCode());
            String newURL = null;

            /*
             * If this is a form, rewrite the action tag in the form
             * into correlation URL, otherwise proceed rewriting the rest
             */

            if (uNodeName.equals(FORM)) {
                // A form without a METHOD attribute gives "", which rewriteFormURL treats as GET.
                Element formElement = (Element)node;
                String formMethod = caseInsensitiveGetAttribute(formElement, METHOD);

                // Both rewrite calls store the original URL in correlationMap under its decimal
                // hashCode, so the same URL always maps to the same key.
                newURL = urlRewritingUtils.rewriteFormURL(url, formMethod,
                                                      portalServerURL, correlationMap);

            }
            else {
                newURL = urlRewritingUtils.rewriteHrefURL(url, portalServerURL, correlationMap);
            }

            if (TransProxyRASDirector.instance().isLoggable(
                    1024L)) {
                s_ras.trcLog().text(1024L, this,
                        "handleRequest", new StringBuffer()
                            .append("This URL does not match any rules: ")
                            .append(url).append(URLRewriter.newline)
                            .append("  Rewriting and storing: ").append(URLRewriter.newline)
                            .append("    Original URL: ").append(url).append(URLRewriter.newline)
                            .append("    New URL: ").append(newURL).append(URLRewriter.newline)
                            .toString());
            }

            // The rewritten URL replaces the normalized one, and saveChangesToURL below writes
            // whichever value url holds.
            url = newURL;
        }
        // Overwrite the old url with the new url
        if (debug) {
            System.out.println( "Old node: " + URLRewriter.newline + DOMUtilities.dumpNode(node));
        }
        saveChangesToURL( node, nodeName, url);

        if (debug) {
            System.out.println( "New node: " + URLRewriter.newline + DOMUtilities.dumpNode(node)+ URLRewriter.newline);
        }
     }
    protected String caseInsensitiveGetAttribute(Node e, String tag) {
        if (TransProxyRASDirector.instance().isLoggable(1024L)) {
            s_ras.trcLog().text(1024L, this,
                    "caseInsensitiveGetAttribute", 
                        "Getting attribute " + tag 
                        + " from Node " + DOMUtilities.dumpNode(e));
        }

        // Lowercase tag names get lowercase attribute names
        String nodeName = e.getNodeName();
        if (nodeName.charAt(0) >= 'a' && nodeName.charAt(0) <= 'z')
        {
            // Only the first character decides: "img" reads "src", while "IMG" and "Img" read
            // "SRC".
            return ((Element)e).getAttribute(tag.toLowerCase());
        }
        return ((Element)e).getAttribute(tag);
    }
    /**
     * This always writes the uppercase name TARGET, whatever the case of the tag, and overwrites
     * any existing value.
     */
    private void addNewWindowAttribute(Node node) {
        caseInsensitiveSetAttribute(node, TARGET, U_BLANK);
    }
    /**
     * Tags outside the three groups are left unchanged. This table must stay in step with the one
     * in processAndRewriteNode.
     */
    private void saveChangesToURL(Node node, String nodeName, String newURL) {
        String uNodeName = nodeName.toUpperCase();
        if (uNodeName.equals(APPLET) || uNodeName.equals(EMBED) ||
            uNodeName.equals(FRAME) || uNodeName.equals(IFRAME) ||
            uNodeName.equals(IMG) || uNodeName.equals(INPUT) || 
            uNodeName.equals(SCRIPT) || uNodeName.equals(XML))
                caseInsensitiveSetAttribute(node, SRC, newURL);
        else if (uNodeName.equals(FORM) || uNodeName.equals(ISINDEX))
            caseInsensitiveSetAttribute(node, ACTION, newURL);
        else if (uNodeName.equals(A) || uNodeName.equals(AREA) || uNodeName.equals(BASE) ||
                uNodeName.equals(LINK) || uNodeName.equals(GO))
                    caseInsensitiveSetAttribute(node, HREF, newURL);
    }
    protected void caseInsensitiveSetAttribute(Node e, String tag, String value) {
        if (TransProxyRASDirector.instance().isLoggable(1024L)) {
            s_ras.trcLog().text(1024L, this,
                    "caseInsensitiveSetAttribute", 
                        "Setting attribute " + tag 
                        + " in Node " + DOMUtilities.dumpNode(e) 
                        + " to value " + value);
        }

        String nodeName = e.getNodeName();
        // This uses the same first-letter rule as caseInsensitiveGetAttribute, so a value is
        // written back under the name it was read from.
        if (nodeName.charAt(0) >= 'a' && nodeName.charAt(0) <= 'z')
        {
            ((Element)e).setAttribute(tag.toLowerCase(), value);
        }
        else
            ((Element)e).setAttribute(tag, value);
    }
    private Document getTranscodedDom(RequestEvent re)
        throws RequestRejectedException {
        
        Document dom = null;
    
        // A null type means there is no upstream object, so the raw page is read and parsed here.
        // A non-null type that is not a DomMegObject leaves dom null and is rejected by the final
        // check.
        Class megDom = re.getMegObjectType();
        if( megDom != null){
            // The type is matched by class name suffix; if the cast fails, the catch below rejects
            // the request.
            if( megDom.getName().endsWith( ".DomMegObject")){
                try {
                    dom = ((DomMegObject)re.getMegObject()).getDocument();
                } catch (Exception e) {
                    s_ras.trcLog().exception(512L, this,
                            "handleRequest", e);
                    
                    // Stop processing the transaction by this Meg.  Using a custom message
                    // because we really don't trust the exception we caught.
                    throw new RequestRejectedException("Exception caught retreiving DOM");                    
                }    
            }
        }else{
	    
	    // The initial capacity is 1024*10 = 10240.
	    ByteBuffer buff = new ByteBuffer(1024*10);
	    String page = m_engineCommon.getInputPage(re,buff);
            // Only an exact "text/html" content type uses the HTML parser. Any other value,
            // including one with parameters appended, goes through the XML document creator.
            if (re.getRequestInfo().getRule("content-type").equals("text/html")) {
                // Create a DOM to use for our DOM map here
                dom = HtmlDomCreator.generateDOM(page);
            } else {
                    try {
                        // Create a DOM to use for our DOM map here
                        dom = EntityResolverDOMCreator.generateDocument(page);
                    } catch (Exception e) {
                        s_ras.trcLog().exception(512L, this,
                        "getTranscoderDom", e);
                        // A parse failure is logged and turned into the rejection below.
                        dom = null;
                    }
            }    
            
            if (dom == null) {
                throw new RequestRejectedException("URLRewriter unable to create DOM.  "
                                                   + "URL Rewriting will not continue.");
            } else if (TransProxyRASDirector.instance().isLoggable(1024L)) {
                s_ras.trcLog().text(1024L, this,
                        "getTranscoderDom", "DOM Created for URL Rewriting");
            }
        }   
        
        // This covers the DOM-object path, either a null document or an unrecognised object type.
        if (dom == null) {
            throw new RequestRejectedException("Document is NULL.  There are no URLs to rewrite");
        }
        
        return dom;
    }
}
