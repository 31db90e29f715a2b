/*
 * Runs a request through the transcoding proxy. transcode reads the parameter's content fully into
 * bytes and builds request and response headers from the parameter's maps. It then runs the
 * optional stylesheet and then the optional annotator, each replacing the bytes. It attaches
 * session data, preferences and rule keys to a DocumentInfo and passes everything to a Proxy that
 * is built once per instance. The proxy and the last result content type are instance state, so
 * getResultContentType describes only the most recent transcode on this instance.
 */
package com.ibm.transform.wps;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.transform.textengine.HtmlDomCreator;
import com.ibm.transform.textengine.HtmlPrinter;
import com.ibm.wbi.MegContext;
import com.ibm.wbi.PluginException;
import com.ibm.wbi.Proxy;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpRequestHeader;
import com.ibm.wbi.protocol.http.HttpResponseHeader;
import com.ibm.wbi.persistent.Section;
import com.ibm.wbi.util.EncodingConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Transcodes content for the portal: runs the transcoding proxy, with the plug-ins that the
 * settings install/plugins/ibm/TranscodingService name (key plugins), over a parameter's content
 * as the response to a request with the parameter's headers. The install directory is the
 * system property com.ibm.transform.installpath.
 *
 * A stylesheet is applied to the content first (its output media type becomes the content type);
 * an annotator, an XML file of &lt;remove select="XPATH"/&gt; and &lt;keep select="XPATH"/&gt;
 * entries over the HTML DOM (upper-case names), drops the nodes the first select and, when there
 * are keep entries, keeps in the body only what they select.
 */
public class TranscodingService {

   private final Toolkit toolkit;
   /**
    * Built on the first transcode under the instance lock. Later calls reuse it, so a change to
    * the plugins setting is seen only by a new TranscodingService.
    */
   private Proxy proxy;
   /**
    * Null until a transcode finishes, or when the proxy leaves no Content-Type header.
    */
   private String resultContentType;

   public TranscodingService(Toolkit toolkit) {
      this.toolkit = toolkit;
   }

   /** @return an InputStream of the transcoded content */
   public Object transcode(TranscodingServiceParameter parameter) throws IOException {
      String installPath = System.getProperty("com.ibm.transform.installpath", ".");
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      // The whole body is buffered because the stylesheet and the annotator each need all of it
      // and replace it.
      toolkit.writeInputStreamToOutputStream(parameter.getContentAsInputStream(), buffer);
      byte[] content = buffer.toByteArray();

      String url = parameter.getContentURL() == null ? "http://localhost/" : parameter.getContentURL();
      HttpRequestHeader request = new HttpRequestHeader(url);
      copy(parameter.getHttpRequestHeaders(), request);
      HttpResponseHeader response = new HttpResponseHeader();
      copy(parameter.getHttpResponseHeaders(), response);
      try {
         // The stylesheet runs first so that the Content-Type it writes, charset included, is the
         // one annotate uses to decode the bytes.
         if (parameter.getStylesheetStream() != null) {
            content = applyStylesheet(parameter.getStylesheetStream(), content, response);
         }
         if (parameter.getAnnotatorStream() != null) {
            content = annotate(parameter.getAnnotatorStream(), content, response);
         }
      } catch (IOException e) {
         // IOExceptions pass through unchanged. Failures from XSLT, XML parsing or XPath are
         // wrapped, with the cause kept.
         throw e;
      } catch (Exception e) {
         throw new IOException("stylesheet or annotator failed: " + e, e);
      }

      DocumentInfo info = new DocumentInfo(request, HttpServletResponse.SC_OK, response);
      for (Iterator i = parameter.getSessionData().entrySet().iterator(); i.hasNext();) {
         Map.Entry e = (Map.Entry) i.next();
         // Every session entry becomes transaction data. The "ExtraPreferences" entry is also
         // handed to PreferenceAggregator.attach below.
         info.setTransactionData((String) e.getKey(), e.getValue());
      }
      MegContext megContext = new MegContext();
      PreferenceAggregator.attach(installPath, info, megContext, null,
            (Map) parameter.getSessionData().get("ExtraPreferences"));
      for (Iterator i = parameter.getExtraRuleKeys().entrySet().iterator(); i.hasNext();) {
         Map.Entry e = (Map.Entry) i.next();
         info.setExtraRuleKey((String) e.getKey(), (String) e.getValue());
      }
      // Holds "true" or "false" and is set after the parameter's own rule keys.
      info.setExtraRuleKey("$fragmentation", String.valueOf(parameter.isFragmentationOn()));

      byte[] result = getProxy(installPath).process(info, megContext, content);
      // Read from the response header after processing, because the plug-ins may have changed the
      // type set before.
      resultContentType = info.getHttpResponseHeader().get("Content-Type");
      return new ByteArrayInputStream(result);
   }

   /** The content type of the output of the last transcode(). */
   public String getResultContentType() {
      return resultContentType;
   }

   private synchronized Proxy getProxy(String installPath) throws IOException {
      if (proxy == null) {
         Proxy p = new Proxy(installPath);
         String plugins = new Section(installPath, "plugins/ibm/TranscodingService").getValue("plugins");
         // Names are split on white space. A missing or blank setting adds no plug-ins, and the
         // trim stops leading blanks from giving an empty first name.
         String[] names = plugins == null ? new String[0] : plugins.trim().split("\\s+");
         try {
            for (int i = 0; i < names.length; i++) {
               p.addPlugin(names[i]);
            }
         } catch (PluginException e) {
            throw new IOException(e.getMessage(), e);
         }
         // Assigned only after every plug-in was added, so a PluginException leaves proxy null and
         // the next call tries again.
         proxy = p;
      }
      return proxy;
   }

   private static void copy(Map headers, com.ibm.wbi.protocol.http.HttpHeaderAscii to) {
      for (Iterator i = headers.entrySet().iterator(); i.hasNext();) {
         Map.Entry e = (Map.Entry) i.next();
         // Null values are skipped, and other values are set through toString.
         if (e.getValue() != null) {
            to.set((String) e.getKey(), e.getValue().toString());
         }
      }
   }

   private static byte[] applyStylesheet(InputStream stylesheet, byte[] content,
         HttpResponseHeader response) throws Exception {
      Transformer transformer = TransformerFactory.newInstance().newTransformer(
            new StreamSource(stylesheet));
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      transformer.transform(new StreamSource(new ByteArrayInputStream(content)),
            new StreamResult(out));
      String type = transformer.getOutputProperty(OutputKeys.MEDIA_TYPE);
      String encoding = transformer.getOutputProperty(OutputKeys.ENCODING);
      // With neither property set this gives "text/xml;charset=UTF-8".
      response.set("Content-Type", (type == null ? "text/xml" : type)
            + ";charset=" + (encoding == null ? "UTF-8" : encoding));
      return out.toByteArray();
   }

   private static byte[] annotate(InputStream annotator, byte[] content,
         HttpResponseHeader response) throws Exception {
      String type = response.get("Content-Type");
      // The match ignores case, and the charset is everything after "charset=". For "text/html;
      // charset=UTF-8" that is "UTF-8".
      int cs = type == null ? -1 : type.toLowerCase().indexOf("charset=");
      String encoding = EncodingConverter.javaEncodingFromMimeEncoding(
            cs < 0 ? null : type.substring(cs + 8));
      Document page = HtmlDomCreator.generateDOM(new String(content, encoding));
      if (page == null) {
         throw new IOException("the page to annotate could not be parsed");
      }
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      NodeList entries = factory.newDocumentBuilder().parse(annotator).getDocumentElement()
            .getChildNodes();
      List kept = new ArrayList();
      boolean keeping = false;
      // Entries run in document order against the tree as earlier removes left it. Kept nodes are
      // only collected here, so a node removed by a later entry is still put in the body.
      for (int i = 0; i < entries.getLength(); i++) {
         if (entries.item(i) instanceof Element) {
            Element entry = (Element) entries.item(i);
            NodeList selected = XPathAPI.selectNodeList(page, entry.getAttribute("select"));
            for (int j = 0; j < selected.getLength(); j++) {
               Node node = selected.item(j);
               if (entry.getTagName().equals("keep")) {
                  kept.add(node);
               } else if (node.getParentNode() != null) {
                  node.getParentNode().removeChild(node);
               }
            }
            // A keep entry that selects nothing still sets the flag, and then the body ends up
            // empty.
            keeping |= entry.getTagName().equals("keep");
         }
      }
      NodeList bodies = page.getElementsByTagName("BODY");
      // Without a BODY element the keep entries have no effect. Otherwise the body is cleared and
      // each kept node is appended in collection order, moving it from wherever it was.
      if (keeping && bodies.getLength() > 0) {
         Node body = bodies.item(0);
         while (body.getFirstChild() != null) {
            body.removeChild(body.getFirstChild());
         }
         for (int i = 0; i < kept.size(); i++) {
            body.appendChild((Node) kept.get(i));
         }
      }
      // The page is encoded back in the encoding it was decoded with, so the Content-Type charset
      // still matches the bytes.
      return new HtmlPrinter().printNodes(page, true).getBytes(encoding);
   }
}
