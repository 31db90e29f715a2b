/* Stand-in for the portal engine's portal filters, for this project; not the real portal. */
package com.ibm.wps.engine.portalfilter;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * A filter the portal runs around the rendering of a whole page. The portal creates it, calls
 * init once and doFilter for each page.
 */
public interface PortalFilter {

   void init(PortalFilterConfig config) throws ServletException;

   void doFilter(ServletRequest request, ServletResponse response, PortalFilterChain chain)
      throws ServletException, IOException;
}
