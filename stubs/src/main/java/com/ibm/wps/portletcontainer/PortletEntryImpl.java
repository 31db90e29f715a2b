/* Stand-in for the portlet container, for this project; not the real one. */
package com.ibm.wps.portletcontainer;

import com.ibm.wps.datastore.PortletDescriptor;

/**
 * A deployed (root) portlet, with its descriptor.
 */
public class PortletEntryImpl {

   private final PortletDescriptor descriptor;

   public PortletEntryImpl(PortletDescriptor descriptor) {
      this.descriptor = descriptor;
   }

   public PortletDescriptor getDescriptor() {
      return descriptor;
   }
}
