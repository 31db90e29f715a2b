/* Stand-in for the portal's client query command, for this project; not the real portal. */
package com.ibm.wps.command.client;

import com.ibm.wps.command.CommandException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Reads the portal's clients. The portal's client table is the static list filled with
 * {@link #addClient(ClientStub)}; it is read in ordinal order (ties in the order added).
 */
public class QueryClientCommand {

   /** The portal's clients, in the order added. */
   private static final List clients = new ArrayList();

   /** The result of the last execute. */
   private List result;

   /**
    * Adds a client to the portal.
    *
    * @param client the client
    */
   public static synchronized void addClient(ClientStub client) {
      clients.add(client);
   }

   /**
    * Removes all clients from the portal.
    */
   public static synchronized void clearClients() {
      clients.clear();
   }

   /**
    * Returns the first client, in ordinal order, whose user-agent pattern is found in the
    * user-agent string; null when none is.
    *
    * @param userAgent the User-Agent header; null is taken as ""
    * @return ClientStub
    */
   public static synchronized ClientStub findClient(String userAgent) {
      String agent = userAgent == null ? "" : userAgent;
      for (Iterator i = ordered().iterator(); i.hasNext(); ) {
         ClientStub client = (ClientStub)i.next();
         if (client.getUserAgentPattern() != null
             && Pattern.compile(client.getUserAgentPattern()).matcher(agent).find()) {
            return client;
         }
      }
      return null;
   }

   /**
    * Reads the portal's clients as they are now.
    *
    * @exception CommandException declared for callers; the in-memory table does not fail
    */
   public void execute() throws CommandException {
      synchronized (QueryClientCommand.class) {
         result = ordered();
      }
   }

   /** Returns a copy of the clients sorted by ordinal; the sort keeps the order of ties. */
   private static List ordered() {
      List copy = new ArrayList(clients);
      Collections.sort(copy, new Comparator() {
         public int compare(Object a, Object b) {
            return Integer.compare(((ClientStub)a).getOrdinal(), ((ClientStub)b).getOrdinal());
         }
      });
      return copy;
   }

   /**
    * Returns the clients read by the last execute, in ordinal order, or null before execute.
    *
    * @return List of ClientStub
    */
   public List getOrderedClientList() {
      return result;
   }
}
