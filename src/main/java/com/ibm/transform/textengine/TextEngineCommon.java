package com.ibm.transform.textengine;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.wbi.MegInputStream;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.RequestRejectedException;
import com.ibm.wbi.SystemContext;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.util.ByteBuffer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * What the text engine's parts share: its texts (&lt;install&gt;/textengine/texts.properties) and
 * the helpers on links, images and documents.
 */
public class TextEngineCommon {

   /** The query parameter that marks a link to the phantom generator, the image page. */
   public static final String PHANTOM_PARAMETER = "phantomImage";
   private static final String[] IMAGE_EXTENSIONS = {"gif", "jpg", "jpeg", "png", "bmp", "wbmp"};

   private static TextEngineCommon instance;

   private final String installPath;
   private final Properties texts = new Properties();

   private TextEngineCommon(String installPath) {
      this.installPath = installPath;
      File file = new File(installPath, "textengine/texts.properties");
      if (file.isFile()) {
         try (InputStream in = new FileInputStream(file)) {
            texts.load(in);
         } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file + ": " + e);
         }
      }
   }

   /** The engine of the proxy's install directory. */
   public static synchronized TextEngineCommon getInstance(SystemContext context) {
      if (instance == null || !String.valueOf(instance.installPath).equals(context.getInstallPath())) {
         instance = new TextEngineCommon(context.getInstallPath());
      }
      return instance;
   }

   /** The engine last made, else that of the install directory com.ibm.transform.installpath. */
   public static synchronized TextEngineCommon getInstance() {
      if (instance == null) {
         instance = new TextEngineCommon(System.getProperty("com.ibm.transform.installpath", "."));
      }
      return instance;
   }

   public String getUserText(RequestEvent event, String key, String defaultText) {
      return texts.getProperty(key, defaultText);
   }

   /** The request's whole input page, read into the buffer and decoded in its input encoding. */
   public String getInputPage(RequestEvent event, ByteBuffer buffer)
         throws RequestRejectedException {
      MegInputStream in = event.getMegInputStream();
      byte[] chunk = new byte[4096];
      while (in.read(buffer, chunk) != -1) {
      }
      try {
         return new String(buffer.toByteArray(),
               EncodingInformation.getInfoForRequest(event).getInputJavaEncoding());
      } catch (UnsupportedEncodingException e) {
         throw new RequestRejectedException(e.toString());
      }
   }

   /** The text of a link made in place of a frame; the caller appends the frame's number. */
   public String getAlternateTextForLink(RequestEvent event) {
      return getUserText(event, "alternateTextForLink", "Frame");
   }

   /** Whether images are transcoded for this request (the preference transcodeImages). */
   public boolean imageEngineActive(RequestEvent event) {
      PreferenceAggregator prefs = event == null ? null
            : (PreferenceAggregator) event.getMegContext().getMegResource(PreferenceAggregator.KEY);
      return prefs != null && prefs.getBooleanValue("transcodeImages", Boolean.FALSE).booleanValue();
   }

   /** Whether the request is itself one for the phantom generator's page. */
   public static boolean fromPhantomGenerator(RequestEvent event) {
      String url = event == null ? null
            : ((DocumentInfo) event.getRequestInfo()).getRequestHeader().getUrl();
      return url != null && url.indexOf(PHANTOM_PARAMETER + "=") >= 0;
   }

   public static boolean isImageRef(String url) {
      String ext = extractExtension(url);
      for (int i = 0; i < IMAGE_EXTENSIONS.length; i++) {
         if (IMAGE_EXTENSIONS[i].equals(ext)) {
            return true;
         }
      }
      return false;
   }

   /** The lower-case extension of the URL's path, without the dot; "" when it has none. */
   public static String extractExtension(String url) {
      String path = url.split("[?#]")[0];
      int dot = path.lastIndexOf('.');
      return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase();
   }

   /** A short label for a link: the last segment of its path, else its host, else the URL. */
   public static String textFromHref(String url) {
      String path = url.split("[?#]")[0];
      int scheme = path.indexOf("://");
      String rest = scheme < 0 ? path : path.substring(scheme + 3);
      String[] parts = rest.split("/");
      for (int i = parts.length - 1; i >= 0; i--) {
         if (parts[i].length() > 0) {
            return parts[i];
         }
      }
      return url;
   }

   /** The date of the document's META HTTP-EQUIV="Expires", or null. */
   public static Date getExpiresDate(Document document) {
      NodeList metas = document.getElementsByTagName("META");
      for (int i = 0; i < metas.getLength(); i++) {
         Element meta = (Element) metas.item(i);
         if (meta.getAttribute("HTTP-EQUIV").equalsIgnoreCase("Expires")) {
            try {
               return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                     .parse(meta.getAttribute("CONTENT").trim());
            } catch (ParseException e) {
               return null;
            }
         }
      }
      return null;
   }
}
