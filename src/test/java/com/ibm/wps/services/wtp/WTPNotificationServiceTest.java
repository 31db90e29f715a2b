/*
 * Checks the notification service in two ways. A refresh run through the notification example
 * writes a device profile for each portal client, updating any that exist. Listeners named in the
 * service's properties, and ones added for a single event type, receive fired events. Clients,
 * markups and received events sit in static registries, so @After clears them along with the
 * install-path property to keep tests apart.
 */
package com.ibm.wps.services.wtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.ibm.transform.wps.client.ClientProfileMapper;
import com.ibm.wps.command.client.ClientStub;
import com.ibm.wps.command.client.QueryClientCommand;
import com.ibm.wps.command.markup.QueryMarkupCommand;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.events.Event;
import com.ibm.wps.util.Properties;

import examples.NotificationExample;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WTPNotificationServiceTest {

   /** A listener the tests name in the service's properties; it keeps what it receives. */
   public static class RecordingListener implements WTPListener {
      /**
       * Static so every instance, whether made by the service from the properties or added by the
       * test, records into one list.
       */
      static final List received = new ArrayList();

      public void handleEvent(Event event) {
         received.add(event);
      }
   }

   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   @After
   public void cleanUp() {
      System.clearProperty("com.ibm.transform.installpath");
      QueryClientCommand.clearClients();
      QueryMarkupCommand.clearMarkups();
      RecordingListener.received.clear();
   }

   @Test
   public void aRefreshGivesEachPortalClientItsDeviceProfile() throws Exception {
      // A temporary install with a devices folder that already holds one profile copy, so the test
      // can check that an update keeps existing keys.
      File install = temp.newFolder("install");
      File devices = new File(install, "devices");
      devices.mkdir();
      Files.copy(Paths.get("install/devices/Nokia-7110-1.0.properties"),
            new File(devices, "Nokia-7110-1.0.properties").toPath());

      NotificationExample.run(new String[] {"-install", install.getPath()});

      QueryClientCommand query = new QueryClientCommand();
      query.execute();
      List clients = query.getOrderedClientList();
      ClientProfileMapper mapper = new ClientProfileMapper();
      // Each client's profile name must equal its base name and not Default, which shows a profile
      // file was written for every client.
      for (int i = 0; i < clients.size(); i++) {
         ClientStub c = (ClientStub) clients.get(i);
         assertEquals(ClientProfileMapper.baseNameForClient(c.getManufacturer(), c.getModel(), c.getVersion()),
               mapper.profileNameForClient(c.getManufacturer(), c.getModel(), c.getVersion()));
      }
      // A newly written profile carries the client's user-agent pattern and its desired content
      // types in bracketed list form.
      java.util.Properties ericsson = load(new File(devices, "Ericsson-R320s-1.0.properties"));
      assertEquals("EricssonR320", ericsson.getProperty("userAgentPattern"));
      assertEquals("[text/vnd.wap.wml]", ericsson.getProperty("desiredContentTypes"));
      // An existing profile is updated: its other keys stay.
      assertEquals("false", load(new File(devices, "Nokia-7110-1.0.properties")).getProperty("javaScriptSupported"));
   }

   @Test
   public void listenersNamedInThePropertiesReceiveEventsAndOnlyARefreshImports() throws Exception {
      File install = temp.newFolder("install");
      // The install path points at the empty temporary folder, so any import would create a
      // devices folder there.
      System.setProperty("com.ibm.transform.installpath", install.getPath());
      ClientStub c = new ClientStub();
      c.setManufacturer("Ericsson");
      c.setModel("R320s");
      c.setVersion("1.0");
      c.setUserAgentPattern("EricssonR320");
      QueryClientCommand.addClient(c);
      Properties props = new Properties();
      // Property values are listener class names that the service creates when it starts, one
      // recording and one importing.
      props.put("recorder", RecordingListener.class.getName());
      props.put("importer", WTPListenerImpl.class.getName());
      WTPNotificationService service = (WTPNotificationService) ServiceManager.startService(
            WTPNotificationService.class, WTPNotificationServiceImpl.class.getName(), null, props);

      // A listener added for one type of event gets only events of that type.
      ((WTPNotificationServiceImpl) service).addListener(new RecordingListener(), WTPEvent.ACTION_UPDATE);

      WTPEvent create = new WTPEvent(WTPEvent.ACTION_CREATE);
      WTPEvent update = new WTPEvent(WTPEvent.ACTION_UPDATE);
      service.fireEvent(create);
      service.fireEvent(update);
      service.fireEvent(new WTPEvent(WTPEvent.ACTION_DELETE));
      // Waits for any import work started by the events before the checks run.
      NotificationExample.waitForImports();

      // The recorder from the properties gets all three events and the added listener gets only
      // the update: 3 + 1 = 4. Create is first, the two updates fill slots 1 and 2, and delete is
      // last, so slot 2 is the update whichever listener recorded it.
      assertEquals(4, RecordingListener.received.size());
      assertSame(create, RecordingListener.received.get(0));
      assertSame(update, RecordingListener.received.get(2));
      // Create, update and delete are not refreshes, so the importer wrote nothing and no devices
      // folder exists.
      assertFalse(new File(install, "devices").exists());
   }

   /**
    * Reads a properties file, closing the stream even when loading fails.
    */
   private static java.util.Properties load(File file) throws Exception {
      java.util.Properties p = new java.util.Properties();
      InputStream in = new FileInputStream(file);
      try {
         p.load(in);
      } finally {
         in.close();
      }
      return p;
   }
}
