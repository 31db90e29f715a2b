/* Stand-in for the portlet container's portlet filters, for this project; not the real container. */
package com.ibm.wps.portletcontainer.portletfilter;

import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.jetspeed.portlet.Client;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSettings;

/**
 * A portlet request that passes every call to the request it wraps.
 */
public class PortletRequestWrapper extends HttpServletRequestWrapper implements PortletRequest {

   private final PortletRequest request;

   public PortletRequestWrapper(PortletRequest request) {
      super(request);
      this.request = request;
   }

   public Client getClient() {
      return request.getClient();
   }

   public PortletSettings getPortletSettings() {
      return request.getPortletSettings();
   }
}
