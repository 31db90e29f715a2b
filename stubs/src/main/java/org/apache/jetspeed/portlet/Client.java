/* Stand-in for the Jetspeed portlet API, for this project; not the real one. */
package org.apache.jetspeed.portlet;

/**
 * The portlet's view of the client (device) a request comes from.
 */
public interface Client {

   String getMimeType();

   String getMarkupName();

   String getManufacturer();

   String getModel();

   String getVersion();
}
