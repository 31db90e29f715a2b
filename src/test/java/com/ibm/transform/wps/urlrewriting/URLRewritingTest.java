/*
 * Checks URL rewriting two ways: directly through URLRewritingUtils, and through the transcoding
 * service with a correlation map, exclude patterns and a portal URL. Each rewritten URL carries a
 * correlation key, and the map records key to original URL.
 */
package com.ibm.transform.wps.urlrewriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.transform.wps.Toolkit;
import com.ibm.transform.wps.TranscodingService;
import com.ibm.transform.wps.TranscodingServiceParameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.oro.text.regex.Perl5Compiler;
import org.junit.Test;

public class URLRewritingTest {

   /**
    * The expected key is the decimal String.hashCode of the absolute URL. A negative hash gives a
    * leading minus sign, which the expected strings include.
    */
   private static String key(String url) {
      return Integer.toString(url.hashCode());
   }

   @Test
   public void linksAndFormsGetThePortalURLWithTheirCorrelationKey() {
      URLRewritingUtils utils = new URLRewritingUtils();
      Map map = new HashMap();
      // In this template the segment after "clippingurl/" is replaced by the key. Forms get
      // "clippingurlformget" or "clippingurlformpost"; "GET" and "post" show the method is matched
      // without regard to case.
      String portal = "http://portal/wps/clippingurl/8675309/end";
      String link = "http://localhost/news.html";
      String form = "http://localhost/search";
      assertEquals("http://portal/wps/clippingurl/" + key(link) + "/end",
            utils.rewriteHrefURL(link, portal, map));
      assertEquals("http://portal/wps/clippingurlformget/" + key(form) + "/end",
            utils.rewriteFormURL(form, "GET", portal, map));
      assertEquals("http://portal/wps/clippingurlformpost/" + key(form) + "/end",
            utils.rewriteFormURL(form, "post", portal, map));
      // Each rewrite stores key to original URL, so the portal can map a key back.
      assertEquals(link, map.get(key(link)));
      assertEquals(form, map.get(key(form)));
   }

   @Test
   public void theRewriterSkipsNormalizesOnlyLeavesExcludedAndRewritesTheRest() throws Exception {
      System.setProperty("com.ibm.transform.installpath", "install");
      // The page holds a relative link, an excluded absolute link, an image link, a mailto link,
      // and a POST and a GET form with relative actions.
      String page = "<html><body><a href=\"news.html\">n</a>"
            + "<a href=\"http://www.example.com/w.html\">w</a><a href=\"logo.gif\">l</a>"
            + "<a href=\"mailto:a@example.com\">m</a>"
            + "<form action=\"search\" method=\"post\"><input type=\"submit\"></form>"
            + "<form action=\"find\" method=\"get\"><input type=\"submit\"></form></body></html>";
      TranscodingServiceParameter p = new TranscodingServiceParameter();
      p.setContentAsInputStream(new ByteArrayInputStream(page.getBytes("ISO-8859-1")));
      p.getHttpResponseHeaders().put("Content-Type", "text/html;charset=ISO-8859-1");
      p.setExtraRuleKey("$rewriteURLs", "true");
      p.addSessionData("BaseURL", "http://localhost");
      // No clipping marker: a form, GET or POST, falls back to the first half, as a link does.
      p.addSessionData("PortalServerURL", "http://portal/8675309");
      ArrayList exclude = new ArrayList();
      // This pattern matches the external host, so that link is left as written.
      exclude.add(new Perl5Compiler().compile("example\\.com"));
      p.addSessionData("ExcludePatterns", exclude);
      HashMap map = new HashMap();
      p.addSessionData("URLRewritingCorrelationMap", map);

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      new Toolkit().writeInputStreamToOutputStream(
            (InputStream) new TranscodingService(new Toolkit()).transcode(p), out);
      String result = out.toString("ISO-8859-1");
      // The relative link is made absolute against BaseURL and then replaced by the portal host
      // plus its key, taking the place of the portal URL's last segment.
      assertTrue(result, result.contains("\"http://portal/" + key("http://localhost/news.html") + "\""));
      assertTrue(result, result.contains("\"http://www.example.com/w.html\""));
      // The image link is only made absolute and the mailto link is untouched; neither gets a key.
      assertTrue(result, result.contains("\"http://localhost/logo.gif\""));
      assertTrue(result, result.contains("\"mailto:a@example.com\""));
      assertTrue(result, result.contains("\"http://portal/" + key("http://localhost/search") + "\""));
      assertTrue(result, result.contains("\"http://portal/" + key("http://localhost/find") + "\""));
      // Only news.html, search and find were rewritten, so the map holds three keys.
      assertEquals(3, map.size());
   }
}
