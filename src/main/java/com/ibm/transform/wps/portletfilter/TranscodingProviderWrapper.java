package com.ibm.transform.wps.portletfilter;

import com.ibm.wps.engine.Client;
import com.ibm.wps.portletcontainer.portletfilter.ProviderWrapper;

import org.apache.jetspeed.portletcontainer.information.PortalInformationProvider;

/**
 * Class for PROVIDER_INFORMATION instances that need to be tweaked.
 *
 */
public class TranscodingProviderWrapper extends ProviderWrapper {

    /**
     * TranscodingProviderWrapper instance
     *
     * @param delegate     PortalInformationProvider
     * @param markupName   markup type
     * @param mimeType     content-type
     */

    public TranscodingProviderWrapper(PortalInformationProvider delegate, String markupName, String mimeType) {
        // The provider passed in is the delegate for all calls except getFrameworkClient.
        super(delegate);

        // The framework client is wrapped once here. It then reports the given markup name and
        // MIME type instead of those of the delegate's framework client.
        frameworkClient =
            new TranscodingEngineClientWrapper(delegate.getFrameworkClient(),
                                               markupName, mimeType);
    }

    /**
     * Returns the framework client.
     *
     * @return Client The framework client
     */
    public Client getFrameworkClient() {
        return frameworkClient;
    }

    /**
     * The framework client.
     */
    private Client frameworkClient = null;
}
