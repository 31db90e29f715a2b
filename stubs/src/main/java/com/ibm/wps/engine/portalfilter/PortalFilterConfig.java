/* Stand-in for the portal engine's portal filters, for this project; not the real portal. */
package com.ibm.wps.engine.portalfilter;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The configuration of a portal filter: its init parameters.
 */
public class PortalFilterConfig {

   private final Map parameters = new LinkedHashMap();

   public void setInitParameter(String name, String value) {
      parameters.put(name, value);
   }

   public String getInitParameter(String name) {
      return (String)parameters.get(name);
   }

   public Enumeration getInitParameterNames() {
      return Collections.enumeration(parameters.keySet());
   }
}
