/* Stand-in for the portal's configuration service, for this project; not the real portal. */
package com.ibm.wps.services.config;

import com.ibm.wps.util.NameValuePairs;

/**
 * The portal's configuration: parameters such as <code>host.name</code> and
 * <code>portlet.enable.transcoding</code>, as the portal (an example) puts them.
 */
public class ConfigService {

   private final NameValuePairs parameters = new NameValuePairs();

   /**
    * Returns the live parameter table; what is put into it is seen by every later reader.
    *
    * @return NameValuePairs
    */
   public NameValuePairs getParameters() {
      return parameters;
   }
}
