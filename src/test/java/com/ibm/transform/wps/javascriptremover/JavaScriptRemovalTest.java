/*
 * Checks that the script-removal plugin strips script-bearing attributes from a page for a device
 * profile without script support and returns the page untouched for one with it. Two routes are
 * tested: the command-line plugin runner, and the transcoding service after its URL rewriter has
 * built a DOM.
 */
package com.ibm.transform.wps.javascriptremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.transform.wps.Toolkit;
import com.ibm.transform.wps.TranscodingService;
import com.ibm.transform.wps.TranscodingServiceParameter;

import examples.RunPlugins;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.oro.text.regex.Perl5Compiler;
import org.junit.Test;

public class JavaScriptRemovalTest {

   private static final String PAGE = "examples/pages/script.html";
   private static final String PLUGIN = "com.ibm.transform.wps.javascriptremover.JavaScriptRemovalPlugin";

   /**
    * The runner's output is decoded as ISO-8859-1 so each byte becomes one char. Headers are
    * dropped by keeping what follows the first blank line. If there is no blank line, indexOf
    * gives -1 and substring(1) drops only the first character.
    */
   private static String body(String... args) throws Exception {
      String out = new String(RunPlugins.run(args), "ISO-8859-1");
      return out.substring(out.indexOf("\n\n") + 2);
   }

   @Test
   public void theStreamOfADeviceWithoutJavaScriptLosesOnlyItsScript() throws Exception {
      String page = body("-profile", "Nokia-7110-1.0", "-file", PAGE, PLUGIN);
      // The expected page is the source file with each script attribute deleted, leading space
      // included. Any other change, such as removing an attribute that merely contains "on" or
      // reformatting, makes the comparison fail.
      String expected = new String(Files.readAllBytes(Paths.get(PAGE)), "ISO-8859-1")
            .replace(" onload=\"start()\"", "").replace(" href=\"javascript:go()\" onclick=\"track(this)\"", "")
            .replace(" onmouseover=\"hi()\" target=\"&{frame};\"", "")
            .replace(" onsubmit=\"return check()\"", "").replace(" onclick=\"zoom()\"", "");
      // content="onload demo", action= and alt="no onclick here" merely contain "on" and stay
      assertEquals(expected, page);
   }

   @Test
   public void aDeviceWithJavaScriptGetsThePageUnchanged() throws Exception {
      // The Default profile supports script, so the body must equal the file byte for byte.
      assertEquals(new String(Files.readAllBytes(Paths.get(PAGE)), "ISO-8859-1"),
            body("-profile", "Default", "-file", PAGE, PLUGIN));
   }

   @Test
   public void aDomHandedOnByTheUrlRewriterIsCleanedAndPrinted() throws Exception {
      System.setProperty("com.ibm.transform.installpath", "install");
      TranscodingServiceParameter p = new TranscodingServiceParameter();
      p.setContentAsInputStream(new ByteArrayInputStream(Files.readAllBytes(Paths.get(PAGE))));
      p.getHttpResponseHeaders().put("Content-Type", "text/html;charset=ISO-8859-1");
      // URL rewriting is switched on through this rule key, so the page goes through the rewriter
      // before the script removal.
      p.setExtraRuleKey("$rewriteURLs", "true");
      p.addSessionData("BaseURL", "http://portal.example.com");
      p.addSessionData("PortalServerURL", "http://portal.example.com/wps/8675309");
      ArrayList exclude = new ArrayList();
      // The ".*" pattern excludes every URL, so links and form actions are only made absolute
      // against BaseURL, as the asserted HREF and ACTION show, and never pointed at the portal
      // URL.
      exclude.add(new Perl5Compiler().compile(".*"));
      p.addSessionData("ExcludePatterns", exclude);
      p.addSessionData("URLRewritingCorrelationMap", new HashMap());
      HashMap facts = new HashMap();
      // This preference is what makes the removal run on the rewritten DOM.
      facts.put("javaScriptSupported", "false");
      p.addSessionData("ExtraPreferences", facts);
      InputStream in = (InputStream) new TranscodingService(new Toolkit()).transcode(p);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      new Toolkit().writeInputStreamToOutputStream(in, out);
      String page = out.toString("ISO-8859-1");
      // The DOM is printed anew with upper-case tags. An anchor whose href and handlers were all
      // script keeps only its TITLE.
      assertTrue(page, page.contains("<BODY BGCOLOR=\"white\">\n<P>Go <A TITLE=\"Go on\">now</A>\n"
            + "or <A HREF=\"http://portal.example.com/next.html\">next</A>.</P>\n"
            + "<FORM ACTION=\"http://portal.example.com/s.cgi\"><INPUT NAME=\"q\" SIZE=\"5\"></FORM>"));
   }
}
