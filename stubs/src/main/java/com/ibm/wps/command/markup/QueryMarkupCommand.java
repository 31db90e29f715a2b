/* Stand-in for the portal's markup query command, for this project; not the real portal. */
package com.ibm.wps.command.markup;

import com.ibm.wps.command.CommandException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the portal's markups. The portal's markup table is the static list filled with
 * {@link #addMarkup(MarkupStub)}.
 */
public class QueryMarkupCommand {

   /** The portal's markups. */
   private static final List markups = new ArrayList();

   /** The result of the last execute. */
   private List result;

   /**
    * Adds a markup to the portal, replacing one of the same name.
    *
    * @param markup the markup
    */
   public static synchronized void addMarkup(MarkupStub markup) {
      MarkupStub old = findMarkup(markup.getName());
      if (old != null) {
         markups.remove(old);
      }
      markups.add(markup);
   }

   /**
    * Removes all markups from the portal.
    */
   public static synchronized void clearMarkups() {
      markups.clear();
   }

   /**
    * Returns the portal's markup of that name, or null.
    *
    * @param name markup name
    * @return MarkupStub
    */
   public static synchronized MarkupStub findMarkup(String name) {
      for (Iterator i = markups.iterator(); i.hasNext(); ) {
         MarkupStub markup = (MarkupStub)i.next();
         if (markup.getName() != null && markup.getName().equals(name)) {
            return markup;
         }
      }
      return null;
   }

   /**
    * Reads the portal's markups as they are now.
    *
    * @exception CommandException declared for callers; the in-memory table does not fail
    */
   public void execute() throws CommandException {
      synchronized (QueryMarkupCommand.class) {
         result = new ArrayList(markups);
      }
   }

   /**
    * Returns the markups read by the last execute, or null before execute.
    *
    * @return List of MarkupStub
    */
   public List getMarkupList() {
      return result;
   }
}
