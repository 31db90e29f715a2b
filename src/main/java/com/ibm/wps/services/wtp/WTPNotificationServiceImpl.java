package com.ibm.wps.services.wtp;

import com.ibm.wps.command.ObjectKey;
import com.ibm.wps.services.events.Listener;
import com.ibm.wps.services.log.Log;
import com.ibm.wps.util.NameValuePairs;
import com.ibm.wps.util.Properties;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletContext;

/**
 * Implementation for the WTP Notification Service
 */

public class WTPNotificationServiceImpl extends WTPNotificationService
{
	/**
	 * <code>init</code> is called for a Transform Service.
	 */
	public void init(final ServletContext servletContext, final Properties properties) throws Exception
	{
		String listenerToAdd = "";
		Iterator iter = null;
		if (Log.isInfoEnabled("com.ibm.wps.services.wtp.WTPNotificationServiceImpl"))
		{
			Log.info("com.ibm.wps.services.wtp.WTPNotificationServiceImpl", "WTPNotificationServiceImpl init was called.");
		}
		if (properties != null)
		{
			// Each property name is a listener label, and its value is the class name of the
			// listener to create.
			iter = ((NameValuePairs)properties).names();
		}
		else
		{
			if (Log.isWarnEnabled("com.ibm.wps.services.wtp.WTPNotificationServiceImpl"))
			{
				Log.warn("com.ibm.wps.services.wtp.WTPNotificationServiceImpl", "WTPNotificationService::init properties were empty.");
			}
		}
		// With null properties, iter stays null and no listeners are registered.
		while (iter != null && iter.hasNext()) 
		{
			listenerToAdd = (String)iter.next();
			if (Log.isInfoEnabled("com.ibm.wps.services.wtp.WTPNotificationServiceImpl"))
			{
				Log.info("com.ibm.wps.services.wtp.WTPNotificationServiceImpl", "WTPNotificationService listener name is: " + listenerToAdd);
			}
			// The class needs a public no-argument constructor. A load or instantiation failure
			// leaves init with an exception, skips the remaining entries, and keeps listeners
			// already added.
			Listener listener = (Listener)Class.forName(((NameValuePairs)properties).getString(listenerToAdd)).newInstance();
			addListener(listener);
		}
	}

	/**
	 * <code>removeListener</code> removes a Listener that is listening for an event on a given Object.
	 */
	public void removeListener(Listener listener, ObjectKey targetObjectID, int eventID)
	{
		// This removes the listener whatever target and eventID it was added with. Vector.remove
		// drops only the first occurrence.
		listenerV.remove(listener);
		listener2ObjectMap.remove(listener);
		listener2TypeMap.remove(listener);
	}

	/**
	 * <code>removeListener</code> removes a Listener that is listening for an event on a given type of event.
	 */
	public void removeListener(Listener listener, int eventID)
	{
		listenerV.remove(listener);
		listener2TypeMap.remove(listener);
	}

	/**
	 * <code>addListener</code> adds a Listener that is listening for an event on a given Object.
	 */
	public void addListener(Listener listener, ObjectKey targetObjectID, int eventID)
	{
		// Maps are keyed by listener, so adding the same listener again overwrites its map entry
		// but adds a second Vector entry.
		listenerV.add(listener);
		listener2ObjectMap.put(listener, targetObjectID);
		listener2TypeMap.put(listener, new Integer(eventID));
	}

	/**
	 * <code>addListener</code> adds a Listener that is listening for an event on a given type of event.
	 */
	public void addListener(Listener listener, int eventID)
	{
		listenerV.add(listener);
		listener2TypeMap.put(listener, new Integer(eventID));
	}

	/**
	 * <code>addListener</code> adds a Listener that is listening for any event.
	 */
	public void addListener(Listener listener)
	{
		listenerV.add(listener);
	}

	/**
	 * Fires Event to interested Listeners.
	 */
	public void fireEvent(WTPEvent event)
	{
		// Listeners receive the event in the order they were added, on the caller's thread; one
		// added for a type of event gets only events whose action is that type. Events name no
		// object, so a target given with the type is not checked. A listener that is not a
		// WTPListener throws here, and the listeners after it get nothing.
		Enumeration enumerator = listenerV.elements();
		while (enumerator.hasMoreElements())
		{
			WTPListener listener = (WTPListener) enumerator.nextElement();

			Integer type = (Integer) listener2TypeMap.get(listener);
			if (type == null || type.intValue() == event.getAction())
				listener.handleEvent(event);
		}
	}

	/**
	 * Constructor.
	 */
	public WTPNotificationServiceImpl()
	{
	     // Initialize the vector and the maps
	     listenerV = new Vector();
	     listener2ObjectMap = new HashMap();
	     listener2TypeMap = new HashMap();
	     if (Log.isInfoEnabled("com.ibm.wps.services.wtp.WTPNotificationServiceImpl"))
			{
				Log.info("com.ibm.wps.services.wtp.WTPNotificationServiceImpl", "WTPNotificationService started.");
			}
	}

	/** 
	 * Holds the list of listeners for all events
	 */
	Vector listenerV = null;
	/**
	 * Holds a mapping of Listener to the ObjectKey they are listening to, specific events.
	 */
	HashMap listener2ObjectMap = null;
	/**
	 * Holds a mapping of Listener to the Type of Event they are listening to.
	 */
	HashMap listener2TypeMap = null;
}
