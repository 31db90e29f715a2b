/*
 * Wraps an engine client so that it reports the markup name and MIME type given at construction
 * instead of the wrapped client's. TranscodingProviderWrapper builds one around its delegate's
 * framework client.
 */
package com.ibm.transform.wps.portletfilter;

import com.ibm.wps.engine.Client;
import com.ibm.wps.portletcontainer.portletfilter.EngineClientWrapper;

public class TranscodingEngineClientWrapper extends EngineClientWrapper {

    public TranscodingEngineClientWrapper(Client engineClient,
                                          String markupName, String mimeType) {
        super(engineClient);

        this.markupName = markupName;
        this.mimeType = mimeType;
    }

    //-----------------------------------------------------------
    //Inherited methods from EngineClientWrapper
    //-----------------------------------------------------------

    public String getMarkupName() {
        // The stored value is returned as is, even when null; there is no fallback to the wrapped
        // client's markup name.
        return this.markupName;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    /**
     * The requested markup name.
     */
    private String markupName = null;

    /**
     * Request mime type
     */
    private String mimeType = null;
}
