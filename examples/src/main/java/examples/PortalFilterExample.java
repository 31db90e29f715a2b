package examples;

import com.ibm.transform.wps.Toolkit;
import com.ibm.transform.wps.logging.TranscodingMessageLogger;
import com.ibm.transform.wps.logging.TranscodingTraceLogger;
import com.ibm.transform.wps.portalfilter.TranscodingPortalFilter;
import com.ibm.wps.command.client.ClientStub;
import com.ibm.wps.command.client.QueryClientCommand;
import com.ibm.wps.engine.portalfilter.PortalFilterConfig;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.config.ConfigService;

import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.apache.turbine.services.TurbineServices;
import org.apache.turbine.services.resources.ResourceService;
import org.apache.turbine.services.resources.TurbineResourceService;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Does the portal's part for the transcoding portal filter: puts the portal's clients (an i-mode,
 * an HDML and a WML phone, and a desktop browser for every other user agent) and host.name
 * (localhost) into the portal, initializes a TranscodingPortalFilter, renders a page read from a
 * file (UTF-8) through it for a request from the given user agent, and prints the content type, an
 * empty line and the page that comes back.
 *
 * <pre>
 * PortalFilterExample [-install DIR] [-agent USER_AGENT] [-facts KEY=VALUE,...]
 *                     [-turbine RESOURCE] [-trace on|off] [-messages on|off] PAGE
 * </pre>
 * The install directory defaults to the system property com.ibm.transform.installpath, else
 * "install"; the user agent to "Mozilla/4.0"; -facts is the filter's factsToSet init parameter.
 * <p>
 * The portal's logging: -turbine initializes Turbine from a TurbineResources.properties found on
 * the class path under that name (default /TurbineResources.properties, which names the datastore
 * /TranscodingLogging.properties); the two transcoding loggers are then created as the portal's
 * logging service does, and -trace and -messages switch them as the portal's log console does.
 * Any of the three options makes the loggers; their state is printed before the content type.
 */
public class PortalFilterExample {

   public static void main(String[] args) throws Exception {
      System.out.print(run(args));
      System.out.flush();
   }

   public static String run(String[] args) throws Exception {
      String install = System.getProperty("com.ibm.transform.installpath", "install");
      String agent = "Mozilla/4.0";
      String facts = null;
      String turbine = null;
      String trace = null;
      String messages = null;
      String page = null;
      for (int i = 0; i < args.length; i++) {
         String a = args[i];
         if (a.equals("-install")) install = args[++i];
         else if (a.equals("-agent")) agent = args[++i];
         else if (a.equals("-facts")) facts = args[++i];
         else if (a.equals("-turbine")) turbine = args[++i];
         else if (a.equals("-trace")) trace = args[++i];
         else if (a.equals("-messages")) messages = args[++i];
         else if (a.startsWith("-")) throw new IllegalArgumentException("unknown argument " + a);
         else page = a;
      }
      if (page == null) {
         throw new IllegalArgumentException("no page file given");
      }
      System.setProperty("com.ibm.transform.installpath", install);

      StringBuffer out = new StringBuffer();
      if (turbine != null || trace != null || messages != null) {
         initTurbine(turbine == null ? "/TurbineResources.properties" : turbine);
         TranscodingTraceLogger traceLogger = new TranscodingTraceLogger("TranscodingTraceLogger");
         TranscodingMessageLogger messageLogger =
               new TranscodingMessageLogger("TranscodingMessageLogger");
         // The logging service hands each new logger its own start state, off.
         traceLogger.setLogging(false);
         messageLogger.setLogging(false);
         // The log console.
         if (trace != null) traceLogger.setLogging(trace.equals("on"));
         if (messages != null) messageLogger.setLogging(messages.equals("on"));
         Toolkit toolkit = new Toolkit();
         out.append("Trace logging: ").append(toolkit.isTraceLogging() ? "on" : "off")
            .append("\nMessage logging: ").append(toolkit.isMessageLogging() ? "on" : "off")
            .append('\n');
      }

      setUpPortal();
      TranscodingPortalFilter filter = new TranscodingPortalFilter();
      PortalFilterConfig config = new PortalFilterConfig();
      if (facts != null) {
         config.setInitParameter("factsToSet", facts);
      }
      filter.init(config);

      MockHttpServletRequest request = new MockHttpServletRequest("GET", "/wps/portal");
      request.addHeader("User-Agent", agent);
      MockHttpServletResponse response = new MockHttpServletResponse();
      response.setCharacterEncoding("UTF-8");
      final String markup = new String(Files.readAllBytes(Paths.get(page)), "UTF-8");
      // The portal renders the page into the response it is given.
      filter.doFilter(request, response, (req, resp) -> {
         PrintWriter writer = resp.getWriter();
         writer.print(markup);
      });
      out.append("Content-Type: ").append(response.getContentType()).append("\n\n")
         .append(response.getContentAsString());
      return out.toString();
   }

   /**
    * Initializes Turbine's resource service from a TurbineResources.properties on the class path;
    * a service started by an earlier run is shut down first, so that the file is read again.
    */
   public static void initTurbine(String resource) throws Exception {
      Properties props = new Properties();
      InputStream in = PortalFilterExample.class.getResourceAsStream(resource);
      if (in == null) {
         throw new IllegalArgumentException("no resource " + resource + " on the class path");
      }
      try {
         props.load(in);
      } finally {
         in.close();
      }
      TurbineServices.getInstance().shutdownService(ResourceService.SERVICE_NAME);
      TurbineResourceService.setProperties(props);
   }

   /** The portal's clients and configuration. */
   static void setUpPortal() {
      QueryClientCommand.clearClients();
      addClient("DoCoMo", "F502i", "1.0", "chtml", "DoCoMo/1.0/F502i", 1);
      addClient("Phonecom", "UP.Browser", "3.1", "hdml", "UP\\.Browser/3", 2);
      addClient("Nokia", "7110", "1.0", "wml", "Nokia7110", 3);
      addClient("Ericsson", "R320s", "1.0", "wml", "EricssonR320", 4);
      addClient("Any", "Browser", "1.0", "html", ".*", 100);
      ((ConfigService) ServiceManager.getService(ConfigService.class)).getParameters()
            .put("host.name", "localhost");
   }

   /** A client whose pages the portal renders as HTML, for the transcoder to turn into its markup. */
   static void addClient(String manufacturer, String model, String version, String markup,
         String userAgentPattern, int ordinal) {
      ClientStub c = new ClientStub();
      c.setManufacturer(manufacturer);
      c.setModel(model);
      c.setVersion(version);
      c.setMarkupName(markup);
      c.setMarkupVersion("1.0");
      c.setUserAgentPattern(userAgentPattern);
      c.setOrdinal(ordinal);
      c.setMimeType("text/html");
      QueryClientCommand.addClient(c);
   }
}
