package com.ibm.transform.wps.portletfilter;

import com.ibm.wps.portletcontainer.portletfilter.ClientWrapper;

import org.apache.jetspeed.portlet.Client;

/**
 * Client handed to the portlet. The markup name and MIME type are the values given here, not those
 * of the wrapped client. Calls not overridden here go to the superclass, which is built on the
 * wrapped client.
 */
public class TranscodingClientWrapper extends ClientWrapper {

    public TranscodingClientWrapper(Client client, String inputMarkup,
                                    String mimeType) {
        super(client);

        this.inputMarkup = inputMarkup;
        this.mimeType = mimeType;
    }

    //-----------------------------------------------------------
    //Inherited methods from ClientWrapper
    //-----------------------------------------------------------

    /**
     * Returns the markup name.
     *
     * @return The requested markup name.
     */
    public String getMarkupName() {
        return inputMarkup;
    }

    /**
     * Returns the MIME Type
     *
     * @return MIME Type
     */
    public String getMimeType() {
        return mimeType;
    }
    
    /**
     * input content markup from portlet
     */
    private String inputMarkup = null;

    /**
     * request mime type
     */
    private String mimeType = null;
}
