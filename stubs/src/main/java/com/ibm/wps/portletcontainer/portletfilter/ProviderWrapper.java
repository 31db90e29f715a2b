/* Stand-in for the portlet container's portlet filters, for this project; not the real container. */
package com.ibm.wps.portletcontainer.portletfilter;

import com.ibm.wps.engine.Client;

import org.apache.jetspeed.portletcontainer.information.PortalInformationProvider;

/**
 * A portal information provider that passes every call to the provider it wraps.
 */
public class ProviderWrapper implements PortalInformationProvider {

   private final PortalInformationProvider provider;

   public ProviderWrapper(PortalInformationProvider provider) {
      this.provider = provider;
   }

   public Client getFrameworkClient() {
      return provider.getFrameworkClient();
   }
}
