package com.ibm.transform.bean;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.wbi.MegContext;
import com.ibm.wbi.PluginException;
import com.ibm.wbi.Proxy;
import com.ibm.wbi.RequestRejectedException;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpRequestHeader;
import com.ibm.wbi.protocol.http.HttpResponseHeader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

/**
 * A bean that runs a transcoding plug-in outside the proxy: the plug-in is loaded from the
 * transcoding install directory (the system property com.ibm.transform.installpath), and each
 * service() call runs a transaction built from a preference bundle over the input.
 */
public class HtmlHandlerBasedPluginBean {

   /** The URL the bean's requests name; relative links of the input resolve against it. */
   public static final String REQUEST_URL = "http://localhost/";

   private String installPath;
   private Proxy proxy;

   /** Loads the bean's plug-in; a subclass names it. */
   public void initialize() throws InstantiationException {
   }

   /**
    * Loads the plug-in class, whose settings are the section at the path under the install
    * directory.
    */
   protected void initialize(String pluginConfigPath, String pluginClassName)
         throws PluginException, FileNotFoundException {
      installPath = System.getProperty("com.ibm.transform.installpath", ".");
      File settings = new File(installPath, pluginConfigPath + ".properties");
      if (!settings.isFile()) {
         throw new FileNotFoundException(settings.getPath());
      }
      proxy = new Proxy(installPath);
      proxy.addPlugin(pluginClassName);
   }

   /**
    * Transcodes the input for the device of the bundle.
    * @exception RequestRejectedException when no MEG of the plug-in took the input
    */
   public InputStream service(HttpPreferenceBundle bundle, InputStream input)
         throws RequestRejectedException, IOException {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      for (int n; (n = input.read(buf)) != -1;) {
         body.write(buf, 0, n);
      }
      HttpRequestHeader request = new HttpRequestHeader(REQUEST_URL);
      if (bundle.getUserAgent() != null) {
         request.set("User-Agent", bundle.getUserAgent());
      }
      HttpResponseHeader response = new HttpResponseHeader();
      response.set("Content-Type", bundle.getContentType());
      DocumentInfo info = new DocumentInfo(request, HttpServletResponse.SC_OK, response);
      MegContext megContext = new MegContext();
      PreferenceAggregator.attach(installPath, info, megContext, bundle.getDeviceSource(),
            bundle.getPreferences());
      byte[] in = body.toByteArray();
      byte[] out = proxy.process(info, megContext, in);
      if (out == in) {
         throw new RequestRejectedException("No transcoder took the input.");
      }
      return new ByteArrayInputStream(out);
   }

   public void service(HttpPreferenceBundle bundle, InputStream in, OutputStream out)
         throws RequestRejectedException, IOException {
      InputStream result = service(bundle, in);
      byte[] buf = new byte[4096];
      for (int n; (n = result.read(buf)) != -1;) {
         out.write(buf, 0, n);
      }
      out.flush();
   }
}
