package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMPrinter;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class serves to print an HDML DOM to an HDML representation as a String.
 * <p>
 */
public class HDMLPrinter extends DOMPrinter {

  static final String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. " ;

  /**
   * The content type for the data returned by this printer
   */
  public static final String CONTENT_TYPE = "text/x-hdml" ;

  /**
   * The HTML symbolic entity for Copyright sign
   */
  public static final String COPYRIGHT_ENTITY = "&copy;" ;

  /**
   * The replacement for Copyright sign
   */
  public static final String COPYRIGHT_ENTITY_REPLACEMENT = "(C)" ;

  /**
   * The HTML symbolic entity for Registered sign
   */
  public static final String REGISTERED_ENTITY  = "&reg;" ;

  /**
   * The replacement for Registered sign
   */
  public static final String REGISTERED_ENTITY_REPLACEMENT = "(R)" ;

  /**
   * The HTML symbolic entity for Apostrophe
   */
  public static final String APOS_ENTITY = "&apos;" ;

  /**
   * The replacement for Apostrophe
   */
  public static final String APOS_ENTITY_REPLACEMENT = "&#39;" ;

  /**
   * The HTML symbolic entity for Non-breaking-space
   */
  public static final String NBSP_ENTITY =  "&nbsp;" ;

  /**
   * The HTML symbolic entity for degree sign
   */
  public static final String DEGREES_ENTITY =  "&deg;" ;

  /**
   * The HTML hex character value for degree sign
   */
  public static final char DEGREES_HEX_CHAR =  (char) 0xB0 ;

  private static TransProxyRASDirector s_ras;

  static
  {
    s_ras = TransProxyRASDirector.instance() ;
  }

  /**
   *  The initial size of a StringBuffer element.
   */
  private final static int STRING_BUFFER_ELEMENT_INIT_SIZE = 50 ;

  /**
   *  The line separator to be used in the file.
   */
  private static String s_nl = System.getProperties().getProperty( "line.separator", "\n" ) ;

  /**
   *  The global Time to Live value set on HDML elements that have no TTL attribute.
   *  A negative value means that no TTL is set.
   */
  private static int s_cacheTTL = -1 ;


  /**
   *  Get the output type of this printer.
   *  @return The content type String for the data returned by this printer.
   */
  public String getContentType()
  {
    return CONTENT_TYPE ;
  }

  /**
   * This method serves to convert HDML Document, DocumentFragment or Node to a String.
   * @param n the HDML Document, DocumentFragment or Node to convert to a String.
   * @param includeChildren indicates whether the document's children should be included in the String.
   * @return HDML as a String.
   */
  public String printNodes( Node n, boolean includeChildren )
  {

    StringBuffer sb ;
    String elemName ;
    String s = "" ;
    short nodeType ;

    try
    {
      nodeType = n.getNodeType () ;

      switch (nodeType)
      {
        case Node.ELEMENT_NODE :

          elemName = n.getNodeName () ;
          // A global TTL of zero or more is written onto the HDML element only when it has no TTL
          // attribute of its own, so a TTL set by a mutator takes precedence. This changes the DOM
          // being printed, not just the output.
          if( s_cacheTTL >= 0 )  // A global TTL has been set.
          {
            if( elemName.equals( "HDML" ) )
            {
              Element e = (Element)n ;
              if( e.getAttributeNode( "TTL" ) == null )
              {
                e.setAttribute( "TTL", Integer.toString( s_cacheTTL ) ) ;
              }
            }
          }
          if( includeChildren )
          {
            sb = new StringBuffer( STRING_BUFFER_ELEMENT_INIT_SIZE ) ;
          }
          else
          {
            sb = new StringBuffer () ;
          }

          // Empty elements without attributes are printed as a bare lowercase tag;
          // IMG and ACTION elements are printed in lowercase.
	      if ( n.getFirstChild() != null || n.getAttributes().getLength() != 0 )
            if ( elemName.equalsIgnoreCase( "IMG" ) || elemName.equalsIgnoreCase( "ACTION" ) ) {
              // IMG and ACTION are printed through nodeAsLowerCase instead of the superclass;
              // their children are added only when includeChildren is set.
              sb.append( nodeAsLowerCase( n ) ) ;
              if( includeChildren ) sb.append( printChildren( n ) ) ;
            }
            else
              sb.append( super.printNodes( n, includeChildren ) ) ;
          else
            sb.append( "<" + elemName.toLowerCase () + ">" ) ;

          s = sb.toString () ;
          break;

        case Node.ENTITY_NODE      :
        case Node.ENTITY_REFERENCE_NODE :
          s = super.printNodes( n, includeChildren ) ;
          break ;

        case Node.DOCUMENT_NODE  : // document
          sb = new StringBuffer() ;
          if( includeChildren )
          {
            sb.append( printChildren( n ) ) ;
          }
          s = sb.toString () ;
          break ;

        // Order matters: symbolic entities become forms such as &#39; or &nbsp;, which
        // replaceSpecial then leaves alone because they are well-formed references; any other '&',
        // '<' or '>' is escaped last.
        case Node.TEXT_NODE        :
          s = ((CharacterData)n).getData () ;
          s = substituteSymbolicEntities( s ) ;
          // Characters in the 0x84-0x9B range are mapped only when no character set has been set.
          if ( getCharacterSet() == null )
            s = substituteSpecialCharacters( s ) ;
          s = replaceSpecial( s ) ;
          break ;

        // CDATA text skips replaceSpecial, unlike text nodes.
        case Node.CDATA_SECTION_NODE :
          s = ((CharacterData)n).getData () ;
          s = DOMUtilities.replaceNonStandardEntitiesIn( s ) ;
          if ( getCharacterSet() == null )
            s = substituteSpecialCharacters( s ) ;
          break ;

        default:
          s = super.printNodes( n, includeChildren ) ;
          break;
      }
    }

    catch ( Exception ex )
    {
      // Errors are logged and swallowed; the caller gets whatever s held when the exception
      // occurred, or an empty string if nothing had been assigned yet.
      s_ras.msgLog().exception( 4L, this, "printNodes", ex ) ;
      s_ras.trcLog().exception( 8L, this, "printNodes", ex ) ;
      s_ras.trcLog().trace( 8L, this, "printNodes",
                            "DOM Error processing: " + DOMUtilities.dumpNode( n ) ) ;
    }

    return( s ) ;
  }


  /**
   *  Set or unset the global Time to Live (TTL) variable.
   *  A negative value unsets it.
   *
   *  @see #s_cacheTTL
   */
  public static void setCacheTTL( int value )
  {
    // Static, so it applies to every printer. Zero is a valid TTL; only a negative value turns it
    // off.
    HDMLPrinter.s_cacheTTL = value ;
  }


  /**
   *  Substitute outlandish characters by more innocuous representations.
   */
  public String substituteSpecialCharacters( String s )
  {
    String return_str = s ;

    // Map outlandish chars to a decent representation, only if necessary
    // ...that is, don't build a new String if no substitution is necessary.
    boolean replacement_present = false ;
    boolean is_last = true ;
    StringBuffer sb = new StringBuffer( s ) ;

    // Walk from the end so that inserting extra characters at i never shifts the positions still
    // to be visited below i. Example: 'a' followed by 0x97 becomes "a--".
    for ( int i = s.length() - 1 ; i >= 0 ; i-- )
    {
      switch ( sb.charAt( i ) )
      {
        case 0x0084 :
          sb.setCharAt( i, '"' ) ;
          replacement_present = true ;
          break ;
        case 0x0091 :
          sb.setCharAt( i, '\'' ) ;
          replacement_present = true ;
          break ;
        case 0x0092 :
          sb.setCharAt( i, '\'' ) ;
          replacement_present = true ;
          break ;
        case 0x0093 :
          sb.setCharAt( i, '"' ) ;
          replacement_present = true ;
          break ;
        case 0x0094 :
          sb.setCharAt( i, '"' ) ;
          replacement_present = true ;
          break ;
        case 0x0096 :
          sb.setCharAt( i, '-' ) ;
          replacement_present = true ;
          break ;
        case 0x0097 :
          sb.setCharAt( i, '-' ) ;
          sb.insert( i, '-' ) ;
          replacement_present = true ;
          break ;
        case 0x008B :
          sb.setCharAt( i, '&' ) ;
          // is_last is true only for the final character, where appending equals inserting after
          // i. 0x8B becomes "&lt;" and 0x9B becomes "&gt;".
          if ( is_last )
            sb.append( "lt;" ) ;
          else
            sb.insert( i+1, "lt;" ) ;
          replacement_present = true ;
          break ;
        case 0x009B :
          sb.setCharAt( i, '&' ) ;
          if ( is_last )
            sb.append( "gt;" ) ;
          else
            sb.insert( i+1, "gt;" ) ;
          replacement_present = true ;
          break ;
        default :
      } // switch
      is_last = false ;
    } // for

    // If nothing matched, the same String instance is returned.
    if ( replacement_present )
      return_str = sb.toString() ;

    return return_str ;
  }

  /**
   *  Replace the symbolic entities &amp;apos;, &amp;copy;, &amp;reg; and &amp;deg;
   *  by representations HDML can display.
   */
  public String substituteSymbolicEntities( String s )
  {
    // Each replacement runs on the previous result. &deg; is replaced by &nbsp;, not by
    // DEGREES_HEX_CHAR.
    String return_str = "" ;

    // Handle &apos;
    return_str = DOMUtilities.replaceText( APOS_ENTITY, APOS_ENTITY_REPLACEMENT, s ) ;

    // Handle &copy;
    return_str = DOMUtilities.replaceText( COPYRIGHT_ENTITY, COPYRIGHT_ENTITY_REPLACEMENT, return_str ) ;

    // Handle &reg;
    return_str = DOMUtilities.replaceText( REGISTERED_ENTITY, REGISTERED_ENTITY_REPLACEMENT, return_str ) ;

    // Handle &deg;
    return_str = DOMUtilities.replaceText( DEGREES_ENTITY, NBSP_ENTITY, return_str ) ;

    return return_str ;

  }

}
