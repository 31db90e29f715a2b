/* Stand-in for the Jetspeed portlet API, for this project; not the real one. */
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletResponse;

/**
 * The response a portlet writes its markup to.
 */
public interface PortletResponse extends HttpServletResponse {
}
