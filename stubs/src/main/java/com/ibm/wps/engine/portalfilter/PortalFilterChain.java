/* Stand-in for the portal engine's portal filters, for this project; not the real portal. */
package com.ibm.wps.engine.portalfilter;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * The rest of the page rendering after a portal filter: the next filter, or the portal writing
 * the page into the response.
 */
public interface PortalFilterChain {

   void doFilter(ServletRequest request, ServletResponse response)
      throws ServletException, IOException;
}
