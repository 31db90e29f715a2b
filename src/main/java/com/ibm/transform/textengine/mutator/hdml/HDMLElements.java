package com.ibm.transform.textengine.mutator.hdml;

import org.w3c.dom.Node;

/**
 * What the HDML mutators need to know about the elements of HDML 3.0.
 */
public class HDMLElements
{
   /**
    *  The elements of HDML 3.0: the deck, its cards, the choice entries and actions, links,
    *  images and the line formatting elements.
    */
   private static final String[] ELEMENT_NAMES =
   {
      "HDML", "DISPLAY", "NODISPLAY", "ENTRY", "CHOICE", "CE", "ACTION", "A",
      "BR", "WRAP", "CENTER", "RIGHT", "LINE", "TAB", "IMG"
   } ;

   /**
    *  The HDML elements that start a new line.
    */
   private static final String[] BREAK_NAMES =
   {
      "BR", "WRAP", "CENTER", "RIGHT", "LINE"
   } ;

   /**
    *  Only static members; not instantiated.
    */
   private HDMLElements()
   {
   }

   /**
    *  Whether a name is that of an HDML 3.0 element, ignoring case.
    *
    *  @param nodeName the element name
    *  @return true for an HDML element
    */
   static boolean validElementName( String nodeName )
   {
      return isOneOf( nodeName, ELEMENT_NAMES ) ;
   }

   /**
    *  Whether a node is an element that starts a new line (BR, WRAP, CENTER, RIGHT, LINE).
    *
    *  @param node the node
    *  @return true for such an element; false for text and other nodes
    */
   static boolean causesBreak( Node node )
   {
      return node != null && node.getNodeType() == Node.ELEMENT_NODE
         && isOneOf( node.getNodeName(), BREAK_NAMES ) ;
   }

   /**
    *  Whether a name is one of the names, ignoring case.
    */
   private static boolean isOneOf( String name, String[] names )
   {
      if ( name == null )
      {
         return false ;
      }
      for ( int i = 0 ; i < names.length ; i++ )
      {
         if ( names[i].equalsIgnoreCase( name ) )
         {
            return true ;
         }
      }
      return false ;
   }
}
