package com.ibm.transform.wps.portletfilter;

import com.ibm.transform.wps.Toolkit;
import com.ibm.transform.wps.TranscodingService;
import com.ibm.transform.wps.TranscodingServiceParameter;
import com.ibm.transform.wps.client.ClientProfileMapper;
import com.ibm.wps.command.CommandException;
import com.ibm.wps.command.markup.MarkupStub;
import com.ibm.wps.command.markup.QueryMarkupCommand;
import com.ibm.wps.datastore.PortletDescriptor;
import com.ibm.wps.portletcontainer.PortletEntryImpl;
import com.ibm.wps.portletcontainer.portletfilter.PortletFilterAdapter;
import com.ibm.wps.portletcontainer.portletfilter.PortletFilterChain;
import com.ibm.wps.portletcontainer.portletfilter.PortletFilterConfig;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.config.ConfigService;
import com.ibm.wps.util.NameValuePairs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.Client;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portletcontainer.PortletRequestImpl;

/**
 * This class is a a portlet filter that transcodes both
 * markup to other markups and Content-Types to other Content-Types.
 *
 */
public class TranscodingPortletFilter extends PortletFilterAdapter {

    /**
     * Hostname to be used later in creating Transcoding Utilities path
     */
    private String baseURL = null;

    /**
     * List of the MIME type conversions possible
     */
    private List transcodeMarkups = null;

    /**
     * Transcoding toolkit instance
     */
    private Toolkit toolkit = null;

    /**
     * Provides device profile id from a given portlet request's client
     * information
     */
    private ClientProfileMapper clientProfileMapper = null;

    /**
     * HashMap of markupName to MarkupStub objects
     */
    private HashMap markupNameToMarkupStubMap = null;
    /**
     * Looked up on first use by getConfigService and then reused.
     */
    private ConfigService configService = null;
    /**
     * Default constructor
     *
     */
    public TranscodingPortletFilter() {
        // A filter built this way uses its own new Toolkit, which also controls whether debug
        // tracing is on.
        this(new Toolkit());
    }

    /**
     * Constructor given a Transcoding Toolkit instance
     *
     *
     */
    public TranscodingPortletFilter(Toolkit toolkit) {
        this.toolkit = toolkit;
        clientProfileMapper = new ClientProfileMapper();
    }

    //-----------------------------------------------------------
    //Inherited methods from PortletFilterAdapter
    //-----------------------------------------------------------

    /**
     * Initializes the container specific filter. This method
     * is called by the portlet container only once after creating a new instance.
     *
     *
     * @param config  Filter configuration object.
     * @exception PortletException if there is an error during the
     *            initialization
     */
    public void init(PortletFilterConfig config)
        throws PortletException {
        // The superclass must be initialized before any of the lookups below.
        super.init(config);

        if (isDebugOn())
            trace("init", "initialized using superclass constructor");

        // Every request reads the transcode markup list and the stub map, so both are loaded once
        // here. A failing markup query makes init fail with a PortletException.
        initTranscodeMarkups(config);

        initAggregatorMimeTypeMap();
        this.baseURL = "http://"+ ((NameValuePairs)getConfigService().getParameters()).getString("host.name");
    }

    /**
     * Assembles the initParameters named "transcodeMarkupN"
     * into an ArrayList and assigns this collection to the transcodeMarkups
     * member variable of this object.
     *
     *
     * @param config The filterconfig
     */
    protected void initTranscodeMarkups(PortletFilterConfig config) {
        this.transcodeMarkups = new ArrayList();

        // Numbering starts at 1 and stops at the first missing number. If transcodeMarkup.1, .2
        // and .4 are set, .4 is never read. Each value is expected to have the form
        // "source->target".
        int i = 1;
        String nextMarkupKey = "transcodeMarkup." + i;

        String nextMarkup = config.getInitParameter(nextMarkupKey);
        while (nextMarkup != null) {
            this.transcodeMarkups.add(nextMarkup);
            i++;

            // any additional "transcodeMarkupN" parameter is treated as a transcode markup
            nextMarkup = config.getInitParameter("transcodeMarkup." + i);
        }
    }

    /**
     * Initializes a mapping from markup to mime type for those markups
     * that are known by the Aggregator.
     *
     *
     * @exception PortletException if there is a problem with accessing the
     *            Aggregator markup service
     */
    protected void initAggregatorMimeTypeMap()
        throws PortletException {
        try {
            QueryMarkupCommand queryCommand = new QueryMarkupCommand();
            queryCommand.execute();

            Iterator markupListIterator = queryCommand.getMarkupList().iterator();
            // The map is rebuilt on each call. If two stubs share a name, the later one replaces
            // the earlier one.
            this.markupNameToMarkupStubMap = new HashMap();

            while (markupListIterator.hasNext()) {
                MarkupStub currentStub = (MarkupStub)markupListIterator.next();
                this.markupNameToMarkupStubMap.put(currentStub.getName(),
                                                   currentStub);
            }
        } catch (CommandException e) {
            // Wrapping the command failure lets init report it as a PortletException.
            throw (new PortletException(e));
        }
    }

    /**
     * 
     * @param request The portlet request
     * @param response The portlet response
     * @param chain The filter chain
     * @exception PortletException if there is an error during the invocation
     * @exception IOException  
     */
    public void doService(PortletRequest request, PortletResponse response,
                          PortletFilterChain chain)
        throws IOException, PortletException {
        // The real writer is taken before the chain runs. The portlet writes only into
        // responseWrapper's buffer, and this writer receives the final output.
        PrintWriter pw = response.getWriter();
        TranscodingResponseWrapper responseWrapper
            = new TranscodingResponseWrapper(response,
                                             getInputCharacterEncoding(request),
                                             this.toolkit);

        // The portlet sees the chosen input markup and its MIME type instead of the client's own.
        // This way it renders something the filter can transcode or pass through unchanged.
        chain.doFilter(new TranscodingRequestWrapper(request,
                                                     getInputMarkup(request),
                                                     getInputContentType(request)),
                       responseWrapper);
        // Buffered portlet output is flushed before it is read back below.
        responseWrapper.flushBuffer();

        if (shouldTranscode(request)) {
            doServiceWithTranscode(request, responseWrapper, pw);
        } else {
            // When no transcoding is needed, the buffered output is copied unchanged to the real
            // writer.
            toolkit.writeReaderToWriter(responseWrapper.getReader(), pw);
        }
    }

    /**
     * Given the requested client markup and the request, return a markup most
     * suited to transcode into that markup
     *
     *
     * @param request portlet requested
     * @return String a markupName most suited to fulfill the desired markup
     * @exception PortletException 
     */
    protected String getInputMarkup(PortletRequest request)
        throws PortletException {

        // given what requested from this request what markup would we most want to feed in here?
        String desiredMarkup = request.getClient().getMarkupName();
        String inputMarkup = null;

        // is the desired markup directly supported?
        if (portletProvides(request, desiredMarkup)) {
            // If the portlet renders the client's markup itself, that markup is used directly.
            inputMarkup = desiredMarkup;
        } else {
            inputMarkup = findSourceMarkupForDesiredMarkup(desiredMarkup,
                                                           request);
        }

        return inputMarkup;
    }

    /**
     * Given the desired markup, find a markup suitable for
     * transcoding into that markup
     *
     * @param desiredMarkup The desired markup name
     * @param request The portlet request
     * @return String A suitable markup name
     * @exception PortletException if no transcode markups are configured
     */
    protected String findSourceMarkupForDesiredMarkup(String desiredMarkup,
                                                      PortletRequest request)
        throws PortletException {
        // This returns null when no configured entry fits: a pass that does not break clears it.
        String sourceMarkup = null;
        // The loop stops at the first entry whose target is the desired markup and whose source
        // the portlet provides. Entries are checked in configuration order.
        for (Iterator itr = this.transcodeMarkups.iterator(); itr.hasNext(); ) {
            String currentTranscodeMarkup = (String)itr.next();

            // first, assume currentTranscodeMarkup represents something like "a->b"
            // and find the 'a' portion
            sourceMarkup = currentTranscodeMarkup.substring(0,
                currentTranscodeMarkup.indexOf("->"));

            // is 'b' the desired markup?
            if (currentTranscodeMarkup.indexOf("->" + desiredMarkup) != -1) {
                // yes, it is; use it if the portlet provides the source markup
                if(portletProvides(request,currentTranscodeMarkup.substring(0,currentTranscodeMarkup.indexOf("->")))){
                    break;
                }
            }
            sourceMarkup = null;
        }

        if (sourceMarkup == null) {
            throw (new PortletException("Cannot transcode.  No source markup available."));
        }

        return sourceMarkup;
    }

    /**
     * Given a particular portlet request, what input Content-Type would we
     * most want on this request?
     *
     *
     * @param request Portlet request
     * @return String input content type
     * @exception PortletException 
     */
    protected String getInputContentType(PortletRequest request)
        throws PortletException {
    	
    	if (isDebugOn()) 
            trace("getInputContentType", "content-type for markup "+getInputMarkup(request)+" is "
            		+((MarkupStub)this.markupNameToMarkupStubMap.get(getInputMarkup(request))).getMimeType());
    	
        // The MIME type comes from the Aggregator stub registered under the chosen input markup
        // name.
        return
            ((MarkupStub)this.markupNameToMarkupStubMap.get(getInputMarkup(request))).getMimeType();
    }

    /**
     * Given the request, return what the input character encoding would be
     * if the content specified by this request were to be fed into the portlet
     *
     *
     * @param request The portlet request
     * @return String The expected character encoding
     * @exception PortletException 
     */
    protected String getInputCharacterEncoding(PortletRequest request)
        throws PortletException {
        if (isDebugOn()) 
            trace("getInputCharacterEncoding", "character encoding for "+getInputMarkup(request)+" is "
            		+((MarkupStub)this.markupNameToMarkupStubMap.get(getInputMarkup(request))).getCharset(request.getLocale()));
        
        // The charset is picked by the request's locale from the stub of the chosen input markup.
        return
            ((MarkupStub)this.markupNameToMarkupStubMap.get(getInputMarkup(request))).getCharsetOrDefault(request.getLocale());
    }

    /**
     * Performs transcoding
     *
     *
     * @param request The portlet request
     * @param responseWrapper the response
     * @param out The writer portlet should write to
     * @exception IOException 
     * @exception PortletException 
     */
    protected void doServiceWithTranscode(PortletRequest request,
                                          TranscodingResponseWrapper responseWrapper,
                                          PrintWriter out)
        throws IOException, PortletException {
    	
    	if (isDebugOn())
            trace("doServiceWithTranscode", "entry");
    	
        TranscodingService service = new TranscodingService(toolkit);
        if (isDebugOn())
            trace("doServiceWithTranscode", "created service");
        
        TranscodingServiceParameter parameter =
            createTranscodingServiceParameter(responseWrapper,
                                              request);
        if (isDebugOn())
            trace("doServiceWithTranscode", "created parameter");
        
        
        // The service returns an InputStream holding the transcoded content.
        InputStream resultInputStream =
            (InputStream)service.transcode(parameter);
        
        if (isDebugOn())
            trace("doServiceWithTranscode", "called transcoding");
        
        
        // The transcoded content is in the real response's encoding, sent as Accept-Charset.
        this.toolkit.writeReaderToWriter(new InputStreamReader(resultInputStream,
                                             responseWrapper.getWrappedPortletResponse().getCharacterEncoding()),
                                         out);
        // flush the new stream in case there are more remaining filters
        out.flush();
        
        if (isDebugOn())
            trace("doServiceWithTranscode", "wrote to portlet output");
        
    }

    /**
     * Creates a TranscodingServiceParameter object to be used
     * by the Transcoding Service.
     *
     *
     * @param responseWrapper response wrapper
     * @param request The portlet request
     * @return TranscodingServiceParameter
     * @exception IOException 
     * @exception PortletException 
     */
    protected TranscodingServiceParameter createTranscodingServiceParameter(TranscodingResponseWrapper responseWrapper,
                                                                            PortletRequest request)
        throws IOException, PortletException {
        TranscodingServiceParameter parameter =
            new TranscodingServiceParameter();

        // set the content stream
        parameter.setContentAsInputStream(responseWrapper.getInputStream());

        // set the http request headers
        parameter.setHttpRequestHeaders(request);
        // The device type header carries the profile id derived from the client's manufacturer,
        // model and version.
        parameter.getHttpRequestHeaders().put("X-IBM-PVC-Device-Type",
                                              getDeviceProfileIDFromClient(request.getClient()));
        if (isDebugOn())
            trace("createTranscodingServiceParameter",
                "setting Accept-Encoding request header to "
                + responseWrapper.getWrappedPortletResponse().getCharacterEncoding());
        
        
        // Accept-Charset carries the real response's encoding, which is what the transcoded output
        // goes out in. The Content-Type below uses the wrapper's encoding, which describes the
        // buffered portlet output.
        parameter.getHttpRequestHeaders().put("Accept-Charset",
                                              responseWrapper.getWrappedPortletResponse().getCharacterEncoding());
        // set the http response headers
        parameter.setHttpResponseHeaders(responseWrapper.getStoredResponse());
        // For input type "text/html" and wrapper encoding "UTF-8", this gives
        // "text/html;charset=UTF-8".
        String contentTypeValue = getInputContentType(request)
            + ";charset=" + responseWrapper.getCharacterEncoding();
        parameter.getHttpResponseHeaders().put("Content-Type",
                                               contentTypeValue);
        if (isDebugOn())
            trace("createTranscodingServiceParameter",
                "setting Content-Encoding response header to "
                + responseWrapper.getCharacterEncoding());
        
        
        parameter.getHttpResponseHeaders().put("Content-Encoding",
                                               responseWrapper.getCharacterEncoding());

        // specify that we do not want content fragmentation in portlets case
        parameter.setFragmentationOn(false);

        parameter.setExtraRuleKey("$doPortletClipping",
                                  "true");

        parameter.setExtraRuleKey("$portletLevel",
                                  "true");

        parameter.setExtraRuleKey("$skipRR",
                                  "true");

        // specify the full path to Transcoding Utilities
        parameter.addSessionData("com.ibm.transform.TranscodingUtilitiesPath",
                                 constructTranscodingUtilitiesPath(request));

        // set the stylesheet, annotator and content URL settings from the portlet settings
        setStylesheetFile(request, parameter);
        // The stylesheet and annotator are read from portlet settings that are looked up per
        // request.
        setAnnotationFile(request, parameter);

        if (request.getPortletSettings().getAttribute("PortletURI") != null) {
            if (isDebugOn())
            trace("createTranscodingServiceParameter", 
              "adding PortletURI: " + request.getPortletSettings().getAttribute("PortletURI"));
            
            // The content URL is set only when the portlet settings define PortletURI.
            parameter.setContentURL(request.getPortletSettings().getAttribute("PortletURI"));
        }
        return parameter;
    }

    /**
     * Constructs the path to Transcoding Utilities
     *
     *
     * @param request the PortletRequest object
     * @return String path to Transcoding Utilities
     */
    protected String constructTranscodingUtilitiesPath(PortletRequest request) {
        // The request must also be an HttpServletRequest, or the cast throws ClassCastException.
        String contextPath = ((HttpServletRequest)request).getContextPath();
        //til there is a method to remove the ':<portlet title>' portion of the portal context path
        if(contextPath.indexOf("/WPS_PA_") > 0)
        	contextPath = contextPath.substring(0,contextPath.indexOf("/WPS_PA_"));
        String TRANSCODING_UTILITIES_PATH = baseURL + contextPath + "/TranscodingUtilities";

        if (isDebugOn())
            trace("constructTranscodingUtilitiesPath",
                "created TRANSCODING_UTILITIES_PATH as " + TRANSCODING_UTILITIES_PATH + ".  contextPath is " + contextPath);
        return TRANSCODING_UTILITIES_PATH;
    }

    /**
     * Sets the annotator file to be used in transcoding.
     *
     *
     * @param request The portlet request
     * @param parameter TranscodingServiceParameter
     * @exception IOException 
     */
    protected void setAnnotationFile(PortletRequest request,
                                     TranscodingServiceParameter parameter)
        throws IOException {
        if (request.getPortletSettings().getAttribute("AnnotationURL") != null) {
            if (isDebugOn())
            trace("setAnnotationFile", 
            		"adding annotation from: " + request.getPortletSettings().getAttribute("AnnotationURL"));
            
            parameter.setAnnotatorStream(getInputStreamForResource(request,
                request.getPortletSettings().getAttribute("AnnotationURL")));
        }

        // The file setting is applied after the URL setting. When both are present, the file is
        // the last stream passed to the parameter, and the URL's stream is closed.
        if (request.getPortletSettings().getAttribute("AnnotationFile") != null) {
            if (parameter.getAnnotatorStream() != null)
                parameter.getAnnotatorStream().close();
            if (isDebugOn())
            trace("setAnnotationFile", 
            		"adding annotation from: " + request.getPortletSettings().getAttribute("AnnotationFile"));
            
            parameter.setAnnotatorStream(getInputStreamForResource(request,
                request.getPortletSettings().getAttribute("AnnotationFile")));
        }
    }

    /**
     * Sets the stylesheet file to be used in transcoding.
     *
     *
     * @param request The portlet request
     * @param parameter TranscodingServiceParameter
     * @exception IOException 
     */
    protected void setStylesheetFile(PortletRequest request,
                                     TranscodingServiceParameter parameter)
        throws IOException {
        if (request.getPortletSettings().getAttribute("StylesheetURL") != null) {
            if (isDebugOn())
            trace("setStylesheetFile", 
            		 "adding stylesheet from: " +request.getPortletSettings().getAttribute("StylesheetURL") );
            
            parameter.setStylesheetStream(getInputStreamForResource(request,
                request.getPortletSettings().getAttribute("StylesheetURL")));
        }

        // The file setting is applied after the URL setting. When both are present, the file is
        // the last stream passed to the parameter, and the URL's stream is closed.
        if (request.getPortletSettings().getAttribute("StylesheetFile") != null) {
            if (parameter.getStylesheetStream() != null)
                parameter.getStylesheetStream().close();
            if (isDebugOn())
            trace("setStylesheetFile", 
            		 "adding stylesheet from: " + request.getPortletSettings().getAttribute("StylesheetFile"));
            
            parameter.setStylesheetStream(getInputStreamForResource(request,
                request.getPortletSettings().getAttribute("StylesheetFile")));
        }
    }

    /**
     * Returns an inputstream for given resourcePath.  It tries
     * to check whether the resourcePath is a URL.  If it is, it
     * attempts to open up a connection to that web resource and
     * return its inputstream.  If is isn't a URL, it assumes that
     * the resourcePath is a valid path relative to the ApplicationContext.
     *
     *
     * @param request The portlet request instance
     * @param resourcePath resource path
     * @return InputStream from resourcePath
     */
    protected InputStream getInputStreamForResource(PortletRequest request,
                                                    String resourcePath)
        throws IOException {
        try {
            // A string is first tried as an absolute URL. If it does not parse or its stream
            // cannot be opened, it falls through to the context-relative lookup below.
            URL url = new URL(resourcePath);

            return (url.openStream());
        } catch (MalformedURLException e) {
            // These traces print whether or not debug is on.
            trace("getInputStreamForResource", "resource path " + resourcePath + " is not a URL, accessing it as a relative path");
        } catch (IOException e) {
            trace("getInputStreamForResource", "couldn't connect to " + resourcePath + " trying it out as a relative path");
        }

        // The path is resolved through the portlet's ServletContext, which requires a
        // PortletRequestImpl. A missing file makes FileInputStream throw FileNotFoundException, an
        // IOException.
        String realStylesheetFilePath = (
            (ServletContext)((PortletRequestImpl)request).getPortletConfig().getContext()).
            getRealPath(resourcePath);

        return (new FileInputStream(realStylesheetFilePath));
    }

    //-----------------------------------------------------------
    //Transcode conditions:
    //-----------------------------------------------------------

    /**
     * Given the portlet request, determines whether or not specified conditions are satisfied.
     *
     *
     * @param request The portlet request
     * @return boolean 
     * @exception PortletException 
     */
    protected boolean shouldTranscode(PortletRequest request)
        throws PortletException {
        // The global flag is checked first and short-circuits the rest. When it is on, text/xml
        // and text/html input is always transcoded. Any other type is transcoded only when the
        // client markup differs from the chosen input markup.
        return isTranscodingGloballyOn() &&
            (getInputContentType(request).equals("text/xml")
             || getInputContentType(request).equals("text/html")
             || isContentTypeDiscrepancy(request));
    }

    /**
     * Checks to see if the suggested markupName is one of the markups
     * provided by the requested portlet.
     *
     *
     * @param request The portlet request
     * @param markupName The markup name
     * @return boolean
     */
    protected boolean portletProvides(PortletRequest request,
                                      String markupName) {
        // The check is an exact equals match against the markups in the root portlet's descriptor.
        return enumerationToVector(getPortletDescriptorFromRequest(request).getMarkups()).contains(markupName);
    }

    /**
     * Convert an Enumeration instance to a Vector instance.
     *
     *
     * @param enumeration The enumeration instance to convert
     * @return Vector
     */
    protected Vector enumerationToVector(Enumeration enumeration) {
        // The enumeration is consumed by this loop. An empty one gives an empty Vector.
        Vector enumerationVector = new Vector();

        while (enumeration.hasMoreElements()) {
            enumerationVector.add(enumeration.nextElement());
        }

        return enumerationVector;
    }

    /**
     * Returns a Boolean indicating whether Transcoding is on globally or not.
     *
     *
     * @return boolean  true/false
     */
    protected boolean isTranscodingGloballyOn() {
        // The value is read from the portal configuration on every call, so a change there applies
        // to later requests.
        return ((NameValuePairs)getConfigService().getParameters()).getBoolean(
                                                                        "portlet.enable.transcoding");
    }

    protected ConfigService getConfigService(){
    	if(configService == null){
    		// The service is cached after the first lookup.
    		configService = (ConfigService)ServiceManager.getService(ConfigService.class);  
    	}
    	return configService;
    }
    /**
     * Returns a Boolean indicating whether or not there is a content-type
     * discrepancy.  For example, WAP clients requesting XHTML content and
     * the portlet rendering it as HTML markup.
     *
     *
     * @param request The portlet request
     * @return boolean -- true if there is a content-type discrepancy.  false otherwise.
     */
    protected boolean isContentTypeDiscrepancy(PortletRequest request)
        throws PortletException {
        // This is true when the portlet is fed a markup other than the one the client asked for.
        return !(request.getClient().getMarkupName().equals(getInputMarkup(request)));
    }

    /**
     * Given client information create a key for a device profile suitable for that client
     *
     *
     * @param client Client instance to retrieve client info about.
     * @return String device profile id
     */
    protected String getDeviceProfileIDFromClient(Client client) {
        return clientProfileMapper.profileNameForClient(client.getManufacturer(),
                                                        client.getModel(),
                                                        client.getVersion());
    }

    /**
     * Given a PortletRequest retrieve the corresponding PortletDescriptor.
     *
     *
     * @param request The portlet request
     * @return PortletDescriptor
     */
    protected PortletDescriptor getPortletDescriptorFromRequest(PortletRequest request) {
        // This cast chain requires a PortletRequestImpl whose concrete portlet is a
        // PortletEntryImpl. Anything else throws ClassCastException.
        return ((PortletEntryImpl)(((PortletRequestImpl)request).
                                   getPortletInstanceEntry().getConcretePortlet()).getRootPortlet()).getDescriptor();
    }

    /**
     * Trace log.
     *
     * @param methodName A name of method being traced
     * @param message The trace message
     */
    protected void trace(String methodName, String message) {
        // Trace output goes to standard output, prefixed with the runtime class name.
        System.out.println(this.getClass().getName() + ": "
                                   + methodName + " - " + message);
    }

    /**
     * Return true if debug logging is on.
     */
    protected boolean isDebugOn() {
        // Debug tracing follows the toolkit's trace logging setting.
        return toolkit.isTraceLogging();
    }

}
