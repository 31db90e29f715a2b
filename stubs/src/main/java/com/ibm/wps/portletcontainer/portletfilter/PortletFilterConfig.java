/* Stand-in for the portlet container's portlet filters, for this project; not the real container. */
package com.ibm.wps.portletcontainer.portletfilter;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration of a portlet filter: its init parameters.
 */
public class PortletFilterConfig {

   private final Map parameters = new HashMap();

   public void setInitParameter(String name, String value) {
      parameters.put(name, value);
   }

   public String getInitParameter(String name) {
      return (String)parameters.get(name);
   }
}
