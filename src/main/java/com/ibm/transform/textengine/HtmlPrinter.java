package com.ibm.transform.textengine;

import com.ibm.transform.textengine.mutator.DOMPrinter;

import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;

/**
 * Prints an HTML DOM back as HTML ("text/html"): element and attribute names as the DOM holds
 * them, text as it is (entity references were kept as written), no end tag for the elements
 * that are always empty (BR, IMG, INPUT, META, LINK, HR, ...), the document type as a DOCTYPE
 * line, and only the content of the elements HtmlDomCreator implied (marked with
 * {@link HtmlDomCreator#IMPLIED}), so that a page prints as it was written.
 */
public class HtmlPrinter extends DOMPrinter
{
   /**
    *  The content type for the data returned by this printer.
    */
   public static final String CONTENT_TYPE = "text/html" ;

   /**
    *  Elements printed without an end tag when they have no children.
    */
   private static final String[] VOID_ELEMENTS =
   {
      "AREA", "BASE", "BASEFONT", "BGSOUND", "BR", "COL", "EMBED", "FRAME", "HR", "IMG", "INPUT",
      "ISINDEX", "KEYGEN", "LINK", "META", "PARAM", "SPACER", "WBR"
   } ;

   /**
    *  @return "text/html"
    */
   public String getContentType()
   {
      return CONTENT_TYPE ;
   }

   /**
    *  Print a node, and its descendants when asked for, as HTML.
    *
    *  @param node the node to print
    *  @param includeChildren whether the node's children are printed too
    *  @param sb the buffer to append to
    */
   public void printNodes( Node node, boolean includeChildren, StringBuffer sb )
   {
      switch ( node.getNodeType() )
      {
         case Node.ELEMENT_NODE :
            if ( Boolean.TRUE.equals( node.getUserData( HtmlDomCreator.IMPLIED ) ) )
            {
               if ( includeChildren )
               {
                  printChildren( node, sb ) ;
               }
            }
            else if ( node.getFirstChild() == null && isVoidElement( node.getNodeName() ) )
            {
               // Only the start tag: the generic form with its end tag cut off.
               StringBuffer element = new StringBuffer() ;
               super.printNodes( node, false, element ) ;
               sb.append( element.substring( 0, element.lastIndexOf( "</" ) ) ) ;
            }
            else
            {
               super.printNodes( node, includeChildren, sb ) ;
            }
            break ;
         case Node.DOCUMENT_TYPE_NODE :
            DocumentType doctype = (DocumentType)node ;
            sb.append( "<!DOCTYPE " ).append( doctype.getName() ) ;
            if ( doctype.getPublicId() != null )
            {
               sb.append( " PUBLIC \"" ).append( doctype.getPublicId() ).append( '"' ) ;
               if ( doctype.getSystemId() != null )
               {
                  sb.append( " \"" ).append( doctype.getSystemId() ).append( '"' ) ;
               }
            }
            else if ( doctype.getSystemId() != null )
            {
               sb.append( " SYSTEM \"" ).append( doctype.getSystemId() ).append( '"' ) ;
            }
            sb.append( ">\n" ) ;
            break ;
         default :
            super.printNodes( node, includeChildren, sb ) ;
            break ;
      }
   }

   /**
    *  Whether an element is one that is always empty, ignoring case.
    */
   private static boolean isVoidElement( String name )
   {
      for ( int i = 0 ; i < VOID_ELEMENTS.length ; i++ )
      {
         if ( VOID_ELEMENTS[i].equalsIgnoreCase( name ) )
         {
            return true ;
         }
      }
      return false ;
   }
}
