/* Stand-in for the portlet container, for this project; not the real one. */
package org.apache.jetspeed.portletcontainer;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.jetspeed.portlet.PortletResponse;

/**
 * The container's portlet response: the servlet response of the page, seen as a portlet response.
 */
public class PortletResponseImpl extends HttpServletResponseWrapper implements PortletResponse {

   public PortletResponseImpl(HttpServletResponse response) {
      super(response);
   }
}
