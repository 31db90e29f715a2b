/* Stand-in for the portlet container's portlet filters, for this project; not the real container. */
package com.ibm.wps.portletcontainer.portletfilter;

import com.ibm.wps.engine.Client;

/**
 * A framework-side client that passes every call to the client it wraps.
 */
public class EngineClientWrapper implements Client {

   private final Client client;

   public EngineClientWrapper(Client client) {
      this.client = client;
   }

   public String getMimeType() {
      return client.getMimeType();
   }

   public String getManufacturer() {
      return client.getManufacturer();
   }

   public String getModel() {
      return client.getModel();
   }

   public String getVersion() {
      return client.getVersion();
   }
}
