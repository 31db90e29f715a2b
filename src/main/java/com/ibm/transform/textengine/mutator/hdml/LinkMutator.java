package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.transform.textengine.util.Href;
import com.ibm.transform.textengine.util.ImageElement;
import com.ibm.transform.textengine.util.LinkElement;
import com.ibm.wbi.TransProxyRASDirector;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * HDML mutator for  HTML link element &lt;A&gt;.
 * 
 * <p>
 * A link with a usable destination gets TASK="GO" and DEST set to the link target,
 * and is given visible content if it has none. A named anchor without a usable link
 * is replaced by its children; other anchors without a destination are removed.
 * </p>
 */
public class LinkMutator extends HDMLMutator
{
   
   /**
    * IBM copyright.
    */
  public static final String COPYRIGHT =  " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. " ;
  
  //for RAS Tracing...
  private static TransProxyRASDirector ras;
  static
  {
    ras= TransProxyRASDirector.instance() ;
  }

  /**
   * Construct LinkMutator.
   */
  public LinkMutator ()
  {
    super.setCatalystString( "A" ) ;
  }

  /**
   * Determine if input string contains a protocol. For example:
   * "http://yoyo" contains a protocol while "someimage.gif" doesn't
   */
  private boolean containsProtocol( String input )
  {
    boolean hasIt = false ;
    try
    {
      new URL( input ) ;
      hasIt = true ;
    }
    catch ( MalformedURLException mue )
    {
      hasIt = false ;
    }
    return hasIt ;
  }

  /**
   * Mutate the HTML Anchor element.
   * @param context The MutatorContext
   * @param HTMLAnchor The HTML Anchor Node to mutate
   * @return Node 
   */
  public Node mutate( Object context, Node HTMLAnchor )
  {
    
    Node result = HTMLAnchor ;

    Document	doc = HTMLAnchor.getOwnerDocument();
    try
    {
      Element	anchor_element = (Element)HTMLAnchor ;

      Node anchor_parent = HTMLAnchor.getParentNode() ;
      MutatorContext ctx = (MutatorContext)context ;
      // 1) First, read the link destination from the HREF attribute.
      String href_attr = anchor_element.getAttribute( "HREF" ).trim() ;
      // 2) Then, clean up the HREF attribute value.
      Href h_ref = new Href( href_attr ) ;
      
      // A link to an image is dropped when the user has asked for images to be removed,
      // when the image type is not supported, or when it is a BMP.
      
      String tempRef = h_ref.getValue() ;
      // When dropImageRef is set, the image target is dropped. With disposeImages off, an image
      // target is dropped unless its type is supported, and a "bmp" target is always dropped.
      boolean dropImageRef = getBooleanPreference( context, "disposeImages", false );
      if ( !dropImageRef && TextEngineCommon.isImageRef(tempRef) )
      {
    	  dropImageRef = true;
          String refType = TextEngineCommon.extractExtension(tempRef);
          if (ImageElement.imageTypeSupported(refType, ctx.getRequestEvent()))
              dropImageRef = false;
          if ( ! dropImageRef && refType.equals( "bmp" ) )
        	  dropImageRef = true;
      }

      // Only image targets are touched here, so disposeImages alone does not affect a link to a
      // non-image. The target is rewritten when the anchor holds no IMG, when it is to be dropped,
      // or when text links are not preferred.
      if (TextEngineCommon.isImageRef(tempRef) && (DOMUtilities.findNodeOfType(HTMLAnchor, "IMG") == null || 
    		  dropImageRef || !getBooleanPreference(context, "textLinksPreferredToImages", false)) )
      {
        if ( !dropImageRef )
        {
    	  // The HREF is replaced by the link that generatePhantomGeneratorLink builds for the
    	  // image.
    	  tempRef = ImageElement.generatePhantomGeneratorLink( ctx.getRequestEvent(), tempRef, null, null ) ;
    	  anchor_element.setAttribute( "HREF", tempRef);
        }
        else // rather than make the anchor image, we drop anchor element too
        {
          // Clearing HREF and NAME sends the anchor to the removal branch below, unless it already
          // has a DEST.
          anchor_element.setAttribute( "HREF", "");
          tempRef = "" ;
          anchor_element.setAttribute( "NAME", "");
        }
      }
        
      // isScript and isIntraPageLink are taken from the original HREF, not the rewritten one.
      if ( tempRef.length() > 0
        && ( ! h_ref.isScript() )
        && ( ! h_ref.isIntraPageLink() ) )
      {
        new LinkElement( anchor_element, ctx.getRequestEvent() );

        // HREF is read after LinkElement is constructed, so DEST gets the attribute as that call
        // left it.
        String destination = anchor_element.getAttribute( "HREF" ) ;
          DOMUtilities.removeAttributes( anchor_element ) ;

          // 3) Ensure the link has visible content: text, or an image with ALT text.
          boolean had_content = false ;

          Node child = anchor_element.getFirstChild() ;
          if ( child != null )
          {
            // The next sibling is saved first because child may be replaced. A child that is
            // neither text nor IMG is unwrapped, and the scan continues with its first moved
            // child, so nested markup is flattened: in <A><B>Go</B></A> the B is removed and "Go"
            // counts as content.
            while ( child != null )
            {
              Node tempChild = child.getNextSibling() ;
              String cnodeName = child.getNodeName() ;
              short nodeType = child.getNodeType() ;

              if ( ( nodeType == Node.TEXT_NODE )
                   || ( nodeType == Node.CDATA_SECTION_NODE )
                   || cnodeName.equalsIgnoreCase( "IMG" ) )
              {
                if ( ( nodeType == Node.TEXT_NODE ) || ( nodeType == Node.CDATA_SECTION_NODE ) )
                { // Any text counts as content
                  had_content = true ;
                }
                else if ( nodeType == Node.ELEMENT_NODE && cnodeName.equalsIgnoreCase( "IMG" ) )
                { // Check the alt string
                  String altText = ((Element)child).getAttribute( "ALT" ) ;
                  // An IMG counts as content only if its ALT text is not blank.
                  if ( altText != null && altText.trim().length() > 0 )
                    had_content = true ;
                }
              }
              else
              {
                // Replace this child by its own children and continue
                // with the first of them, if any...

                Node firstMoved = moveChildrenInPlaceOf( child ) ;

                if ( firstMoved != null )
                {
                  tempChild = firstMoved ;
                }
              }
              child = tempChild ;
            }
            if ( !had_content )
            {
              // Substitute dead link string with text derived from the dest...
              String shortLinkText = TextEngineCommon.textFromHref( destination ) ;
              Text tn = doc.createTextNode( shortLinkText ) ;

              // Fallback text goes before any existing children, such as an IMG without ALT.
              Node firstChild = anchor_element.getFirstChild() ;

              if ( firstChild == null )
              {
                anchor_element.appendChild( tn ) ;
              }
              else
              {
                anchor_element.insertBefore( tn, firstChild ) ;
              }
            }
          }
          else
          {
            // Substitute dead link string with text derived from the dest...
            String shortLinkText = TextEngineCommon.textFromHref( destination ) ;
            anchor_element.appendChild( doc.createTextNode( shortLinkText ) ) ;
          }

          // All original attributes are dropped; only DEST and TASK remain.
          DOMUtilities.removeAttributes( anchor_element ) ;
          anchor_element.setAttribute( "DEST", destination ) ;

          anchor_element.setAttribute( "TASK", "GO" ) ;
          if ( anchor_parent != null )
          {
            // An anchor nested in another anchor is moved out and placed right after the outer
            // anchor.
            if ( anchor_parent.getNodeName().equalsIgnoreCase( "A" ) )
            {
              System.out.println( "+++Moving up misplaced anchor which is child of anchor" ) ;
              Node grandParent = anchor_parent.getParentNode() ;
              if ( grandParent != null )
              {
                Node parentNext = anchor_parent.getNextSibling() ;
                anchor_parent.removeChild( HTMLAnchor ) ;
                grandParent.insertBefore( HTMLAnchor, parentNext ) ;
              }
            }
            else
            {
              Node prev = anchor_element.getPreviousSibling() ;
              if ( ( prev != null ) && ( !HDMLElements.causesBreak( prev ) ) )
              { // If the link follows content that does not break, put a break before the link.
                Element breakElement = doc.createElement( "BR" ) ;
                anchor_element.getParentNode().insertBefore( breakElement, anchor_element ) ;
              }
            }

          }

          result = HTMLAnchor ;
      }
      // 4) No usable link: a named anchor is replaced by its children,
      // an anchor that already has a DEST is kept, any other anchor is removed.
      else if ( anchor_element.getAttribute( "NAME" ).length() > 0 )
      {
        // The result is what moveChildrenInPlaceOf returns, not the anchor.
        result = DOMUtilities.moveChildrenInPlaceOf( HTMLAnchor ) ;
      }
      else
      {
        String dest = anchor_element.getAttribute( "DEST" ) ;
        // An anchor that already carries DEST is kept. Otherwise it is removed and null is
        // returned; without a parent, the anchor itself is returned.
        if (dest.length() > 0) {
        	result = HTMLAnchor;
        } else  if ( anchor_parent != null )
        {
          anchor_parent.removeChild( HTMLAnchor ) ;
          result = null ;
        }
      }

    }
    catch ( DOMException de )
    {
      ras.msgLog().exception( 4L, this, "mutate", de ) ;
      ras.trcLog().exception( 8L, this, "mutate", de ) ;
      ras.trcLog().trace( 8L, this, "mutate",
                            "DOM error processing: " + DOMUtilities.dumpNode( HTMLAnchor ) ) ;
    }

    return result ;
  }
}
