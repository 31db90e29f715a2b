/*
 * Checks that execute reports a failed device import by returning false instead of throwing. It
 * covers a missing install path, an install path that does not exist, a resource type other than
 * Device, a flag with no value after it, and a devices entry that is a plain file.
 */
package com.ibm.transform.cmdmagic.command;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.transform.wps.client.IPortalClient;
import com.ibm.transform.wps.client.IPortalMarkup;
import com.ibm.transform.wps.client.PortalClientImpl;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandImportPortalTest {

   /**
    * TemporaryFolder gives each test a fresh folder and deletes it afterwards, so files made here
    * never leak between tests.
    */
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   /**
    * A single client with manufacturer, model and version set, so a profile name can be built from
    * it.
    */
   private static IPortalClient[] ericsson() {
      IPortalClient c = new PortalClientImpl();
      c.setManufacturer("Ericsson");
      c.setModel("R320s");
      c.setVersion("1.0");
      c.setUserAgentPattern("EricssonR320");
      return new IPortalClient[] {c};
   }

   /**
    * Flag and value pairs in order, so index 1 is the resource type value that one case
    * overwrites.
    */
   private static String[] args(String installPath) {
      return new String[] {CommandImport.Arg_ResourceType(), "Device", CommandImport.Arg_RefreshServer(), "true",
            CommandImport.Arg_InputApp(), "Portal", Command.Arg_InstallPath(), installPath};
   }

   @Test
   public void aFailedImportReturnsFalse() throws Exception {
      File install = temp.newFolder();
      // Markups are passed as null in every case; only the arguments vary.
      IPortalMarkup[] none = null;
      // A null install path fails before anything is written.
      assertFalse(new CommandImportPortal().execute(args(null), ericsson(), none));
      // An install path that does not exist also fails.
      assertFalse(new CommandImportPortal().execute(args(new File(install, "missing").getPath()), ericsson(), none));
      String[] wrongType = args(install.getPath());
      wrongType[1] = "Markup";
      assertFalse(new CommandImportPortal().execute(wrongType, ericsson(), none));
      // A flag with no value after it does not count.
      assertFalse(new CommandImportPortal().execute(new String[] {"-ResourceType", "Device",
            "-InputApp", "Portal", "-InstallPath"}, ericsson(), none));
      // devices is a file, so no profile can be written under it
      assertTrue(new File(install, "devices").createNewFile());
      assertFalse(new CommandImportPortal().execute(args(install.getPath()), ericsson(), none));
   }
}
