package examples;

import com.ibm.wps.command.client.QueryClientCommand;
import com.ibm.wps.command.markup.MarkupStub;
import com.ibm.wps.command.markup.QueryMarkupCommand;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.wtp.WTPEvent;
import com.ibm.wps.services.wtp.WTPListenerImpl;
import com.ibm.wps.services.wtp.WTPNotificationService;
import com.ibm.wps.util.Properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Does the portal's part for the WTP notification service: puts clients and markups into the
 * portal, starts the service with properties naming WTPListenerImpl, fires the events (a refresh
 * by default), waits for the device profile import the refresh starts on a thread of its own, and
 * prints the device profiles in the install path: name, user-agent pattern, desired content types.
 *
 * <pre>
 * NotificationExample [-install DIR] [-action create|update|delete|refresh]...
 * </pre>
 * The install directory sets the system property com.ibm.transform.installpath, which the listener
 * reads; without the option the property stays as given, and when it is not set the listener only
 * logs a warning. One of the portal's clients (Ericsson R320s 1.0, WML) has no shipped device
 * profile: only the import makes it known.
 */
public class NotificationExample {

   public static void main(String[] args) throws Exception {
      System.out.print(run(args));
      System.out.flush();
   }

   public static String run(String[] args) throws Exception {
      List actions = new ArrayList();
      for (int i = 0; i < args.length; i++) {
         if (args[i].equals("-install")) System.setProperty("com.ibm.transform.installpath", args[++i]);
         else if (args[i].equals("-action")) actions.add(args[++i]);
         else throw new IllegalArgumentException("unknown argument " + args[i]);
      }
      if (actions.isEmpty()) actions.add("refresh");

      // The portal's markups and clients.
      QueryMarkupCommand.clearMarkups();
      QueryMarkupCommand.addMarkup(new MarkupStub("html", "text/html"));
      QueryMarkupCommand.addMarkup(new MarkupStub("chtml", "text/html"));
      QueryMarkupCommand.addMarkup(new MarkupStub("hdml", "text/x-hdml"));
      QueryMarkupCommand.addMarkup(new MarkupStub("wml", "text/vnd.wap.wml"));
      QueryClientCommand.clearClients();
      PortalFilterExample.addClient("DoCoMo", "F501i", "1.0", "chtml", "DoCoMo/1\\.0/F501i", 1);
      PortalFilterExample.addClient("Phonecom", "UP.Browser", "3.1", "hdml", "UP\\.Browser/3", 2);
      PortalFilterExample.addClient("Nokia", "7110", "1.0", "wml", "Nokia7110", 3);
      PortalFilterExample.addClient("Ericsson", "R320s", "1.0", "wml", "EricssonR320", 4);

      // The portal starts the service; its properties name the listeners (label = class name).
      Properties props = new Properties();
      props.put("WTPListener", "com.ibm.wps.services.wtp.WTPListenerImpl");
      WTPNotificationService service = (WTPNotificationService) ServiceManager.startService(
            WTPNotificationService.class, "com.ibm.wps.services.wtp.WTPNotificationServiceImpl",
            null, props);

      for (int i = 0; i < actions.size(); i++) {
         service.fireEvent(new WTPEvent(action((String) actions.get(i))));
      }
      waitForImports();
      return listProfiles(System.getProperty("com.ibm.transform.installpath"));
   }

   private static int action(String name) {
      if (name.equals("create")) return WTPEvent.ACTION_CREATE;
      if (name.equals("update")) return WTPEvent.ACTION_UPDATE;
      if (name.equals("delete")) return WTPEvent.ACTION_DELETE;
      if (name.equals("refresh")) return WTPEvent.ACTION_REFRESH;
      throw new IllegalArgumentException("unknown action " + name);
   }

   /** Joins the listener's import threads (started before fireEvent returned). */
   public static void waitForImports() throws InterruptedException {
      Thread[] threads = new Thread[Thread.activeCount() + 16];
      int n = Thread.enumerate(threads);
      for (int i = 0; i < n; i++) {
         if (threads[i] instanceof WTPListenerImpl.CommandRunner) {
            threads[i].join();
         }
      }
   }

   private static String listProfiles(String installPath) throws Exception {
      if (installPath == null) {
         return "com.ibm.transform.installpath is not set: no device profiles to list\n";
      }
      StringBuffer out = new StringBuffer("Device profiles in " + installPath + ":\n");
      String[] names = new File(installPath, "devices").list();
      if (names == null) {
         return out.toString();
      }
      Arrays.sort(names);
      for (int i = 0; i < names.length; i++) {
         if (!names[i].endsWith(".properties")) {
            continue;
         }
         java.util.Properties profile = new java.util.Properties();
         InputStream in = new FileInputStream(new File(new File(installPath, "devices"), names[i]));
         try {
            profile.load(in);
         } finally {
            in.close();
         }
         out.append(names[i].substring(0, names[i].length() - ".properties".length()))
            .append(": userAgentPattern=").append(profile.getProperty("userAgentPattern"))
            .append(" desiredContentTypes=").append(profile.getProperty("desiredContentTypes"))
            .append('\n');
      }
      return out.toString();
   }
}
