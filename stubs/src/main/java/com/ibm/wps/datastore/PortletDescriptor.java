/* Stand-in for the portal's datastore, for this project; not the real portal. */
package com.ibm.wps.datastore;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * The deployed description of a portlet: here, the names of the markups it can render.
 */
public class PortletDescriptor {

   private final List markups;

   /**
    * @param markupNames the markups the portlet renders, such as "html", "wml"
    */
   public PortletDescriptor(String... markupNames) {
      markups = Arrays.asList(markupNames.clone());
   }

   /**
    * @return Enumeration of the markup names
    */
   public Enumeration getMarkups() {
      return Collections.enumeration(markups);
   }
}
