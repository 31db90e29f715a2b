/* Stand-in for the portal's event service, for this project; not the real portal. */
package com.ibm.wps.services.events;

/**
 * An event that the portal hands to its listeners.
 */
public interface Event {
}
