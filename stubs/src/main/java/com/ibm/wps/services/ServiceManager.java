/* Stand-in for the portal's service registry, for this project; not the real portal. */
package com.ibm.wps.services;

import com.ibm.wps.services.config.ConfigService;
import com.ibm.wps.util.Properties;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

/**
 * The portal's registry of services, one instance per service type. The ConfigService is there
 * from the start; other services are started with
 * {@link #startService(Class, String, ServletContext, Properties)}.
 */
public class ServiceManager {

   private static final Map services = new HashMap();

   static {
      services.put(ConfigService.class, new ConfigService());
   }

   /**
    * Returns the service registered for the type, or null.
    *
    * @param type the service type
    * @return Object
    */
   public static synchronized Object getService(Class type) {
      return services.get(type);
   }

   /**
    * Starts a service as the portal does: creates the named class with its no-argument
    * constructor, calls its <code>init(ServletContext, Properties)</code> and registers it for the
    * type.
    *
    * @param type the service type
    * @param implementationClassName the class to create
    * @param context given to init
    * @param properties given to init
    * @return the started service
    * @exception Exception when the class cannot be created or its init fails
    */
   public static Object startService(Class type, String implementationClassName,
                                     ServletContext context, Properties properties) throws Exception {
      Object service = Class.forName(implementationClassName).newInstance();
      try {
         service.getClass().getMethod("init", new Class[] {ServletContext.class, Properties.class})
            .invoke(service, new Object[] {context, properties});
      } catch (java.lang.reflect.InvocationTargetException e) {
         throw e.getCause() instanceof Exception ? (Exception)e.getCause() : e;
      }
      synchronized (ServiceManager.class) {
         services.put(type, service);
      }
      return service;
   }
}
