/* Stand-in for the portal's utilities, for this project; not the real portal. */
package com.ibm.wps.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values, kept in the order the names were first put.
 */
public class NameValuePairs {

   private final Map values = new LinkedHashMap();

   /**
    * Sets a value; a null value removes the name.
    *
    * @param name the name
    * @param value the value, for example a String or a Boolean
    */
   public void put(String name, Object value) {
      if (value == null) {
         values.remove(name);
      } else {
         values.put(name, value);
      }
   }

   /**
    * Returns the names, in the order they were first put. Later changes do not affect the iterator.
    *
    * @return Iterator of String
    */
   public Iterator names() {
      return new ArrayList(values.keySet()).iterator();
   }

   /**
    * Returns the value as a string, or null when the name is not set.
    *
    * @param name the name
    * @return String
    */
   public String getString(String name) {
      Object value = values.get(name);
      return value == null ? null : value.toString();
   }

   /**
    * Returns the value as a boolean: a Boolean as it is, a string when it is "true" (ignoring case
    * and surrounding blanks), false when the name is not set.
    *
    * @param name the name
    * @return boolean
    */
   public boolean getBoolean(String name) {
      Object value = values.get(name);
      if (value instanceof Boolean) {
         return ((Boolean)value).booleanValue();
      }
      return value != null && Boolean.valueOf(value.toString().trim()).booleanValue();
   }
}
