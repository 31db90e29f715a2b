/* Stand-in for the portlet container's portlet filters, for this project; not the real container. */
package com.ibm.wps.portletcontainer.portletfilter;

import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.jetspeed.portlet.PortletResponse;

/**
 * A portlet response that passes every call to the response it wraps.
 */
public class PortletResponseWrapper extends HttpServletResponseWrapper implements PortletResponse {

   public PortletResponseWrapper(PortletResponse response) {
      super(response);
   }
}
