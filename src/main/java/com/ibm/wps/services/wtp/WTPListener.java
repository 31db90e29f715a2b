package com.ibm.wps.services.wtp;

import com.ibm.wps.services.events.Listener;

/**
 * A listener of the WTP notification service. It receives {@link WTPEvent}s through the
 * inherited <code>handleEvent(Event)</code>.
 */
public interface WTPListener extends Listener
{
}
