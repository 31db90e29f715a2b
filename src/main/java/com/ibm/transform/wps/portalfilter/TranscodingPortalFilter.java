package com.ibm.transform.wps.portalfilter;

import com.ibm.transform.wps.Toolkit;
import com.ibm.transform.wps.TranscodingService;
import com.ibm.transform.wps.TranscodingServiceParameter;
import com.ibm.transform.wps.client.ClientProfileMapper;
import com.ibm.wps.engine.Client;
import com.ibm.wps.engine.RunData;
import com.ibm.wps.engine.portalfilter.PortalFilter;
import com.ibm.wps.engine.portalfilter.PortalFilterChain;
import com.ibm.wps.engine.portalfilter.PortalFilterConfig;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.config.ConfigService;
import com.ibm.wps.util.NameValuePairs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpUtils;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.Perl5Compiler;

/**
 * This class is a Portal Filter that enables Transcoding of an
 * HttpServletResponse by WebSphere Transcoding Publisher.
 * 
 * 
 * @see com.ibm.wps.engine.portalfilter.PortalFilter
 * @see com.ibm.transform.wps.TranscodingService
 */
public class TranscodingPortalFilter implements PortalFilter {

    // ----------------------------------------------------------------
    // PRIVATE INSTANCE ATTRIBUTES
    
    /**
     * Contains the base URL for Transcoding Publisher use.
     */
    private String baseURL = null;
    
    /**
     * Contains the portal server URL for Transcoding Publisher use.
     */
    private String portalServerURL = null;
   
    /**
     * Contains a list of regular expressions.
     */
    private ArrayList listOfRegularExpressions = null;
    
    /**
     * Contains a correlation map for URL Rewriting.
     */
    private HashMap urlRewritingCorrelationMap = null;  
    
    /**
     * Filled lazily by getConfigService and then kept for the life of this filter.
     */
    private ConfigService configService = null;
    
    /**
     * This portal filter's configuration.
     */
    private PortalFilterConfig filterConfig;
    
    /**
     * The Toolkit used by this object.
     */
    private Toolkit toolkit;
    
    /**
     * The WebSphere Transcoding Publisher instance used by this portal filter
     * implementation.
     */
    private TranscodingService transcodingService = null;
    
    /**
     *  Preferences that this filter wishes to pass along to the 
     * Transcoder either because they are impossible to detect directly from the 
     * user agent or they are impotant to set to certain values by fiat.
     */
    private HashMap factsToSet = null;
    
    /**
     * Instance of the client profile mapper. Used to map valyes in the
     * filterchain to names of device profiles.
     */
    private ClientProfileMapper clientProfileMapper = null;

    // ----------------------------------------------------------------
    /**
     * Creates a new instance that uses the specified instance of Toolkit.
     * 
     * @param toolkit
     *            The Toolkit used by this object.
     */
    public TranscodingPortalFilter(Toolkit toolkit) {
	this.toolkit = toolkit;
	this.clientProfileMapper = new ClientProfileMapper();  
    }

    // ----------------------------------------------------------------
    /**
     * Creates a new instance that uses a new instance of the Toolkit.
     * 
     * @see #TranscodingPortalFilter(Toolkit)
     * @see com.ibm.transform.wps.Toolkit
     */
    public TranscodingPortalFilter() {
	// A filter built this way owns its own Toolkit, separate from the one each response wrapper
	// creates in doFilter.
	this(new Toolkit());
    }

    // ----------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public void init(PortalFilterConfig filterConfig) throws ServletException {
	// The transcoding service and the facts map exist before URL rewriting setup. That setup does
	// the ConfigService lookup, and a pattern error there ends init with an exception.
	this.filterConfig = filterConfig;
	// WebSphere Transcoding Publisher Service
	transcodingService = new TranscodingService(toolkit);
	// Facts to set, looks for init variables
	initFactsToSet(filterConfig);
	// Init Url rewriting rules
	initURLRewritingParameters();
    }

    // ----------------------------------------------------------------
    /**
     * This method shall initialize the factsToSet HashMap. It will look for any
     * key/value pairs specified in the initialization of this filter. The key
     * shall be "factsToSet". The value represents a list of comma (,) delimeted
     * key/value pairs of the form key=value
     * 
     * @param filterConfig
     *            The filterConfig for this run of the portal, holding the
     *            initialization parameters
     */
    protected void initFactsToSet(PortalFilterConfig filterConfig) {
	// A fresh map on every init, so facts from an earlier init do not carry over.
	factsToSet = new HashMap();
	Enumeration e = filterConfig.getInitParameterNames();
	// Only the parameter named exactly factsToSet is read; all other init parameters are ignored.
	while (e.hasMoreElements())
	    if (((String) e.nextElement()).equals("factsToSet")) {
		// Found an Init parameter, so assumme it is of the form
		// fact=value,fact=value, etc...
		StringTokenizer st1 = new StringTokenizer(filterConfig
			.getInitParameter("factsToSet"), ",");
		while (st1.hasMoreTokens()) {
		    // Each comma-separated token must contain '='. A token without one makes the second
		    // nextToken throw NoSuchElementException, which ends init. Text after a second '=' is
		    // dropped and spaces are kept, so "a=1, b=2" yields keys "a" and " b". A repeated key
		    // keeps its last value.
		    StringTokenizer st2 = new StringTokenizer(st1.nextToken(), "=");
		    factsToSet.put(st2.nextToken(), st2.nextToken());
		}
	    }
	// Turn off image transcoding
	factsToSet.put("transcodeImages", "false");
    }    

    // ----------------------------------------------------------------    
    /**
     * This method shall initialize all of the URL rewriting rules and
     * parameters needed to rewrite all URL's inside of HTML content. This
     * includes all a tags and their href= elements, along with any other URL
     * that is part of the content of the response.
     * 
     * @throws ServletException
     *             This exception is thrown when an error occurs. Currently this
     *             exception will wrap a MalformedPatternException only.
     */
    protected void initURLRewritingParameters() throws ServletException {
	try {
	    // Base URL
	    this.baseURL = "http://"
		    + ((NameValuePairs) getConfigService().getParameters()).getString("host.name");

	    // Main Portal URL
	    this.portalServerURL = "http://placeholder.com";

	    // Regular expressions            
	    PatternCompiler compiler = new Perl5Compiler();
	    // ".*" matches any string. It is the only entry, and it reaches the transcoder as
	    // ExcludePatterns.
	    Pattern pattern = compiler.compile(".*");
	    this.listOfRegularExpressions = new ArrayList(1);
	    listOfRegularExpressions.add(pattern);
             
	    // Correlation Map
	    this.urlRewritingCorrelationMap = new HashMap();
       
	} catch (MalformedPatternException e) {
	    // Only a pattern error is wrapped; failures from the ConfigService lookup pass through
	    // unwrapped.
	    throw new ServletException(e);
	}    
    }

    // ----------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public PortalFilterConfig getFilterConfig() {
	return filterConfig;
    }

    // ----------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public void doFilter(ServletRequest request, ServletResponse response, PortalFilterChain chain)
	    throws ServletException, IOException {
	// The chain writes into the wrapper's memory buffer, not into the client response, and only
	// the transcoded stream is written to response. The whole page is held in memory until the
	// transcoder returns.
	if (isDebugOn()) {
	    trace("TranscodingPortalFilter::doFilter - entry");
	}
	// always wrap the reponse
	TranscodingPortalResponseWrapper transResponse = new TranscodingPortalResponseWrapper(
		(HttpServletResponse) response);
	//let the rest of the chain do its thing
	chain.doFilter(request, transResponse);
	// create the parameters for the transcoder
	TranscodingServiceParameter params = createTranscodingServiceParameter(transResponse,
		(HttpServletRequest) request);
	// actually run the transcoder
	InputStream transcodedResponseStream = (InputStream) transcodingService.transcode(params);
	//setup to stream the transcoded response
	response.setContentType(transcodingService.getResultContentType());
	// The content type is set before the output stream is taken and written to, because headers
	// can no longer change once the response is committed.
	OutputStream responseStream = response.getOutputStream();
	// put in the transcoded response
	toolkit.writeInputStreamToOutputStream(transcodedResponseStream, responseStream);
	// Flushed, not closed.
	responseStream.flush();
    }

    // ----------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public void destroy() {
    }

    // ----------------------------------------------------------------
    /**
     * Gets the ConfigService instance for this class.
     * 
     * @return Returns the ConfigService instance for this class.
     */
    protected ConfigService getConfigService() {
	// The ConfigService is looked up once per filter.
	if (this.configService == null)
	    this.configService = (ConfigService) ServiceManager
		    .getService(ConfigService.class);
	return this.configService;
    }
    
     // ----------------------------------------------------------------
    /**
     * Creates a new TranscodingServiceParameter.
     * 
     * @param responseWrapper
     *            The TranscodingPortalResponseWrapper object needing
     *            transcoding service.
     * @param request
     *            The HttpServletRequest object of the request being handled.
     * @return Returns a new TranscodingServiceParameter instance for
     *         responseWrapper.
     * @throws IOException
     *             if the content of the response wrapper cannot be read
     * @see com.ibm.transform.wps.TranscodingServiceParameter
     * @see com.ibm.transform.wps.portalfilter.TranscodingPortalResponseWrapper
     */
    protected TranscodingServiceParameter createTranscodingServiceParameter(
	    TranscodingPortalResponseWrapper responseWrapper, HttpServletRequest request)
	    throws IOException {
	// collect the information needed to build a TranscodingServiceParameter
	TranscodingServiceParameter params = new TranscodingServiceParameter();
	Client client = RunData.from(request).getClient();
	// Reads the bytes buffered so far, so this must run after chain.doFilter has finished writing.
	params.setContentAsInputStream(responseWrapper.getInputStream());
	params.setHttpRequestHeaders(request);
	// Replaces any header of this name copied from the request with the mapped device profile
	// name.
	params.getHttpRequestHeaders().put("X-IBM-PVC-Device-Type", getDeviceProfileIDFromClient(client));
	// The charset comes from the underlying portal response, not from the wrapper.
	params.getHttpRequestHeaders().put("Accept-Charset", responseWrapper.getWrappedPortalResponse().getCharacterEncoding());
	params.setHttpResponseHeaders(new HashMap());
	// For example, MIME type text/html and encoding UTF-8 give "text/html;charset=UTF-8".
	String actualContentType = client.getMimeType() + ";charset="
		+ responseWrapper.getCharacterEncoding();
	params.getHttpResponseHeaders().put("Content-Type", actualContentType);
	params.getHttpResponseHeaders().put("Content-Encoding",
		responseWrapper.getCharacterEncoding());
	// getRequestURL rebuilds scheme, host, port and path but leaves out the query string.
	String completeRequestURL = HttpUtils.getRequestURL(request).toString();
	params.addSessionData("com.ibm.transform.TranscodingUtilitiesPath",
		determineTranscodingUtilitiesPath(request, completeRequestURL));
	params.setContentURL(completeRequestURL);
	// set the configuration to direct the resulting fragmentation
	params.setFragmentationOn(true);
	// set additional initial facts to pass along to Transcoder
	params.addSessionData("ExtraPreferences", factsToSet);
	// set extra configuration to direct transcoder
	params.setExtraRuleKey("$portalLevel","true");
	params.setExtraRuleKey("$rewriteURLs","true");
	params.addSessionData("BaseURL", baseURL);
	params.addSessionData("PortalServerURL", portalServerURL);
	// The same list and map instances are passed on every request, so anything the transcoder
	// stores in them is seen by later requests.
	params.addSessionData("ExcludePatterns", listOfRegularExpressions);
	params.addSessionData("URLRewritingCorrelationMap", urlRewritingCorrelationMap);       
	// supply all of the info back to the caller
	return params;
    }

    // ----------------------------------------------------------------
    /**
     * Determines the Transcoding Utilties Servlet path for this
     * particular portal configuration.
     * 
     * @param request
     *            The HttpServletRequest object currently being handled.
     * @param url
     *            A String containing the URL of the request being processed.
     * @return Returns a String containing the Transcoding Utilties Servlet path
     *         for this portal configuration.
     */
    protected String determineTranscodingUtilitiesPath(HttpServletRequest request, String url) {
	String contextRoot = request.getContextPath();
	return baseURL + contextRoot + "/TranscodingUtilities";
    }

    // ----------------------------------------------------------------
    /**
     * This method computes the DeviceProfileID from the WPS Client associated
     * with the current HttpRequestObject, using the manufacturer, model and
     * version of the client.
     * 
     * @param client
     *            current managed client from the filter chain. Used to gather
     *            values/perform mapping
     * @return String The devicename that corresponds to the device represented
     *         by client
     */
    protected String getDeviceProfileIDFromClient(Client client) {
	// The profile name is chosen from manufacturer, model and version together.
	return clientProfileMapper.profileNameForClient(client.getManufacturer(), client
		.getModel(), client.getVersion());
    }

    // ----------------------------------------------------------------
    // TRACE METHODS

    /**
     * This method writes a trace message to System.out.
     * 
     * @param stringToTrace
     *            The parmameter for the message to be traced.
     */
    protected void trace(String stringToTrace) {
	// Goes to System.out, not to the Toolkit's logger.
	System.out.println(stringToTrace);
    }

    /**
     * This method is used as a guard for trace messages.
     * 
     * @return Returns true when tracing is enabled on the Transcoding Portal
     *         Filter.
     */
    protected boolean isDebugOn() {
	// Queried on each call, so a change to the Toolkit's trace flag takes effect on the next
	// request.
	return toolkit.isTraceLogging();
    }
}
