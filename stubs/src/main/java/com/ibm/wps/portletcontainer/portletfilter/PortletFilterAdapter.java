/* Stand-in for the portlet container's portlet filters, for this project; not the real container. */
package com.ibm.wps.portletcontainer.portletfilter;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/**
 * Base of portlet filters. The container creates a filter with its no-argument constructor, calls
 * {@link #init(PortletFilterConfig)} once and then {@link #doService} for each rendering of the
 * portlet.
 */
public abstract class PortletFilterAdapter {

   /**
    * Starts the filter; this base needs nothing from the configuration.
    *
    * @param config the configuration
    * @exception PortletException when a subclass cannot start
    */
   public void init(PortletFilterConfig config) throws PortletException {
   }

   /**
    * Serves one rendering of the portlet, passing it on to the rest of the chain.
    *
    * @param request the portlet request
    * @param response the portlet response
    * @param chain the next filter or the portlet
    * @exception IOException from the chain
    * @exception PortletException from the chain
    */
   public abstract void doService(PortletRequest request, PortletResponse response, PortletFilterChain chain)
      throws IOException, PortletException;
}
