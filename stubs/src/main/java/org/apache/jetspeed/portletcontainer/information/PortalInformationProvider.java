/* Stand-in for the portlet container, for this project; not the real one. */
package org.apache.jetspeed.portletcontainer.information;

import com.ibm.wps.engine.Client;

/**
 * What the portal tells the portlet container about the current request.
 */
public interface PortalInformationProvider {

   /**
    * @return the portal framework's client of the request
    */
   Client getFrameworkClient();
}
