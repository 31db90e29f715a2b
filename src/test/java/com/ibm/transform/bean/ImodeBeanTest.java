/*
 * Runs ImodeBean's command line on a sample page with the install folder "install" and checks the
 * printed Compact HTML. One test covers the output for the level each model option allows, and one
 * checks that a page already in Compact HTML is rejected.
 */
package com.ibm.transform.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbi.RequestRejectedException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ImodeBeanTest {

   /**
    * Swaps System.out for a capture stream while the bean's main runs. The finally block restores
    * it even when main throws. ISO-8859-1 on both sides maps each byte to one char, so the result
    * matches the printed bytes exactly.
    */
   private static String main(String... args) throws Exception {
      PrintStream out = System.out;
      ByteArrayOutputStream captured = new ByteArrayOutputStream();
      System.setOut(new PrintStream(captured, true, "ISO-8859-1"));
      try {
         ImodeBean.main(args);
      } finally {
         System.setOut(out);
      }
      return captured.toString("ISO-8859-1");
   }

   @Test
   public void theCommandLinePrintsThePageAsCompactHtml() throws Exception {
      String page = main("examples/pages/imode.html", "install");
      assertTrue(page, page.startsWith("<html version=\"C-HTML 1.0\">"));
      assertFalse(page, page.contains("script") || page.contains("onclick") || page.contains("<table"));
      assertTrue(page, page.contains("<a href=\"http://localhost/shop/offers.html\">All offers</a>"));
      assertTrue(page, page.contains("<li>Apples<li>Pears</ul>"));
      assertTrue(page, page.contains("<input name=\"name\" istyle=\"1\" size=\"10\" type=\"text\">"));
   }

   @Test
   public void levelDependentMutatorsKeepWhatTheModelsLevelAllows() throws Exception {
      // With -F502i the font colour, blink and body bgcolor survive. With -F501i the tags are
      // gone, so the sentence reads as one run of text and the body and input lose bgcolor and
      // istyle.
      String level2 = main("examples/pages/imode.html", "install", "-F502i");
      assertTrue(level2, level2.contains("<font color=\"red\">fruit</font>"));
      assertTrue(level2, level2.contains("<blink>now</blink>"));
      assertTrue(level2, level2.contains("<body bgcolor=\"#ffffff\""));
      String level1 = main("examples/pages/imode.html", "install", "-F501i");
      assertTrue(level1, level1.contains("Fresh fruit &amp; vegetables, now!"));
      assertTrue(level1, level1.contains("<body>"));
      assertTrue(level1, level1.contains("<input name=\"name\" size=\"10\" type=\"text\">"));
   }

   @Test
   public void aPageAlreadyInCompactHtmlIsLeftUntranscoded() throws Exception {
      // Sets the install path as a system property before initialize. Here no command-line
      // argument carries it, and the property stays set for later tests in the same JVM.
      System.setProperty("com.ibm.transform.installpath", "install");
      ImodeBean bean = new ImodeBean();
      bean.initialize();
      try {
         // The version attribute marks the page as already Compact HTML. service must throw
         // RequestRejectedException, and returning normally reaches fail.
         bean.service(new ByteArrayInputStream(
               "<html version=\"C-HTML 1.0\"><body><font color=red>x</font></body></html>".getBytes()));
         fail("a Compact HTML page was transcoded");
      } catch (RequestRejectedException e) {
         // left as it is
      }
   }
}
