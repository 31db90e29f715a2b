package com.ibm.wps.services.wtp;

/**
 * The WTP notification service: the portal starts it with <code>init</code>, listeners subscribe
 * to it, and whatever changes the portal's clients or markups fires a {@link WTPEvent} through it
 * so that the listeners can bring the transcoder's data up to date.
 *
 * @see WTPNotificationServiceImpl
 */
public abstract class WTPNotificationService
{
    /**
     * Delivers an event to the subscribed listeners.
     *
     * @param event the event
     */
    public abstract void fireEvent(WTPEvent event);
}
