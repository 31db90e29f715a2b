/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

public class PluginException extends Exception {

   public PluginException(String message) {
      super(message);
   }
}
