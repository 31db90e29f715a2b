/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

import com.ibm.wbi.persistent.Section;

import java.io.IOException;

/**
 * A MEG: a piece of work the proxy runs over a transaction whose rules meet its condition, in
 * the order of its priority (higher first).
 */
public abstract class Meg {

   private String condition = "";
   private int priority;
   private SystemContext systemContext;

   public void initialize() {
   }

   public abstract void handleRequest(RequestEvent event)
         throws RequestRejectedException, IOException;

   public void setup(String name, String condition, int priority) {
      this.condition = condition == null ? "" : condition;
      this.priority = priority;
   }

   /** Reads name, condition and priority from the settings section at the path. */
   public void setup(String path) {
      Section section = getSystemContext().getRootSection().getSection(path);
      String p = section.getValue("priority");
      setup(section.getValue("name"), section.getValue("condition"),
            p == null ? 0 : Integer.parseInt(p.trim()));
   }

   public String getCondition() {
      return condition;
   }

   public int getPriority() {
      return priority;
   }

   public SystemContext getSystemContext() {
      return systemContext;
   }

   void setSystemContext(SystemContext systemContext) {
      this.systemContext = systemContext;
   }
}
