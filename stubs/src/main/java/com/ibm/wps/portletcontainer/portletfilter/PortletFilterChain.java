/* Stand-in for the portlet container's portlet filters, for this project; not the real container. */
package com.ibm.wps.portletcontainer.portletfilter;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

/**
 * The rest of a portlet's rendering after a filter: the next filter, or the portlet itself.
 */
public interface PortletFilterChain {

   void doFilter(PortletRequest request, PortletResponse response)
      throws IOException, PortletException;
}
