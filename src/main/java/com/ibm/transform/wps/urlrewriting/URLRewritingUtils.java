package com.ibm.transform.wps.urlrewriting;

import com.ibm.transform.wps.Toolkit;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.RequestInfo;
import com.ibm.wbi.protocol.http.DocumentInfo;

import java.util.Map;

/**
 * <p>
 * <strong>Abstract</strong>
 * <br>
 * This class provides some utilities for URLRewriters.
 * </p>
 *
 */
public class URLRewritingUtils {

    // ClippingURL related strings
    private final static String CLIPPINGURL         = "clippingurl";
    private final static String CLIPPINGURLFORMGET  = "clippingurlformget";
    private final static String CLIPPINGURLFORMPOST = "clippingurlformpost";

    /**
     * <p>
     * Default constructor
     * </p>
     * 
     */
    public URLRewritingUtils() {
        this(new Toolkit());
    }

    /**
     * <p>
     * Another constructor
     * </p>
     * 
     */
    public URLRewritingUtils(Toolkit toolkit) {
        this.toolkit = toolkit;
    }

    // URL Rewriting plumbing, rules parsing and such
    private Toolkit toolkit = null;

    /**
     * <p>
     * Normalize relative links based on supplied base URL and base host
     * @param url -- URL to be normalized
     * @param baseURL -- base URL to use for normalization
     * @param baseHost -- base host to use for normalization
     * 
     */
    public String normalizeRelativeLinks(String url,
                                         String baseURL,
                                         String baseHost) {
        return(toolkit.normalizeRelativeLinks(url, baseURL, baseHost));
    }

    /**
     * <p>
     * Normalize relative links based solely on a supplied base URL.
     * @param url -- URL to be normalized
     * @param baseURL -- base URL to use for normalization
     * @return String -- result
     * 
     */
    public String normalizeRelativeLinks(String url,
                                         String baseURL) {
        return(toolkit.normalizeRelativeLinks(url, baseURL));
    }

    /**
     * <p>
     * Normalize relative links based solely on a supplied base URL.
     * @param url -- URL to be normalized
     * @param re -- request event to pull the base URL out of
     * 
     */
    public String normalizeRelativeLinks(String url,
                                         RequestEvent re) {
        // Unlike URLRewriter, this passes BaseURL as stored, without adding a trailing slash.
        String refBaseURL =
            (String)((DocumentInfo)re.getRequestInfo()).getTransactionData("BaseURL");

        return(normalizeRelativeLinks(url,
                                      refBaseURL));
    }

    /**
     * <p>
     * Takes a form action URL and rewrites it so that it points to the portal server
     * @param formActionURL -- URL from the action tag in a form
     * @param formMethod -- Form method (GET or POST)
     * @param portalServerURL -- URL to the portal server (including '8675309')
     * @param correlationMap -- Map of the hashcodes to actual URLs
     * @return String -- The new portal server URL to the form posting
     * 
     */
    public String rewriteFormURL(String formActionURL,
                                 String formMethod,
                                 String portalServerURL,
                                 Map correlationMap) {
        if (isDebugOn()) {
            trace("rewriteFormURL",
                  new StringBuffer()
                  .append("entry - ")
                  .append(formActionURL)
                  .append(", ")
                  .append(formMethod)
                  .append(", ")
                  .append(portalServerURL)
                  .toString());
        }

        // Get a hash code for the formAction URL
        String ufm             = Integer.toString(formActionURL.hashCode());

        String refPortServURLBeforePadding = getPortalServerURLFirstHalf(portalServerURL);
        String refPortServURLAfterPadding = getPortalServerURLSecondHalf(portalServerURL);
        // If the portal URL contains the clipping URL marker, build the
        // GET and POST variants of it; without the marker both are the first half
        String ufmHeader = refPortServURLBeforePadding;
        String ufmHeaderForFormPost = refPortServURLBeforePadding;
        int index = refPortServURLBeforePadding.indexOf(CLIPPINGURL);
        int indexPlusClippingUrl = index + CLIPPINGURL.length();
        if (index != -1)
        {
            ufmHeader = refPortServURLBeforePadding.substring(0, index) + CLIPPINGURLFORMGET + refPortServURLBeforePadding.substring(indexPlusClippingUrl);
            ufmHeaderForFormPost = refPortServURLBeforePadding.substring(0, index) + CLIPPINGURLFORMPOST + refPortServURLBeforePadding.substring(indexPlusClippingUrl);
        }

        // Take into account the form method: POST uses the post variant,
        // anything else (or no method) uses the get variant.
        String newURL = null;
        if (formMethod != null) {
            if (formMethod.equalsIgnoreCase("POST")) {
                newURL = ufmHeaderForFormPost + ufm + refPortServURLAfterPadding;
            }
            else {
                newURL = ufmHeader + ufm + refPortServURLAfterPadding;
            }
        } else {
        	newURL = ufmHeader + ufm + refPortServURLAfterPadding;
        }

        if (isDebugOn()) {
            trace("rewriteFormURL",
                  new StringBuffer()
                  .append("putting url ")
                  .append(formActionURL)
                  .append(" into correlation map with hash string ")
                  .append(ufm)
                  .toString());
            trace("rewriteFormURL",
                  new StringBuffer()
                  .append("rewritten URL is ")
                  .append(newURL)
                  .toString());
        }

        // The entry is stored after the URL is built, and any existing entry with the same key is
        // replaced.
        correlationMap.put(ufm, formActionURL);

        return(newURL);
    }

    /**
     * <p>
     * Takes a form action URL and rewrites it so that it points to the portal server
     * @param formActionURL -- URL from the action tag in a form
     * @param formMethod -- Form method (GET or POST)
     * @param re -- re that contains the info to build rewritten links correctly
     * @return String -- The new portal server URL to the form posting
     * 
     */
    public String rewriteFormURL(String formActionURL,
                                 String formMethod,
                                 RequestEvent re) {

        // Get a reference to the requestInfo so the transaction data can be accessed.
        RequestInfo requestInfo = (DocumentInfo) re.getRequestInfo();

        String      refPortServURL = (String)requestInfo.getTransactionData
                                     ("PortalServerURL");
        // Entries are added to the map held under URLRewritingCorrelationMap in this request's
        // transaction data.
        Map         correlationMap = (Map)requestInfo.getTransactionData
                                     ("URLRewritingCorrelationMap");

        return(rewriteFormURL(formActionURL,
                              formMethod,
                              refPortServURL,
                              correlationMap));
    }

    /**
     * <p>
     * Takes an href URL and rewrites it so that it points to the portal server
     * @param hrefURL -- URL from the href tag
     * @param portalServerURL -- URL to the portal server (including '8675309')
     * @param correlationMap -- Map of the hashcodes to actual URLs
     * @return String -- The new portal server URL
     * 
     */
    public String rewriteHrefURL(String hrefURL,
                                 String portalServerURL,
                                 Map correlationMap) {

        // Create a key to hold this href in the correlation map
        String correlationKey = Integer.toString(hrefURL.hashCode());

        // Add the URL-correlation key pair to the correlation map
        correlationMap.put(correlationKey, hrefURL);

        // Construct and return the proxied URL to follow this link
        return(getPortalServerURLFirstHalf(portalServerURL) + correlationKey +
               getPortalServerURLSecondHalf(portalServerURL));
    }

    /**
     * <p>
     * Takes an href URL and rewrites it so that it points to the portal server
     * @param hrefURL -- URL from the href tag
     * @param re -- re that contains the info to build rewritten links correctly
     * @return String -- The new portal server URL
     * 
     */
    public String rewriteHrefURL(String hrefURL,
                                 RequestEvent re) {

        // Get a reference to the requestInfo so the transaction data can be accessed.
        RequestInfo requestInfo = (DocumentInfo) re.getRequestInfo();

        String      refPortServURL = (String)requestInfo.getTransactionData
                                     ("PortalServerURL");
        // Entries are added to the map held under URLRewritingCorrelationMap in this request's
        // transaction data.
        Map         correlationMap = (Map)requestInfo.getTransactionData
                                     ("URLRewritingCorrelationMap");

        return(rewriteHrefURL(hrefURL,
                              refPortServURL,
                              correlationMap));
    }

    /**
     * <p>
     * Returns the first half of the split portal server URL
     * @param portServURL -- portal server URL
     * @return String -- returns the first part of the portal server URL
     * 
     */
    protected String getPortalServerURLFirstHalf(String portServURL) {
        int            index   =
            portServURL.indexOf("8675309");
        if (index != -1) {
            return(portServURL.substring(0, index));
        } else {
            return(portServURL);
        }
    }

    /**
     * <p>
     * Returns the second half of the split portal server URL
     * @param portServURL -- portal server URL
     * @return String -- returns the second part of the portal server URL
     * 
     */
    protected String getPortalServerURLSecondHalf(String portServURL) {
        int        offset = "8675309".length();
        int        index  =
            portServURL.indexOf("8675309");
        if (index != -1) {
            return(portServURL.substring(index + offset));
        } else {
            return("");
        }
    }

    /**
     * <p>
     * Returns whether or not trace logging for the Toolkit is on
     * 
     */
    protected boolean isDebugOn() {
        // This gates only the trace output of rewriteFormURL.
        return(toolkit.isTraceLogging());
    }

    /**
     * <p>
     * Formats and traces Strings for URLRewriter
     * @param methodName -- Method name to trace under
     * @param text -- The string message to print
     * 
     */
    protected void trace(String methodName, String text) {
        toolkit.getLogger().text(1024L, this,
                                           methodName, text);
    }
}
