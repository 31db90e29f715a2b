/* Stand-in for the portlet container's portlet filters, for this project; not the real container. */
package com.ibm.wps.portletcontainer.portletfilter;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/**
 * Base of portlet filters. The container creates a filter with its no-argument constructor, calls
 * {@link #init(PortletFilterConfig)} once and then {@link #doService} for each rendering of the
 * portlet. This base keeps the configuration and passes requests on unchanged.
 */
public abstract class PortletFilterAdapter {

   private PortletFilterConfig config;

   /**
    * Keeps the filter's configuration.
    *
    * @param config the configuration
    * @exception PortletException when a subclass cannot start
    */
   public void init(PortletFilterConfig config) throws PortletException {
      this.config = config;
   }

   /**
    * @return the configuration given to init
    */
   public PortletFilterConfig getFilterConfig() {
      return config;
   }

   /**
    * Passes the request on to the rest of the chain.
    *
    * @param request the portlet request
    * @param response the portlet response
    * @param chain the next filter or the portlet
    * @exception IOException from the chain
    * @exception PortletException from the chain
    */
   public void doService(PortletRequest request, PortletResponse response, PortletFilterChain chain)
      throws IOException, PortletException {
      chain.doFilter(request, response);
   }
}
