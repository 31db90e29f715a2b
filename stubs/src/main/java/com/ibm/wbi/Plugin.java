/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

import java.util.ArrayList;
import java.util.List;

/** A plug-in: loaded by class name, it adds its MEGs when initialized. */
public abstract class Plugin {

   private final List megs = new ArrayList();
   private SystemContext systemContext;

   public void initialize() throws PluginException {
   }

   public void addMeg(Meg meg) {
      megs.add(meg);
   }

   List getMegs() {
      return megs;
   }

   public SystemContext getSystemContext() {
      return systemContext;
   }

   void setSystemContext(SystemContext systemContext) {
      this.systemContext = systemContext;
   }
}
