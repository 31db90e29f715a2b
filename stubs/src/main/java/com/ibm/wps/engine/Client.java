/* Stand-in for the portal engine, for this project; not the real portal. */
package com.ibm.wps.engine;

/**
 * The portal framework's view of the client (device) a request comes from.
 */
public interface Client {

   String getMimeType();

   String getManufacturer();

   String getModel();

   String getVersion();
}
