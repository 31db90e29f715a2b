/* Stand-in for the Jetspeed portlet API, for this project; not the real one. */
package org.apache.jetspeed.portlet;

/**
 * A portlet or portlet filter could not do its work.
 */
public class PortletException extends Exception {

   public PortletException(String message) {
      super(message);
   }

   public PortletException(Throwable cause) {
      super(cause);
   }
}
