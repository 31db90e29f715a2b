/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpResponseHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The proxy's one piece of engine: it loads plug-ins by class name, initializes them and the
 * MEGs they add, and runs a transaction through the MEGs whose condition holds, in priority order
 * (higher first). A condition is empty (always holds) or key=value terms joined by '&amp;', each
 * holding when the request's rule of that key has that value (ignoring case). The rule
 * "content-type" is the bare MIME type of the response's Content-Type, as the MEG before left it.
 */
public class Proxy {

   private final SystemContext systemContext;
   private final List megs = new ArrayList();

   public Proxy(String installPath) {
      systemContext = new SystemContext(installPath);
   }

   public void addPlugin(String className) throws PluginException {
      Plugin plugin;
      try {
         plugin = (Plugin) Class.forName(className).newInstance();
      } catch (Exception e) {
         throw new PluginException("cannot load plug-in " + className + ": " + e);
      }
      plugin.setSystemContext(systemContext);
      plugin.initialize();
      for (int i = 0; i < plugin.getMegs().size(); i++) {
         Meg meg = (Meg) plugin.getMegs().get(i);
         meg.setSystemContext(systemContext);
         meg.initialize();
         megs.add(meg);
      }
      Collections.sort(megs, new Comparator() {
         public int compare(Object a, Object b) {
            return ((Meg) b).getPriority() - ((Meg) a).getPriority();
         }
      });
   }

   /**
    * Runs the transaction over the response body and returns the answer's body; the response
    * header in the info is left as the MEGs made it.
    */
   public byte[] process(DocumentInfo info, MegContext megContext, byte[] body)
         throws IOException {
      byte[] bytes = body;
      MegObject object = null;
      for (int i = 0; i < megs.size(); i++) {
         Meg meg = (Meg) megs.get(i);
         HttpResponseHeader header = info.getHttpResponseHeader();
         String type = header.get("Content-Type");
         info.setExtraRuleKey("content-type",
               type == null ? null : type.split(";")[0].trim().toLowerCase());
         if (!holds(meg.getCondition(), info)) {
            continue;
         }
         RequestEvent event = new RequestEvent(info, megContext, bytes, object);
         try {
            meg.handleRequest(event);
         } catch (RequestRejectedException e) {
            continue;
         }
         event.finish();
         if (event.getOutputObject() != null
               && (!event.wroteOutput() || event.getOutput().length == 0)) {
            object = event.getOutputObject();
         } else if (event.wroteOutput()) {
            bytes = event.getOutput();
            object = null;
         }
      }
      if (object != null) {
         bytes = object.getBytes();
      }
      if (info.getHttpResponseHeader().get("Content-Length") != null) {
         info.getHttpResponseHeader().set("Content-Length", String.valueOf(bytes.length));
      }
      return bytes;
   }

   static boolean holds(String condition, RequestInfo info) {
      String[] terms = condition.split("&");
      for (int i = 0; i < terms.length; i++) {
         String term = terms[i].trim();
         int eq = term.indexOf('=');
         if (term.length() > 0 && (eq < 0
               || !term.substring(eq + 1).trim().equalsIgnoreCase(
                     info.getRule(term.substring(0, eq).trim())))) {
            return false;
         }
      }
      return true;
   }
}
