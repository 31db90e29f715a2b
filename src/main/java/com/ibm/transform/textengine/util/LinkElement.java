package com.ibm.transform.textengine.util;

import com.ibm.wbi.RequestEvent;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * An anchor of the page: made with a request, its HREF is made absolute against the page's base
 * (script and intra-page links are left as they are).
 */
public class LinkElement {

   private final Element anchor;

   public LinkElement(Element anchor, RequestEvent event) {
      this.anchor = anchor;
      Href href = new Href(anchor.getAttribute("HREF"));
      if (href.getValue().length() > 0 && !href.isScript() && !href.isIntraPageLink()) {
         anchor.setAttribute("HREF", Href.resolve(href.getValue(), event, null));
      }
   }

   /** Removes the onclick, onmouseover, ... attributes. */
   public void removeHtmlIntrinsicEventAttributes() {
      NamedNodeMap attributes = anchor.getAttributes();
      for (int i = attributes.getLength() - 1; i >= 0; i--) {
         String name = attributes.item(i).getNodeName();
         if (name.toUpperCase().startsWith("ON")) {
            anchor.removeAttribute(name);
         }
      }
   }
}
