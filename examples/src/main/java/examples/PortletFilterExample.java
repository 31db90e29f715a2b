package examples;

import com.ibm.transform.wps.portletfilter.TranscodingPortletFilter;
import com.ibm.wps.command.client.ClientStub;
import com.ibm.wps.command.client.QueryClientCommand;
import com.ibm.wps.command.markup.MarkupStub;
import com.ibm.wps.command.markup.QueryMarkupCommand;
import com.ibm.wps.datastore.PortletDescriptor;
import com.ibm.wps.portletcontainer.PortletEntryImpl;
import com.ibm.wps.portletcontainer.portletfilter.PortletFilterConfig;
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.config.ConfigService;
import com.ibm.wps.util.NameValuePairs;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portletcontainer.PortletRequestImpl;
import org.apache.jetspeed.portletcontainer.PortletResponseImpl;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;

/**
 * Does the portlet container's part for TranscodingPortletFilter: puts the portal's markups (html,
 * wml, xml) and clients (a Nokia 7110 asking for wml, else a desktop browser asking for html) into
 * the portal, starts the filter with its init parameters, and renders one portlet for a request
 * with the given User-Agent through the filter's doService. The portlet has one markup, the
 * extension of PAGE: asked for it (through the filter's request wrapper) it writes the page, and
 * it says on standard error which markup and MIME type it was asked for. What the portlet's real
 * writer received is printed.
 *
 * <pre>
 * PortletFilterExample [-install DIR] [-agent USER_AGENT] [-filter transcodeMarkup.N=SOURCE-&gt;TARGET]...
 *                      [-setting NAME=VALUE]... [-config NAME=VALUE]... PAGE
 * </pre>
 * The install directory (system property com.ibm.transform.installpath) defaults to the property,
 * else "install"; the user agent to "Mozilla/5.0". Settings are the portlet's (StylesheetFile,
 * AnnotationFile, PortletURI, ...); files they name are found in the portlet application's folder,
 * which is the folder of PAGE. Config parameters are the portal's (defaults host.name=localhost,
 * portlet.enable.transcoding=true).
 */
public class PortletFilterExample {

   public static void main(String[] args) throws Exception {
      try {
         System.out.print(run(args));
      } catch (PortletException e) {
         System.out.flush();
         System.err.println(e.getMessage());
         System.exit(1);
      }
      System.out.flush();
   }

   public static String run(String[] args) throws Exception {
      String install = System.getProperty("com.ibm.transform.installpath", "install");
      String agent = "Mozilla/5.0";
      PortletFilterConfig filterConfig = new PortletFilterConfig();
      PortletSettings settings = new PortletSettings();
      List config = new ArrayList();
      String page = null;
      for (int i = 0; i < args.length; i++) {
         String a = args[i];
         if (a.equals("-install")) install = args[++i];
         else if (a.equals("-agent")) agent = args[++i];
         else if (a.equals("-filter")) filterConfig.setInitParameter(name(args[++i]), value(args[i]));
         else if (a.equals("-setting")) settings.setAttribute(name(args[++i]), value(args[i]));
         else if (a.equals("-config")) config.add(args[++i]);
         else page = a;
      }
      System.setProperty("com.ibm.transform.installpath", install);

      // The portal: its markups, clients and configuration.
      QueryMarkupCommand.clearMarkups();
      QueryMarkupCommand.addMarkup(new MarkupStub("html", "text/html"));
      QueryMarkupCommand.addMarkup(new MarkupStub("wml", "text/vnd.wap.wml"));
      QueryMarkupCommand.addMarkup(new MarkupStub("xml", "text/xml"));
      QueryClientCommand.clearClients();
      ClientStub nokia = new ClientStub();
      nokia.setManufacturer("Nokia");
      nokia.setModel("7110");
      nokia.setVersion("1.0");
      nokia.setMarkupName("wml");
      nokia.setUserAgentPattern("Nokia7110");
      nokia.setOrdinal(1);
      QueryClientCommand.addClient(nokia);
      ClientStub desktop = new ClientStub();
      desktop.setMarkupName("html");
      desktop.setUserAgentPattern(".*");
      desktop.setOrdinal(100);
      QueryClientCommand.addClient(desktop);
      NameValuePairs parameters =
         ((ConfigService) ServiceManager.getService(ConfigService.class)).getParameters();
      parameters.put("host.name", "localhost");
      parameters.put("portlet.enable.transcoding", Boolean.TRUE);
      for (int i = 0; i < config.size(); i++) {
         parameters.put(name((String) config.get(i)), value((String) config.get(i)));
      }

      // The portlet: one markup, that of the page file.
      File pageFile = new File(page);
      final String markup = page.substring(page.lastIndexOf('.') + 1);
      final String content = new String(Files.readAllBytes(pageFile.toPath()), "UTF-8");
      String folder = "file:" + pageFile.getAbsoluteFile().getParent();

      // The container: request, response and the filter in front of the portlet.
      MockHttpServletRequest httpRequest = new MockHttpServletRequest("GET", "/wps/myportal");
      httpRequest.setContextPath("/wps");
      httpRequest.addHeader("User-Agent", agent);
      MockHttpServletResponse httpResponse = new MockHttpServletResponse();
      httpResponse.setCharacterEncoding("UTF-8");
      TranscodingPortletFilter filter = new TranscodingPortletFilter();
      filter.init(filterConfig);
      filter.doService(new PortletRequestImpl(httpRequest,
            new PortletEntryImpl(new PortletDescriptor(markup)), settings,
            new MockServletContext(folder)),
         new PortletResponseImpl(httpResponse),
         (request, response) -> {
            String asked = request.getClient().getMarkupName();
            System.err.println("portlet asked for " + asked + " ("
               + request.getClient().getMimeType() + ")");
            if (!asked.equals(markup)) {
               throw new PortletException("the portlet has no " + asked + " markup");
            }
            response.getWriter().write(content);
         });
      return httpResponse.getContentAsString();
   }

   private static String name(String pair) {
      return pair.substring(0, pair.indexOf('='));
   }

   private static String value(String pair) {
      return pair.substring(pair.indexOf('=') + 1);
   }
}
