/*
 * Runs the portal filter example for several user agents and checks that the response's content
 * type and markup suit each device. A desktop agent keeps script handlers unless a fact says
 * otherwise. A client with no profile of its own maps to Default.
 */
package com.ibm.transform.wps.portalfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.transform.wps.client.ClientProfileMapper;

import examples.PortalFilterExample;

import org.junit.Test;

public class TranscodingPortalFilterTest {

   private static final String PAGE = "examples/pages/portal.html";

   private static String filter(String agent, String facts) throws Exception {
      // The -facts option is added only when facts is non-null; null means the agent's own profile
      // decides alone.
      return PortalFilterExample.run(facts == null
            ? new String[] {"-install", "install", "-agent", agent, PAGE}
            : new String[] {"-install", "install", "-agent", agent, "-facts", facts, PAGE});
   }

   @Test
   public void aPortalPageComesBackInTheMarkupOfTheClientsDevice() throws Exception {
      // Each row holds an agent, the content type its response must start with, and a marker its
      // markup must contain. Every response must also carry the absolute news link.
      String[][] clients = {{"DoCoMo/1.0/F502i", "text/html", "C-HTML"},
            {"UP.Browser/3.1-UPG1 UP.Link/3.2", "text/x-hdml", "<HDML"},
            {"Nokia7110/1.0", "text/vnd.wap.wml", "<wml>"}};
      for (int i = 0; i < clients.length; i++) {
         String out = filter(clients[i][0], null);
         assertTrue(out, out.startsWith("Content-Type: " + clients[i][1]));
         assertTrue(out, out.contains(clients[i][2]));
         assertTrue(out, out.contains("http://localhost/news/today.html"));
      }
      assertTrue(filter("Mozilla/4.0", null).toLowerCase().contains("onclick"));
      // The fact javaScriptSupported=false overrides the desktop profile, so onclick handlers are
      // removed.
      assertFalse(filter("Mozilla/4.0", "javaScriptSupported=false").toLowerCase().contains("onclick"));
   }

   @Test
   public void aClientWithNoProfileOfItsOwnGetsTheDefaultProfile() {
      System.setProperty("com.ibm.transform.installpath", "install");
      ClientProfileMapper mapper = new ClientProfileMapper();
      // A known client maps to a profile named manufacturer-model-version. An unknown one falls
      // back to Default.
      assertEquals("Phonecom-UP.Browser-3.1", mapper.profileNameForClient("Phonecom", "UP.Browser", "3.1"));
      assertEquals("Default", mapper.profileNameForClient("Any", "Browser", "1.0"));
   }
}
