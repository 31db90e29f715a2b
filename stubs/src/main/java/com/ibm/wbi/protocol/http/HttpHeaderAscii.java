/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.protocol.http;

import java.util.ArrayList;
import java.util.List;

/** HTTP header fields in order; names are matched ignoring case. */
public class HttpHeaderAscii {

   private final List names = new ArrayList();
   private final List values = new ArrayList();

   public String get(String name) {
      int i = indexOf(name);
      return i < 0 ? null : (String) values.get(i);
   }

   public void add(String name, String value) {
      names.add(name);
      values.add(value);
   }

   /** Replaces every field of that name with one. */
   public void set(String name, String value) {
      remove(name);
      add(name, value);
   }

   public void remove(String name) {
      for (int i; (i = indexOf(name)) >= 0;) {
         names.remove(i);
         values.remove(i);
      }
   }

   void copyFrom(HttpHeaderAscii other) {
      names.clear();
      values.clear();
      names.addAll(other.names);
      values.addAll(other.values);
   }

   private int indexOf(String name) {
      for (int i = 0; i < names.size(); i++) {
         if (((String) names.get(i)).equalsIgnoreCase(name)) {
            return i;
         }
      }
      return -1;
   }

   public String toString() {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < names.size(); i++) {
         sb.append(names.get(i)).append(": ").append(values.get(i)).append('\n');
      }
      return sb.toString();
   }
}
