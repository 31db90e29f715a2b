/*
 * Runs the portlet plugin inside a proxy over a portlet's output for a given profile and content
 * type. The plugin clips desired types to their body or card and leaves anything else alone.
 */
package com.ibm.transform.wps.transcoder;

import static org.junit.Assert.assertEquals;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.wbi.MegContext;
import com.ibm.wbi.Proxy;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpRequestHeader;
import com.ibm.wbi.protocol.http.HttpResponseHeader;

import org.junit.Test;

public class PortletPluginTest {

   /**
    * Kept from the last clip call so a test can read the transaction data the plugin stored.
    */
   private DocumentInfo info;

   /** Runs the clippers over a portlet's output, as the filter hands it on. */
   private String clip(String profile, String contentType, String body) throws Exception {
      System.setProperty("com.ibm.transform.installpath", "install");
      Proxy proxy = new Proxy("install");
      proxy.addPlugin("com.ibm.transform.wps.transcoder.PortletPlugin");
      HttpResponseHeader response = new HttpResponseHeader();
      if (contentType != null) {
         response.set("Content-Type", contentType);
      }
      info = new DocumentInfo(new HttpRequestHeader("http://localhost/"), 200, response);
      MegContext megContext = new MegContext();
      PreferenceAggregator.attach("install", info, megContext, profile, null);
      info.setExtraRuleKey("$doPortletClipping", "true");
      return new String(proxy.process(info, megContext, body.getBytes("UTF-8")), "UTF-8");
   }

   @Test
   public void aDesiredTypeWithACharsetIsClippedToItsBodyOrCard() throws Exception {
      assertEquals("<p>Hi</p>", clip("Default", "text/html;charset=UTF-8",
            "<html><head><title>T</title></head><body><p>Hi</p></body></html>"));
      // The head's inner markup, the title here, is saved as transaction data while the page is
      // cut down to its body.
      assertEquals("<title>T</title>", info.getTransactionData("HEAD_TAG_CONTENTS"));

      // For a WML profile a WML page is cut to its card's contents, with the do element removed
      // and only the paragraph left.
      assertEquals("<p>Hi</p>", clip("Nokia-7110-1.0", "text/vnd.wap.wml;charset=UTF-8",
            "<wml><card id=\"c\"><do name=\"te\" type=\"prev\"><prev/></do><p>Hi</p></card></wml>"));
   }

   @Test
   public void aTypeTheDeviceDoesNotDesireIsLeftAsItIs() throws Exception {
      String page = "<html><head><title>T</title></head><body><p>Hi</p></body></html>";
      // The WML profile does not desire text/html, so the page comes back exactly as given.
      assertEquals(page, clip("Nokia-7110-1.0", "text/html;charset=UTF-8", page));
   }

   @Test
   public void aResponseWithoutAContentTypeIsLeftAsItIs() throws Exception {
      String page = "<html><head><title>T</title></head><body><p>Hi</p></body></html>";
      // With no Content-Type the header is never set, and the page is returned unchanged.
      assertEquals(page, clip("Default", null, page));
   }
}
