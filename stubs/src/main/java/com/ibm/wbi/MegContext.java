/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

import java.util.HashMap;
import java.util.Map;

/** Resources shared by the MEGs of one transaction. */
public class MegContext {

   private final Map resources = new HashMap();

   public Object getMegResource(String key) {
      return resources.get(key);
   }

   public void setMegResource(String key, Object value) {
      resources.put(key, value);
   }
}
