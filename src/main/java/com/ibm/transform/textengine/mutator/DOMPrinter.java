package com.ibm.transform.textengine.mutator;

import java.util.Locale;

import org.w3c.dom.CharacterData;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

/**
 * Prints a DOM as markup text. The base of the printers of each markup, which override the
 * parts they print differently; it also prints any DOM in a plain, generic way.
 * <p>
 * Printing comes in two families, each of which a subclass may override:
 * <ul>
 * <li>a String form, {@link #printNodes(Node, boolean)} and {@link #printChildren(Node)};</li>
 * <li>a StringBuffer form, {@link #printNodes(Node, boolean, StringBuffer)} and
 *     {@link #printChildren(Node, StringBuffer)}.</li>
 * </ul>
 * The String form of printNodes prints through the StringBuffer form, and both forms of
 * printChildren print each child through the String form of printNodes; so an override of
 * either printNodes is used for every node of the tree.
 * <p>
 * Generic output of printNodes: an element as its start tag (name and attribute names as in the
 * DOM), its children when asked for, and its end tag (written even when the children are not);
 * text and CDATA as their data, unchanged (the DOM holds entity references as written); a
 * comment as <code>&lt;!--data--&gt;</code>; an entity reference as <code>&amp;name;</code>; a
 * processing instruction as <code>&lt;?target data?&gt;</code>; a document or fragment as its
 * children. Document types, entities and notations print nothing.
 */
public class DOMPrinter
{
   /**
    *  The content type printed when a subclass does not say otherwise.
    */
   private static final String DEFAULT_CONTENT_TYPE = "text/html" ;

   /**
    *  The character set the output will be encoded in; null when not set.
    */
   private String m_characterSet ;

   /**
    *  The content type of what this printer prints. Subclasses for a markup override it.
    *
    *  @return "text/html"
    */
   public String getContentType()
   {
      return DEFAULT_CONTENT_TYPE ;
   }

   /**
    *  @return the character set the output will be encoded in, or null when none is set
    */
   public String getCharacterSet()
   {
      return m_characterSet ;
   }

   /**
    *  Set the character set the output will be encoded in (the engine does, before printing).
    *
    *  @param characterSet the MIME character set name, or null
    */
   public void setCharacterSet( String characterSet )
   {
      m_characterSet = characterSet ;
   }

   /**
    *  Print a node, and its descendants when asked for, as a String: prints through
    *  printNodes(Node, boolean, StringBuffer).
    *
    *  @param node the node to print
    *  @param includeChildren whether the node's children are printed too
    *  @return the printed text
    */
   public String printNodes( Node node, boolean includeChildren )
   {
      StringBuffer sb = new StringBuffer() ;
      printNodes( node, includeChildren, sb ) ;
      return sb.toString() ;
   }

   /**
    *  Print a node, and its descendants when asked for, into a buffer, in the generic way the
    *  class comment describes.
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
            sb.append( '<' ).append( node.getNodeName() ) ;
            appendAttributes( node, false, sb ) ;
            sb.append( '>' ) ;
            if ( includeChildren )
            {
               printChildren( node, sb ) ;
            }
            sb.append( "</" ).append( node.getNodeName() ).append( '>' ) ;
            break ;
         case Node.TEXT_NODE :
         case Node.CDATA_SECTION_NODE :
            sb.append( ((CharacterData)node).getData() ) ;
            break ;
         case Node.COMMENT_NODE :
            sb.append( "<!--" ).append( ((CharacterData)node).getData() ).append( "-->" ) ;
            break ;
         case Node.ENTITY_REFERENCE_NODE :
            sb.append( '&' ).append( node.getNodeName() ).append( ';' ) ;
            break ;
         case Node.PROCESSING_INSTRUCTION_NODE :
            sb.append( "<?" ).append( ((ProcessingInstruction)node).getTarget() ) ;
            String data = ((ProcessingInstruction)node).getData() ;
            if ( data != null && data.length() > 0 )
            {
               sb.append( ' ' ).append( data ) ;
            }
            sb.append( "?>" ) ;
            break ;
         case Node.DOCUMENT_NODE :
         case Node.DOCUMENT_FRAGMENT_NODE :
            if ( includeChildren )
            {
               printChildren( node, sb ) ;
            }
            break ;
         default :
            // Document types, entities, notations (and attributes, printed with their element)
            // print nothing.
            break ;
      }
   }

   /**
    *  Print the children of a node, each with its descendants, as a String.
    *
    *  @param node the node whose children are printed
    *  @return the printed text
    */
   public String printChildren( Node node )
   {
      StringBuffer sb = new StringBuffer() ;
      printChildren( node, sb ) ;
      return sb.toString() ;
   }

   /**
    *  Print the children of a node, each with its descendants, into a buffer; each child goes
    *  through printNodes(child, true), so that a subclass's override of it prints them.
    *
    *  @param node the node whose children are printed
    *  @param sb the buffer to append to
    */
   public void printChildren( Node node, StringBuffer sb )
   {
      for ( Node child = node.getFirstChild() ; child != null ; child = child.getNextSibling() )
      {
         sb.append( printNodes( child, true ) ) ;
      }
   }

   /**
    *  The start tag of an element with its name and attribute names in lower case, such as
    *  <code>&lt;a href="x.html"&gt;</code>: no children and no end tag. Each attribute value goes
    *  through substituteAttributeValue and is put in double quotes.
    *
    *  @param node the element
    *  @return the start tag; "" for a node that is not an element
    */
   public String nodeAsLowerCase( Node node )
   {
      if ( node.getNodeType() != Node.ELEMENT_NODE )
      {
         return "" ;
      }
      StringBuffer sb = new StringBuffer() ;
      sb.append( '<' ).append( node.getNodeName().toLowerCase( Locale.ENGLISH ) ) ;
      appendAttributes( node, true, sb ) ;
      sb.append( '>' ) ;
      return sb.toString() ;
   }

   /**
    *  Append the attributes of an element, each as <code> name="value"</code>. The NAME
    *  attribute, when there is one, comes first, so that a named element can be found by the
    *  start of its tag (the DOM keeps attributes sorted by name); the others follow in the DOM's
    *  order. Values go through substituteAttributeValue, and a double quote left in a value is
    *  written as <code>&amp;quot;</code>.
    */
   private void appendAttributes( Node node, boolean lowerCase, StringBuffer sb )
   {
      NamedNodeMap attrs = node.getAttributes() ;
      if ( attrs == null )
      {
         return ;
      }
      Node nameAttr = null ;
      for ( int i = 0 ; i < attrs.getLength() ; i++ )
      {
         if ( attrs.item( i ).getNodeName().equalsIgnoreCase( "NAME" ) )
         {
            nameAttr = attrs.item( i ) ;
            appendAttribute( nameAttr, lowerCase, sb ) ;
            break ;
         }
      }
      for ( int i = 0 ; i < attrs.getLength() ; i++ )
      {
         if ( attrs.item( i ) != nameAttr )
         {
            appendAttribute( attrs.item( i ), lowerCase, sb ) ;
         }
      }
   }

   /**
    *  Append one attribute as <code> name="value"</code>.
    */
   private void appendAttribute( Node attr, boolean lowerCase, StringBuffer sb )
   {
      String name = attr.getNodeName() ;
      String value = substituteAttributeValue( attr.getNodeValue() ) ;
      sb.append( ' ' ).append( lowerCase ? name.toLowerCase( Locale.ENGLISH ) : name ).append( "=\"" ) ;
      sb.append( value == null ? "" : DOMUtilities.replaceText( "\"", "&quot;", value ) ) ;
      sb.append( '"' ) ;
   }

   /**
    *  Make an attribute value fit to be printed; a hook for subclasses. By default special
    *  characters are escaped with replaceSpecial.
    *
    *  @param value the value as in the DOM
    *  @return the value to print (without the quotes around it)
    */
   public String substituteAttributeValue( String value )
   {
      return replaceSpecial( value ) ;
   }

  /**
   *  Replace special characters
   *  (escape a standalone '&amp;' and every '&lt;' and '&gt;'; well-formed entity and character
   *  references are kept, so they can still be substituted afterwards).
   */
  public static String replaceSpecial( String text )
  {
    String workingString = text ;

    // 1) Replace any standalone ampersands (that is, '&' characters that do not
    // start an entity of the form '&[a-z]*;' or a character reference '&#...').

    int index = workingString.indexOf( '&' ) ;
    // Examples: "a & b" becomes "a &amp; b", "&copy" without a semicolon becomes "&amp;copy",
    // "&copy;" and "&#160;" are kept, and a trailing '&' is always escaped. Letters are tested
    // with Character.isLetter, so uppercase names also count as entities.
    while ( index >= 0 )
    {
      boolean replace = false ;
      if ( index < workingString.length()-1 )
      {
        char nextChar = workingString.charAt( index+1 ) ;
        if ( Character.isLetter( nextChar ) )
        {
          // The letter at index+1 is already checked; scan the rest of the name up to the first
          // non-letter, which must be ';'.
          int countChar = index+2 ;
          while ( countChar < workingString.length() && Character.isLetter( workingString.charAt( countChar ) ) )
            countChar++ ;
          if ( ( countChar == workingString.length() ) || ( workingString.charAt( countChar ) != ';' ) )
            replace = true ;
        }
        else if ( nextChar == '#' )
          replace = false ;
        else
          replace = true ;
      }
      else
        replace = true ;

      if ( replace )
      {
        workingString = workingString.substring( 0, index+1 ) + "amp;" + workingString.substring( index+1 ) ;
      }

      // Resuming at index+1 lands inside the inserted "amp;", which holds no '&', so each
      // ampersand is examined once.
      index = workingString.indexOf( '&', index+1 ) ;
    }

    // 1.5) Replace any standalone > characters
    index = workingString.indexOf( '>' ) ;
    while ( index >= 0 )
    {
      // Every '>' is escaped. The inserted "&gt;" holds no '>', and this runs after the ampersand
      // pass, so its '&' is not escaped again.
      workingString = workingString.substring( 0, index ) + "&gt;" + workingString.substring( index+1 ) ;
      index = workingString.indexOf( '>', index+1 ) ;
    }

    // 2) Replace any standalone < characters
    index = workingString.indexOf( '<' ) ;
    while ( index >= 0 )
    {
      workingString = workingString.substring( 0, index ) + "&lt;" + workingString.substring( index+1 ) ;
      index = workingString.indexOf( '<', index+1 ) ;
    }

    return workingString ;
  }
}
