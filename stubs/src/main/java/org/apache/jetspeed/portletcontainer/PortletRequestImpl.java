/* Stand-in for the portlet container, for this project; not the real one. */
package org.apache.jetspeed.portletcontainer;

import com.ibm.wps.command.client.QueryClientCommand;
import com.ibm.wps.engine.RunData;
import com.ibm.wps.portletcontainer.PortletEntryImpl;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.jetspeed.portlet.Client;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portletcontainer.information.PortalInformationProvider;

/**
 * The container's portlet request: the servlet request of the page, seen as a request to one
 * portlet. Servlet calls go to the wrapped request. The client is the portal's client whose
 * user-agent pattern is found in the request's User-Agent header (null when there is none). The
 * portlet is reached as instance entry, concrete portlet and root portlet, as in the container.
 */
public class PortletRequestImpl extends HttpServletRequestWrapper implements PortletRequest {

   private final PortletInstanceEntry instanceEntry;
   private final PortletConfig portletConfig;

   /**
    * @param request the servlet request of the page
    * @param rootPortlet the deployed portlet, with the markups it renders
    * @param settings the portlet's settings; null gives empty settings
    * @param context the portlet application's context (resolves getRealPath)
    */
   public PortletRequestImpl(HttpServletRequest request, PortletEntryImpl rootPortlet,
                             PortletSettings settings, ServletContext context) {
      super(request);
      this.instanceEntry = new PortletInstanceEntry(new ConcretePortlet(rootPortlet,
         settings == null ? new PortletSettings() : settings));
      this.portletConfig = new PortletConfig(context);
   }

   public Client getClient() {
      return QueryClientCommand.findClient(getHeader("User-Agent"));
   }

   public PortletSettings getPortletSettings() {
      return instanceEntry.getConcretePortlet().getPortletSettings();
   }

   /**
    * @return what the portal tells the container about this request
    */
   public PortalInformationProvider getProvider() {
      return new PortalInformationProvider() {
         public com.ibm.wps.engine.Client getFrameworkClient() {
            return RunData.from(PortletRequestImpl.this).getClient();
         }
      };
   }

   public PortletConfig getPortletConfig() {
      return portletConfig;
   }

   public PortletInstanceEntry getPortletInstanceEntry() {
      return instanceEntry;
   }

   /**
    * The portlet's configuration in its application.
    */
   public static class PortletConfig {

      private final ServletContext context;

      public PortletConfig(ServletContext context) {
         this.context = context;
      }

      public ServletContext getContext() {
         return context;
      }
   }

   /**
    * A portlet as placed on a page.
    */
   public static class PortletInstanceEntry {

      private final ConcretePortlet concretePortlet;

      public PortletInstanceEntry(ConcretePortlet concretePortlet) {
         this.concretePortlet = concretePortlet;
      }

      public ConcretePortlet getConcretePortlet() {
         return concretePortlet;
      }
   }

   /**
    * A deployed portlet with one set of settings.
    */
   public static class ConcretePortlet {

      private final PortletEntryImpl rootPortlet;
      private final PortletSettings settings;

      public ConcretePortlet(PortletEntryImpl rootPortlet, PortletSettings settings) {
         this.rootPortlet = rootPortlet;
         this.settings = settings;
      }

      public PortletEntryImpl getRootPortlet() {
         return rootPortlet;
      }

      public PortletSettings getPortletSettings() {
         return settings;
      }
   }
}
