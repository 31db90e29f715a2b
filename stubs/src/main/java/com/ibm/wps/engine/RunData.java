/* Stand-in for the portal engine, for this project; not the real portal. */
package com.ibm.wps.engine;

import com.ibm.wps.command.client.QueryClientCommand;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * The portal's data about one request.
 */
public class RunData {

   private final ServletRequest request;

   private RunData(ServletRequest request) {
      this.request = request;
   }

   /**
    * Returns the run data of a request.
    *
    * @param request the request
    * @return RunData
    */
   public static RunData from(ServletRequest request) {
      return new RunData(request);
   }

   /**
    * Returns the portal's client whose user-agent pattern is found in the request's User-Agent
    * header (the first in ordinal order), or null when no client's pattern is.
    *
    * @return Client
    */
   public Client getClient() {
      String userAgent = request instanceof HttpServletRequest
         ? ((HttpServletRequest)request).getHeader("User-Agent") : null;
      return QueryClientCommand.findClient(userAgent);
   }
}
