package com.ibm.transform.wps.portletfilter;

import com.ibm.wps.portletcontainer.portletfilter.PortletRequestWrapper;

import org.apache.jetspeed.portlet.Client;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portletcontainer.PortletRequestImpl;
import org.apache.jetspeed.portletcontainer.information.PortalInformationProvider;

/**
 * Extension of RequestWrapper that wraps the portlet with the ability to
 * override the type of output that is desired from that portlet.
 *
 */
public class TranscodingRequestWrapper extends PortletRequestWrapper {

    /**
     * Constructor which takes request, inputMarkup and mime type.
     *
     * @param request    Wrapped portlet request
     * @param inputMarkup  requested markup type
     * @param mimeType     requested mime type
     */
    public TranscodingRequestWrapper(PortletRequest request,
                                     String inputMarkup,
                                     String mimeType) {
        // The request must be a PortletRequestImpl, because its provider is read below. Any other
        // request type throws ClassCastException.
        super(request);

        this.request = request;
        this.inputMarkup = inputMarkup;
        this.mimeType = mimeType;

        // The client and provider wrappers are built once per request wrapper. Both report the
        // chosen input markup and MIME type, so the portlet renders that markup rather than the
        // client's own.
        this.client =
            new TranscodingClientWrapper(request.getClient(),
                inputMarkup, mimeType);
        this.portalInformationProvider =
            new TranscodingProviderWrapper(((PortletRequestImpl)request).
                                           getProvider(), inputMarkup,
                                           mimeType);
    }

    /**
     * Returns the tweaked client instance.
     *
     *
     * @return Client The tweaked client instance
     */
    public Client getClient() {
        // This returns the wrapper, not the wrapped request's client.
        return this.client;
    }

    /**
     * Return a portal information provider for the request.
     *
     *
     * @return PortalInformationProvider The provider
     */
    public PortalInformationProvider getProvider() {
        // This returns the wrapped provider, whose framework client reports the chosen markup and
        // MIME type.
        return this.portalInformationProvider;
    }

    /**
     * Wrapped portlet request instance
     */
    private PortletRequest request = null;

    /**
     * Requested markup type
     */
    private String inputMarkup = null;

    /**
     * Requested mime type
     */
    private String mimeType = null;

    /**
     * Client information
     */
    private Client client = null;

    /**
     * Provider information
     */
    private PortalInformationProvider portalInformationProvider = null;
}
