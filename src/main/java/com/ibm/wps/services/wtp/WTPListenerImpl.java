package com.ibm.wps.services.wtp;

import com.ibm.transform.cmdmagic.command.Command;
import com.ibm.transform.cmdmagic.command.CommandImport;
import com.ibm.transform.cmdmagic.command.CommandImportPortal;
import com.ibm.transform.wps.client.IPortalClient;
import com.ibm.transform.wps.client.IPortalMarkup;
import com.ibm.transform.wps.client.PortalClientImpl;
import com.ibm.transform.wps.client.PortalMarkupImpl;
import com.ibm.wps.command.client.ClientStub;
import com.ibm.wps.command.client.QueryClientCommand;
import com.ibm.wps.command.markup.MarkupStub;
import com.ibm.wps.command.markup.QueryMarkupCommand;
import com.ibm.wps.services.events.Event;
import com.ibm.wps.services.events.Listener;
import com.ibm.wps.services.log.Log;

import java.util.List;

/**
 *     <code>WTPListenerImpl</code> is a notification listener for WTP
 * <p>
 * This class implements the WTP Notification Listener and, on a refresh event,
 * runs a command to update the local WTP profiles including devices and markups.
 * </p>
 * @see WTPListener
 */

public class WTPListenerImpl implements WTPListener, Listener
{
	/**
	 * Only WTPEvent is accepted; any other Event type makes the cast throw ClassCastException. The
	 * four action codes below are only logged, and codes outside 1 to 4 are ignored without a log
	 * entry.
	 */
	public void handleEvent(Event ev)
	{
		WTPEvent WtpEvent = (WTPEvent)ev;

		switch (WtpEvent.getAction())
		{
			case WTPEvent.ACTION_CREATE:
			    if (Log.isInfoEnabled(strName))
			    {
				Log.info(strName, "WTP Notification Listener received Action_Create");
			    }
			    break;

			case WTPEvent.ACTION_UPDATE:
			    if (Log.isInfoEnabled(strName))
			    {
				Log.info(strName, "WTP Notification Listener received Action_Update");
			    }
			    break;

			case WTPEvent.ACTION_DELETE:
			    if (Log.isInfoEnabled(strName))
			    {
				Log.info(strName, "WTP Notification Listener received Action_Delete");
			    }
			    break;

			// Refresh is the only action that does work. The update runs on its own thread so the
			// event dispatcher does not wait for it. Nothing stops two refreshes from running at
			// the same time.
			case WTPEvent.ACTION_REFRESH:
			    if (Log.isInfoEnabled(strName))
			    {
				Log.info(strName, "WTP Notification Listener received Action_Refresh");
			    }

			    // Run update thread.
			    (new CommandRunner(this)).start();
			    break;
		}
	}
	
	/**
	 * Public constructor.
	 */
	public WTPListenerImpl()
	{
		if (Log.isInfoEnabled(strName))
		{
			Log.info(strName, "WTP Notification Listener was created.");
		}
	}
	
	/**
	 * Inner class to run update profile commands in a separate thread.
	 *
	 */
	public static class CommandRunner extends Thread
	{
	    private final WTPListenerImpl owner;
	    
	    public CommandRunner(WTPListenerImpl owner)
	    {
		this.owner = owner;
	    }

	    public void run()
	    {
		updateLocalProfiles();
	    }
	    
		/**
		 * Runs the Tranform command to update local profile.
		 *
		 */
		private void updateLocalProfiles()
		{
			// Either array may be null when the portal has no entries or the query failed. Null is
			// passed on to the import as it is.
			IPortalClient[] clients = getClients();
			IPortalMarkup[] markups = getMarkups();
			
			CommandImportPortal cmdImport = new CommandImportPortal();
			String strResourceType = CommandImport.Arg_ResourceType();
			String strRefreshServer = CommandImport.Arg_RefreshServer();
			String strInputApp = CommandImport.Arg_InputApp();
			// This is null if the system property is not set. The null then goes into args and is
			// logged only if the import fails.
			String strInstallPath = System.getProperty("com.ibm.transform.installpath");
			String strInstallPathArg = Command.Arg_InstallPath();
			
			// Args are flag/value pairs: each Arg_ name is followed by its value.
			String[] args = {strResourceType, "Device", strRefreshServer, "true",
					 strInputApp, "Portal", strInstallPathArg, strInstallPath};	
					
			// A failed import is only logged at warn level. It is not retried.
			if (cmdImport.execute(args, clients, markups) == false)
			{
				// Something went wrong.
				if (Log.isWarnEnabled(strName))
				{
					Log.warn(strName, "WTP Notification Listener was unable to update local WTP profile data.");
					Log.warn(strName, "WTP Install path is: " + strInstallPath);
				}
			}
		}
		
		/**
		 * Obtains a list of clients.
		 *
		 * @return An <code>IPortalClient[]</code> containing the list
		 * of clients known by the portal.
		 */
		private IPortalClient[] getClients()
		{
			IPortalClient[] clients = null;
	
			QueryClientCommand qryClientCmd = new QueryClientCommand();
	
			try 
			{
				qryClientCmd.execute();
	
				List lstClients = qryClientCmd.getOrderedClientList();
	
				// A null list is treated as empty.
				int nNum = (lstClients == null)?0:lstClients.size();
	
				// With no clients the method returns null, not a zero-length array.
				if (nNum > 0)
				{
					clients = new IPortalClient[nNum];
				}
	
				for (int i = 0; i < nNum; i++)
				{
					// A list element that is not a ClientStub throws here, and the catch below
					// turns that into a null result.
					ClientStub client = (ClientStub)lstClients.get(i);
					clients[i] = new PortalClientImpl();
					clients[i].setManufacturer(client.getManufacturer());
					clients[i].setModel(client.getModel());
					clients[i].setVersion(client.getVersion());
					clients[i].setMarkupName(client.getMarkupName());
					clients[i].setMarkupVersion(client.getMarkupVersion());
					clients[i].setUserAgentPattern(client.getUserAgentPattern());
					clients[i].setCapabilities(client.getCapabilities());
					clients[i].setOrdinal(client.getOrdinal());
				}
			}
			catch (Exception e)
			{
				//Bomb out
				e.printStackTrace();
				// Any failure discards clients already copied, so callers get all clients or none.
				clients = null;
			}
			return(clients);
		}
	
		/**
		 * Obtains a list of markups
		 *
		 * @return An <code>IPortalMarkup[]</code> containing the list of markups
		 * known by the portal.
		 */
		private IPortalMarkup[] getMarkups()
		{
			QueryMarkupCommand qryMarkupCmd = new QueryMarkupCommand();
			IPortalMarkup[] markups = null;
	
			try
			{
				qryMarkupCmd.execute();
	
				List lstMarkups = qryMarkupCmd.getMarkupList();
	
				int nNum = (lstMarkups == null)?0:lstMarkups.size();
	
				// Same as the client query: no markups gives null, not an empty array.
				if (nNum > 0)
				{
					markups = new IPortalMarkup[nNum];
				}
	
				for (int i = 0; i < nNum; i++)
				{
					MarkupStub markupStub = (MarkupStub)lstMarkups.get(i);
					markups[i] = new PortalMarkupImpl();
					markups[i].setName(markupStub.getName());
					markups[i].setIsActive(markupStub.isActive());
					markups[i].setMimeType(markupStub.getMimeType());
				}
			}
			catch (Exception e)
			{
				// Bomb out.
				e.printStackTrace();
				// Any failure discards the markups already copied.
				markups = null;
			}
			return(markups);
		}
	}
	
	/**
	 * String value for use in logging and tracing.
	 */
	private static final String strName = "com.ibm.wps.services.wtp.WTPListenerImpl";
}
