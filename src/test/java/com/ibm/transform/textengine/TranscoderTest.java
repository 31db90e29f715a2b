/*
 * Runs the text-engine transcoders through RunPlugins on a sample page for a named device profile
 * and checks the deck each one prints, headers first. One test runs the HDML transcoder against a
 * profile that wants WML and checks that the page passes through unchanged as HTML.
 */
package com.ibm.transform.textengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import examples.RunPlugins;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class TranscoderTest {

   private static final String PAGE = "examples/pages/mobile.html";

   /**
    * The plugin class name is the package prefix plus the short name passed in. ISO-8859-1
    * decoding keeps the output bytes as chars one for one.
    */
   private static String run(String profile, String plugin) throws Exception {
      return new String(RunPlugins.run(new String[] {"-profile", profile, "-file", PAGE,
            "com.ibm.transform.textengine." + plugin}), "ISO-8859-1");
   }

   @Test
   public void anHtmlPageBecomesAnHdmlDeck() throws Exception {
      // Card names are numbered in output order: WTPCRD1 is the display card and the form makes
      // WTPCRD2 to WTPCRD4.
      String deck = run("Phonecom-UP.Browser-3.1", "HDMLTranscoder");
      assertTrue(deck, deck.startsWith("Content-Type: text/x-hdml"));
      assertTrue(deck, deck.contains("\n\n<HDML VERSION=\"3.0\">\n\n<DISPLAY NAME=\"WTPCRD1\">"));
      assertTrue(deck, deck.contains(
            "<A DEST=\"http://travel.example.com/desk/trips.html\" TASK=\"GO\">trip</A>"));
      assertTrue(deck, deck.trim().endsWith("</HDML>"));
      // forms make entry and choice cards
      assertTrue(deck, deck.contains("<ENTRY NAME=\"WTPCRD2\" KEY=\"who\">"));
      // The pin field gets NOECHO, so its input is hidden on the device.
      assertTrue(deck, deck.contains("<ENTRY NAME=\"WTPCRD3\" KEY=\"pin\" NOECHO=\"TRUE\">"));
      assertTrue(deck, deck.contains("<CHOICE NAME=\"WTPCRD4\" DEFAULT=\"\" KEY=\"cls\""));
      assertTrue(deck, deck.contains("<CE VALUE=\"tue\">Tuesday</CE>"));
      // The submit target rebuilds the form's query: each entry or choice becomes $(key), agent=42
      // stays literal, go.x and go.y are set to 1, and '&' is written as &amp;.
      assertTrue(deck, deck.contains("dest=\"http://travel.example.com/desk/book.cgi?who=$(who)&amp;pin=$(pin)"
            + "&amp;agent=42&amp;cls=$(cls)&amp;day=$(day)&amp;go.x=1&amp;go.y=1\""));
   }

   @Test
   public void anHtmlPageBecomesAWmlDeck() throws Exception {
      // The Expires header comes before Content-Type. The XML declaration and DOCTYPE follow the
      // blank line.
      String deck = run("Nokia-7110-1.0", "WMLTranscoder");
      assertTrue(deck, deck.startsWith("Expires: Thu, 01 Jan 2026 00:00:00 GMT\nContent-Type: text/vnd.wap.wml"));
      assertTrue(deck, deck.contains("\n\n<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n"
            + "<!DOCTYPE wml PUBLIC \"-//WAPFORUM//DTD WML 1.1//EN\""));
      assertTrue(deck, deck.contains("<card><p>"));
      // "$$5" shows the dollar sign doubled, since '$' starts a variable reference in WML.
      assertTrue(deck, deck.contains("Welcome, $$5 off today"));
      assertTrue(deck, deck.contains("<do name=\"te_back\""));
   }

   @Test
   public void anEditorStepsAsideForADeviceThatWantsAnotherMarkup() throws Exception {
      // The profile wants WML, so the HDML transcoder steps aside: the response stays text/html
      // and the body after the first blank line equals the file.
      String page = run("Nokia-7110-1.0", "HDMLTranscoder");
      assertTrue(page, page.startsWith("Content-Type: text/html\n"));
      assertEquals(new String(Files.readAllBytes(Paths.get(PAGE)), "ISO-8859-1"),
            page.substring(page.indexOf("\n\n") + 2));
   }
}
