package examples;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.wbi.MegContext;
import com.ibm.wbi.Proxy;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpRequestHeader;
import com.ibm.wbi.protocol.http.HttpResponseHeader;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the proxy's part for a user: runs the plug-ins named by class over a response read from
 * a file, and prints the resulting response headers, an empty line, and the body.
 *
 * <pre>
 * RunPlugins [-install DIR] [-type CONTENT_TYPE] [-code N] [-url URL] [-header NAME:VALUE]...
 *            [-profile DEVICE_PROFILE] [-rule KEY=VALUE]... -file RESPONSE_BODY PLUGIN_CLASS...
 * </pre>
 * The install directory defaults to the system property com.ibm.transform.installpath, else
 * "install"; the content type to text/html, the code to 200.
 */
public class RunPlugins {

   public static void main(String[] args) throws Exception {
      if (args.length == 0) {
         System.err.println("RunPlugins [-install DIR] [-type CONTENT_TYPE] [-code N] [-url URL]"
               + " [-header NAME:VALUE]... [-profile DEVICE_PROFILE] [-rule KEY=VALUE]..."
               + " -file RESPONSE_BODY PLUGIN_CLASS...");
         return;
      }
      System.out.write(run(args));
      System.out.flush();
   }

   public static byte[] run(String[] args) throws Exception {
      String install = System.getProperty("com.ibm.transform.installpath", "install");
      String type = "text/html";
      String url = "http://localhost/";
      String file = null;
      String profile = null;
      int code = 200;
      List headers = new ArrayList();
      List rules = new ArrayList();
      List plugins = new ArrayList();
      for (int i = 0; i < args.length; i++) {
         String a = args[i];
         if (a.equals("-install")) install = args[++i];
         else if (a.equals("-type")) type = args[++i];
         else if (a.equals("-code")) code = Integer.parseInt(args[++i]);
         else if (a.equals("-url")) url = args[++i];
         else if (a.equals("-file")) file = args[++i];
         else if (a.equals("-profile")) profile = args[++i];
         else if (a.equals("-header")) headers.add(args[++i]);
         else if (a.equals("-rule")) rules.add(args[++i]);
         else plugins.add(a);
      }
      if (file == null) {
         throw new IllegalArgumentException("no response body file given");
      }
      System.setProperty("com.ibm.transform.installpath", install);
      Proxy proxy = new Proxy(install);
      for (int i = 0; i < plugins.size(); i++) {
         proxy.addPlugin((String) plugins.get(i));
      }
      HttpRequestHeader request = new HttpRequestHeader(url);
      for (int i = 0; i < headers.size(); i++) {
         String h = (String) headers.get(i);
         request.add(h.substring(0, h.indexOf(':')).trim(), h.substring(h.indexOf(':') + 1).trim());
      }
      HttpResponseHeader response = new HttpResponseHeader();
      response.set("Content-Type", type);
      byte[] body = Files.readAllBytes(Paths.get(file));
      response.set("Content-Length", String.valueOf(body.length));
      DocumentInfo info = new DocumentInfo(request, code, response);
      MegContext megContext = new MegContext();
      PreferenceAggregator.attach(install, info, megContext, profile, null);
      for (int i = 0; i < rules.size(); i++) {
         String r = (String) rules.get(i);
         info.setExtraRuleKey(r.substring(0, r.indexOf('=')), r.substring(r.indexOf('=') + 1));
      }
      byte[] result = proxy.process(info, megContext, body);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.write((info.getHttpResponseHeader().toString() + "\n").getBytes("ISO-8859-1"));
      out.write(result);
      return out.toByteArray();
   }
}
