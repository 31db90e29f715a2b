/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.persistent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A settings section: the properties file &lt;install&gt;/&lt;path&gt;.properties. A section whose
 * file does not exist has no values.
 */
public class Section {

   private final String installPath;
   private final String path;
   private Properties values;

   public Section(String installPath, String path) {
      this.installPath = installPath;
      this.path = path;
   }

   public Section getSection(String subPath) {
      String sub = subPath.startsWith("/") ? subPath.substring(1) : subPath;
      return new Section(installPath, path.length() == 0 ? sub : path + "/" + sub);
   }

   public String getValue(String key) {
      if (values == null) {
         values = new Properties();
         File file = new File(installPath, path + ".properties");
         if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
               values.load(in);
            } catch (IOException e) {
               throw new IllegalStateException("cannot read " + file + ": " + e);
            }
         }
      }
      return values.getProperty(key);
   }
}
