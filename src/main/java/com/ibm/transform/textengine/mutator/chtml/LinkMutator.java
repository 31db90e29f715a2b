package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.transform.textengine.util.Href;
import com.ibm.transform.textengine.util.LinkElement;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LinkMutator extends CHtmlMutator
{
  public static final String COPYRIGHT =" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  private static Vector keepAttr;
  static {
    keepAttr = new Vector();
    keepAttr.addElement("NAME");
    keepAttr.addElement("HREF");
    keepAttr.addElement("ACCESSKEY");
  }

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
  

  /**********
      Constructor
   **********/
  public LinkMutator()
  {
    super();
    super.setCatalystString("A");
  }

  /**********
      mutate: modifies the dom document, adjusting an anchor node

      rules for mutating anchor:
      1. keep anchors with a NAME, or with an HREF that is neither a script
         nor an intra-page link, and remove their intrinsic event attributes
      2. remove all other anchors
      3. if >= I-Mode ver. 1, include accesskey
   **********/
  public Node mutate(Object context, Node node) 
  {
     Node returnNode = node;
     try {
          Element anchor = (Element)node;
          // Filtering runs first, so the checks below see at most NAME, HREF and ACCESSKEY.
          DOMUtilities.removeAttributesExcept(anchor, keepAttr);  
          double imodelevel = getImodeLevel((MutatorContext) context); 
          // Below i-mode 1.0 ACCESSKEY is also removed, even though the keep list allows it.
          if (imodelevel < 1.0) {
              //Remove accessKey below i-mode level 1.0
              if (anchor.getAttributeNode("ACCESSKEY") != null) {
                  anchor.removeAttribute("ACCESSKEY");
              }
          }
          String href = anchor.getAttribute("HREF");
          Href hrefObject = new Href(href);
          // A NAME keeps the anchor even when its HREF is empty, a script or an intra-page link.
          // Without a NAME, such an HREF gets the anchor removed.
          if (( href.length() > 0 &&  !hrefObject.isScript()   &&  !hrefObject.isIntraPageLink())  || anchor.getAttribute("NAME").length() > 0) {
              MutatorContext mc = (MutatorContext)context;
              LinkElement aElement = new LinkElement(anchor, mc.getRequestEvent());
              aElement.removeHtmlIntrinsicEventAttributes();
          } else {
              // this is an anchor with neither a NAME nor a usable HREF,
              //   so just remove it
              Node parent = node.getParentNode();
              // A detached anchor with no parent is left in place and returned unchanged.
              if ( parent != null ) {
                  parent.removeChild(node) ;
                  returnNode = null;
              }
          }
        } catch ( DOMException e ) {
            ras.msgLog().exception(4L, this, "mutate", e);
            ras.trcLog().exception(512L, this, "mutate", e);
            ras.trcLog().text(512L, this, "mutate", "DOM error processing: "+ DOMUtilities.dumpNode(node));
        }
     return returnNode;
  }
}
