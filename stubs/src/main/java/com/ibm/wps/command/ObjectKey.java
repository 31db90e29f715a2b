/* Stand-in for the portal's command framework, for this project; not the real portal. */
package com.ibm.wps.command;

/**
 * Identifies one object of the portal. Two keys with equal ids are equal.
 */
public class ObjectKey {

   private final String id;

   public ObjectKey(String id) {
      this.id = id;
   }

   public boolean equals(Object other) {
      return other instanceof ObjectKey && String.valueOf(id).equals(String.valueOf(((ObjectKey)other).id));
   }

   public int hashCode() {
      return String.valueOf(id).hashCode();
   }

   public String toString() {
      return "ObjectKey(" + id + ")";
   }
}
