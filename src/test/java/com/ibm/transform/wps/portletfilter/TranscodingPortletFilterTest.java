/*
 * Runs the portlet filter example over HTML, WML and XML pages and checks four behaviours. Output
 * is clipped to its body or card. It is transcoded to the client's markup when a transcode rule
 * allows. It passes unchanged when transcoding is off or the portlet already gives the client's
 * markup. Stylesheet and annotation settings reshape it. Pages and setting files written during a
 * test live in a temporary folder that JUnit deletes afterwards.
 */
package com.ibm.transform.wps.portletfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import examples.PortletFilterExample;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.jetspeed.portlet.PortletException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TranscodingPortletFilterTest {

   private static final String PAGE = "examples/pages/portlet.html";
   private static final String NOKIA = "Nokia7110/1.0";
   /**
    * A config entry that turns transcoding off. It is used to see which markup the portlet itself
    * was asked for.
    */
   private static final String OFF = "portlet.enable.transcoding=false";

   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   /**
    * Copies a page into the temporary folder, so a setting file written beside it can be named by
    * bare file name.
    */
   private File copy(String page, String name) throws Exception {
      File file = new File(folder.getRoot(), name);
      Files.copy(Paths.get(page), file.toPath());
      return file;
   }

   private File write(String name, String text) throws Exception {
      File file = new File(folder.getRoot(), name);
      Files.write(file.toPath(), text.getBytes("UTF-8"));
      return file;
   }

   @Test
   public void anHtmlPortletIsClippedToItsBodyForADesktopAndServedToAWmlClientAsWml()
         throws Exception {
      // With no agent the client is a desktop. The HTML is only clipped: the body's contents are
      // kept, and body and title tags are dropped.
      String body = PortletFilterExample.run(new String[] {PAGE});
      assertTrue(body, body.trim().startsWith("<h2>Weather today</h2>") && body.contains("Updated at noon"));
      assertFalse(body, body.contains("<body") || body.contains("<title"));
      // With an html->wml rule the WML client gets transcoded markup. The result keeps text and
      // line breaks but no card wrapper or back-navigation element.
      String out = PortletFilterExample.run(new String[] {"-agent", NOKIA,
            "-filter", "transcodeMarkup.1=html->wml", PAGE});
      assertTrue(out, out.contains("Weather today") && out.contains("<br/>"));
      assertFalse(out, out.contains("<body") || out.contains("<card") || out.contains("te_back"));
   }

   @Test
   public void thePortletIsAskedForTheClientsMarkupElseTheFirstSourceItProvides() throws Exception {
      // The portlet fails when asked for a markup other than its page's.
      String wml = "<wml><card><p>own</p></card></wml>";
      File wmlPage = write("own.wml", wml);
      // The portlet can produce WML, the client's own markup, so with transcoding off its WML page
      // comes back exactly.
      assertEquals(wml, PortletFilterExample.run(new String[] {"-agent", NOKIA, "-config", OFF,
            "-filter", "transcodeMarkup.1=html->wml", wmlPage.getPath()}));
      // The portlet fails on xml, the first listed source, so html, the next, is what it provides.
      // With transcoding off, that HTML comes back untouched.
      assertEquals(new String(Files.readAllBytes(Paths.get(PAGE)), "UTF-8"),
         PortletFilterExample.run(new String[] {"-agent", NOKIA, "-config", OFF,
            "-filter", "transcodeMarkup.1=xml->wml", "-filter", "transcodeMarkup.2=html->wml", PAGE}));
      // No transcode markup at all, or none whose target is wml.
      String[][] noWmlSource = {{"-agent", NOKIA, "-config", OFF, PAGE},
            {"-agent", NOKIA, "-config", OFF, "-filter", "transcodeMarkup.1=html->chtml", PAGE}};
      // Each case must throw PortletException with that exact message. fail() throws an
      // AssertionError, which the catch does not swallow, so a run that returns normally fails the
      // test.
      for (int i = 0; i < noWmlSource.length; i++) {
         try {
            PortletFilterExample.run(noWmlSource[i]);
            fail("no transcode markup for wml");
         } catch (PortletException e) {
            assertEquals("Cannot transcode.  No source markup available.", e.getMessage());
         }
      }
   }

   @Test
   public void outputPassesUnchangedWhenTranscodingIsOffOrTheClientsOwnMarkupIsRendered()
         throws Exception {
      assertEquals(new String(Files.readAllBytes(Paths.get(PAGE)), "UTF-8"),
         PortletFilterExample.run(new String[] {"-config", OFF, PAGE}));
      // The head and meta stay, so WML the client already reads is not clipped to its card.
      String wml = "<wml><head><meta name=\"a\" content=\"b\"/></head><card><p>own</p></card></wml>";
      File wmlPage = write("own.wml", wml);
      assertEquals(wml, PortletFilterExample.run(new String[] {"-agent", NOKIA, wmlPage.getPath()}));
   }

   @Test
   public void aStylesheetRendersXmlAsWmlClippedToTheCard() throws Exception {
      // The stylesheet setting turns the XML into WML. The output is then clipped, so neither the
      // card and wml wrappers nor the source's news root remain.
      String out = PortletFilterExample.run(new String[] {"-agent", NOKIA,
            "-filter", "transcodeMarkup.1=xml->wml", "-setting", "StylesheetFile=news-wml.xsl",
            "examples/pages/news.xml"});
      assertTrue(out, out.contains("<b>Rain expected</b>"));
      assertFalse(out, out.contains("<card") || out.contains("<wml") || out.contains("<news"));
   }

   @Test
   public void anAnnotationRemovesWhatItNamesAndKeepsOnlyWhatItKeeps() throws Exception {
      // The annotation file removes the advertisement and keeps the rest.
      String out = PortletFilterExample.run(new String[] {
            "-setting", "AnnotationFile=portlet-annotation.xml", PAGE});
      assertTrue(out, out.contains("Weather today") && out.contains("Updated at noon"));
      assertFalse(out, out.contains("Advertisement"));

      File page = copy(PAGE, "portlet.html");
      // A keep rule selecting only H2 drops every other element, so the forecast text and the
      // update line vanish.
      write("keep.xml", "<annotation><keep select=\"//H2\"/></annotation>");
      out = PortletFilterExample.run(new String[] {"-setting", "AnnotationFile=keep.xml",
            page.getPath()});
      assertTrue(out, out.contains("Weather today"));
      assertFalse(out, out.contains("Sunny") || out.contains("Updated at noon"));
   }
}
