/* Stand-in for the portlet container's portlet filters, for this project; not the real container. */
package com.ibm.wps.portletcontainer.portletfilter;

import org.apache.jetspeed.portlet.Client;

/**
 * A portlet-side client that passes every call to the client it wraps.
 */
public class ClientWrapper implements Client {

   private final Client client;

   public ClientWrapper(Client client) {
      this.client = client;
   }

   public String getMimeType() {
      return client.getMimeType();
   }

   public String getMarkupName() {
      return client.getMarkupName();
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
