package com.ibm.wps.services.wtp;

import com.ibm.wps.command.ObjectKey;
import com.ibm.wps.services.events.Listener;
import com.ibm.wps.util.Properties;

import javax.servlet.ServletContext;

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
     * Creates the service; the portal calls <code>init</code> next.
     */
    public WTPNotificationService()
    {
    }

    /**
     * Starts the service.
     *
     * @param servletContext the portal's servlet context
     * @param properties the service's configuration
     * @exception Exception if the service cannot start
     */
    public abstract void init(ServletContext servletContext, Properties properties) throws Exception;

    /**
     * Subscribes a listener to one kind of event on one object.
     */
    public abstract void addListener(Listener listener, ObjectKey targetObjectID, int eventID);

    /**
     * Subscribes a listener to one kind of event.
     */
    public abstract void addListener(Listener listener, int eventID);

    /**
     * Subscribes a listener to every event.
     */
    public abstract void addListener(Listener listener);

    /**
     * Unsubscribes a listener added for an object.
     */
    public abstract void removeListener(Listener listener, ObjectKey targetObjectID, int eventID);

    /**
     * Unsubscribes a listener added for a kind of event.
     */
    public abstract void removeListener(Listener listener, int eventID);

    /**
     * Delivers an event to the subscribed listeners.
     *
     * @param event the event
     */
    public abstract void fireEvent(WTPEvent event);
}
