package com.ibm.wps.services.wtp;

import com.ibm.wps.services.events.Event;

/**
 * A change to the portal data that the transcoder mirrors (clients and markups).
 */
public class WTPEvent implements Event
{
    /** Something was created. */
    public static final int ACTION_CREATE = 1;

    /** Something was changed. */
    public static final int ACTION_UPDATE = 2;

    /** Something was deleted. */
    public static final int ACTION_DELETE = 3;

    /** The data should be read again as a whole. */
    public static final int ACTION_REFRESH = 4;

    /**
     * Creates an event.
     *
     * @param action one of the ACTION_ codes
     */
    public WTPEvent(int action)
    {
        this.action = action;
    }

    /**
     * Returns the action code given at construction.
     *
     * @return int
     */
    public int getAction()
    {
        return action;
    }

    /**
     * The action code.
     */
    private final int action;
}
