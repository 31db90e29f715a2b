package com.ibm.transform.textengine.util;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.wbi.RequestEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An IMG of the page, and the links to the phantom generator: the page of the transcoding
 * utilities (transaction data com.ibm.transform.TranscodingUtilitiesPath, else
 * /TranscodingUtilities) that shows one image, scaled, on its own.
 */
public class ImageElement {

   private final Element image;

   public ImageElement(Element image) {
      this.image = image;
   }

   /** Makes the image's SRC absolute against the page's base. */
   public ImageElement(Element image, RequestEvent event) {
      this(image);
      String src = image.getAttribute("SRC").trim();
      if (src.length() > 0) {
         image.setAttribute("SRC", Href.resolve(src, event, null));
      }
   }

   /** Whether the device takes images of that extension (image/EXT among its desired types). */
   public static boolean imageTypeSupported(String extension, RequestEvent event) {
      PreferenceAggregator prefs = event == null ? null
            : (PreferenceAggregator) event.getMegContext().getMegResource(PreferenceAggregator.KEY);
      String type = "image/" + (extension.equals("jpg") ? "jpeg" : extension);
      return prefs != null && prefs.getVectorValue("desiredContentTypes").contains(type);
   }

   /** The link to the phantom generator's page for the image at the URL. */
   public static String generatePhantomGeneratorLink(RequestEvent event, String url, Float scale,
         String baseHref) {
      String path = event == null ? null : (String) event.getRequestInfo().getTransactionData(
            "com.ibm.transform.TranscodingUtilitiesPath");
      String image = Href.resolve(url, event, baseHref);
      try {
         return (path == null ? "/TranscodingUtilities" : path) + "?"
               + TextEngineCommon.PHANTOM_PARAMETER + "=" + URLEncoder.encode(image, "UTF-8")
               + (scale == null ? "" : "&scale=" + scale);
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e.toString());
      }
   }

   /** Points the enclosing anchor at the image's phantom page; the image gives way to its ALT text. */
   public void makePhantomGeneratorLinkWithinParentAnchor(String attribute, float scale,
         RequestEvent event, String baseHref) {
      Element anchor = (Element) image.getParentNode();
      anchor.setAttribute(attribute, generatePhantomGeneratorLink(event,
            image.getAttribute("SRC").trim(), new Float(scale), baseHref));
      anchor.replaceChild(createAlternateTextNode(event), image);
   }

   /** A text node holding the image's ALT text, possibly empty. */
   public Node createAlternateTextNode(RequestEvent event) {
      return image.getOwnerDocument().createTextNode(image.getAttribute("ALT"));
   }

   /** Puts a link element to the image's phantom page in the image's place and returns it. */
   public Node convertIntoPhantomGeneratorLink(String elementName, String attribute, float scale,
         RequestEvent event) {
      String src = image.getAttribute("SRC").trim();
      Element link = image.getOwnerDocument().createElement(elementName);
      link.setAttribute(attribute, generatePhantomGeneratorLink(event, src, new Float(scale), null));
      String alt = image.getAttribute("ALT").trim();
      link.appendChild(image.getOwnerDocument().createTextNode(
            alt.length() > 0 ? alt : TextEngineCommon.textFromHref(src)));
      image.getParentNode().replaceChild(link, image);
      return link;
   }
}
