/* Stand-in for the Jetspeed portlet API, for this project; not the real one. */
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletRequest;

/**
 * The request a portlet renders for: an HTTP request plus the client it comes from and the
 * portlet's settings.
 */
public interface PortletRequest extends HttpServletRequest {

   /**
    * @return the client (device) the request comes from
    */
   Client getClient();

   /**
    * @return the settings of the portlet being rendered
    */
   PortletSettings getPortletSettings();
}
