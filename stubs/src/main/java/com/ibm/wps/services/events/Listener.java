/* Stand-in for the portal's event service, for this project; not the real portal. */
package com.ibm.wps.services.events;

/**
 * Receives the portal's events.
 */
public interface Listener {

   /**
    * Called once for each event delivered to this listener.
    *
    * @param event the event
    */
   void handleEvent(Event event);
}
