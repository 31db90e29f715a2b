/* Stand-in for the Jetspeed portlet API, for this project; not the real one. */
package org.apache.jetspeed.portlet;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of a concrete portlet, as named string attributes.
 */
public class PortletSettings {

   private final Map attributes = new HashMap();

   /**
    * @param name attribute name
    * @return the value, or null when not set
    */
   public String getAttribute(String name) {
      return (String)attributes.get(name);
   }

   /**
    * Sets an attribute; a null value removes it.
    *
    * @param name attribute name
    * @param value the value
    */
   public void setAttribute(String name, String value) {
      if (value == null) {
         attributes.remove(name);
      } else {
         attributes.put(name, value);
      }
   }
}
