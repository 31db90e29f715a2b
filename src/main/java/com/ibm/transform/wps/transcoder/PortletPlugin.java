package com.ibm.transform.wps.transcoder;

import com.ibm.wbi.protocol.http.HttpPlugin;

/**
 * Registers both clippers, WML first; each rejects responses whose content type it does not
 * handle.
 */
public class PortletPlugin extends HttpPlugin {
    /**
     *  Add all our types of filters
     */
   public void initialize() {
       addMeg(new PortletWMLClipper());
       addMeg(new PortletHTMLClipper());
   }
}
