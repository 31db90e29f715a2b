/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

import com.ibm.wbi.persistent.Section;

/**
 * The proxy's view of its install directory, where the settings sections are kept.
 */
public class SystemContext {

   private final String installPath;

   public SystemContext(String installPath) {
      this.installPath = installPath;
   }

   public String getInstallPath() {
      return installPath;
   }

   public Section getRootSection() {
      return new Section(installPath, "");
   }
}
