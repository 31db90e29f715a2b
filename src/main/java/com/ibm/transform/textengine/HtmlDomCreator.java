package com.ibm.transform.textengine;

import com.ibm.transform.textengine.util.HTMLAttributes;
import com.ibm.transform.textengine.util.HTMLTokenizer;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds a DOM from an HTML page, leniently, the way the mutators expect it:
 * <ul>
 * <li>element and attribute names in upper case;</li>
 * <li>text and attribute values as written: entity references such as <code>&amp;copy;</code>
 *     are not decoded, because the printers substitute them;</li>
 * <li>comments kept; the body of SCRIPT and STYLE kept as one text node, whatever it holds; a
 *     DOCTYPE kept as the document type; processing instructions dropped;</li>
 * <li>elements that are always empty (BR, IMG, INPUT, META, LINK, HR, ...) get no children;</li>
 * <li>end tags that HTML lets out are implied: a new P, list item, definition term, option,
 *     table row or cell closes the open one, and a block element closes an open P;</li>
 * <li>an end tag with no open element of its name is ignored, and so is one that would
 *     close a table cell or table (or the BODY) it is not in;</li>
 * <li>the page always has an HTML element, a HEAD when there are head elements (TITLE, META,
 *     LINK, BASE, STYLE, SCRIPT before the body) and a BODY (or FRAMESET) when there is body
 *     content. Elements implied this way carry the user data {@link #IMPLIED} (Boolean.TRUE),
 *     so that HtmlPrinter prints only their content and a page fragment comes out as it went
 *     in.</li>
 * </ul>
 */
public class HtmlDomCreator
{
   /**
    *  The user data key that marks an element the page did not write (HTML, HEAD or BODY).
    */
   public static final String IMPLIED = "com.ibm.transform.textengine.implied" ;

   /**
    *  Elements that never have content.
    */
   private static final String[] VOID_ELEMENTS =
   {
      "AREA", "BASE", "BASEFONT", "BGSOUND", "BR", "COL", "EMBED", "FRAME", "HR", "IMG", "INPUT",
      "ISINDEX", "KEYGEN", "LINK", "META", "PARAM", "SPACER", "WBR"
   } ;

   /**
    *  Elements that belong in the HEAD when they come before the body.
    */
   private static final String[] HEAD_ELEMENTS =
   {
      "BASE", "LINK", "META", "SCRIPT", "STYLE", "TITLE"
   } ;

   /**
    *  Elements that close an open P.
    */
   private static final String[] BLOCK_ELEMENTS =
   {
      "ADDRESS", "BLOCKQUOTE", "CENTER", "DD", "DIR", "DIV", "DL", "DT", "FIELDSET", "FORM",
      "H1", "H2", "H3", "H4", "H5", "H6", "HR", "LI", "LISTING", "MENU", "NOFRAMES", "OL", "P",
      "PLAINTEXT", "PRE", "TABLE", "UL", "XMP"
   } ;

   /**
    *  Elements whose content an implied or stray end tag never closes from inside.
    */
   private static final String[] SCOPE_ELEMENTS =
   {
      "APPLET", "BUTTON", "CAPTION", "HTML", "BODY", "HEAD", "FRAMESET", "MARQUEE", "OBJECT",
      "TABLE", "TD", "TH"
   } ;

   private static final String[] P_CLOSERS = { "P" } ;
   private static final String[] LI_CLOSERS = { "LI" } ;
   private static final String[] LI_SCOPE = { "UL", "OL", "DIR", "MENU" } ;
   private static final String[] DT_CLOSERS = { "DT", "DD" } ;
   private static final String[] DT_SCOPE = { "DL" } ;
   private static final String[] OPTION_CLOSERS = { "OPTION" } ;
   private static final String[] OPTGROUP_CLOSERS = { "OPTION", "OPTGROUP" } ;
   private static final String[] OPTION_SCOPE = { "SELECT" } ;
   private static final String[] CELL_CLOSERS = { "TD", "TH" } ;
   private static final String[] ROW_CLOSERS = { "TR" } ;
   private static final String[] TABLE_SCOPE = { "TABLE" } ;
   private static final String[] ROW_SCOPE = { "TR", "TABLE" } ;
   private static final String[] TABLE_PARTS =
   {
      "CAPTION", "COLGROUP", "TBODY", "TD", "TFOOT", "TH", "THEAD", "TR"
   } ;

   private static TransProxyRASDirector s_ras = TransProxyRASDirector.instance() ;

   /**
    *  The document being built.
    */
   private final Document m_doc ;

   /**
    *  The HTML, HEAD and BODY (or FRAMESET) elements, once there.
    */
   private Element m_html ;
   private Element m_head ;
   private Element m_body ;

   /**
    *  The open elements, outermost first.
    */
   private final Vector<Element> m_open = new Vector<Element>() ;

   /**
    *  Start building into an empty document.
    */
   private HtmlDomCreator( Document doc )
   {
      m_doc = doc ;
   }

   /**
    *  Build the DOM of an HTML page.
    *
    *  @param page the page text
    *  @return the document, or null when the page is null or could not be built
    */
   public static Document generateDOM( String page )
   {
      if ( page == null )
      {
         return null ;
      }
      try
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance() ;
         Document doc = factory.newDocumentBuilder().newDocument() ;
         HtmlDomCreator creator = new HtmlDomCreator( doc ) ;
         HTMLTokenizer tokens = new HTMLTokenizer( page ) ;
         while ( tokens.hasMoreTokens() )
         {
            creator.add( tokens.nextToken() ) ;
         }
         creator.ensureHtml() ;
         return doc ;
      }
      catch ( Exception e )
      {
         s_ras.msgLog().exception( 4L, HtmlDomCreator.class, "generateDOM", e ) ;
         s_ras.trcLog().exception( 512L, HtmlDomCreator.class, "generateDOM", e ) ;
         return null ;
      }
   }

   /**
    *  Add one token to the document.
    */
   private void add( String token )
   {
      if ( token.startsWith( "<!--" ) )
      {
         int end = token.endsWith( "-->" ) && token.length() >= 7 ? token.length() - 3 : token.length() ;
         String data = token.substring( 4, end ) ;
         appendChild( m_doc.createComment( data ) ) ;
      }
      else if ( token.startsWith( "<!" ) )
      {
         addDeclaration( token ) ;
      }
      else if ( token.startsWith( "<?" ) )
      {
         // Processing instructions (an XML declaration, say) have no place in an HTML DOM.
      }
      else if ( token.startsWith( "</" ) )
      {
         endTag( elementName( token, 2 ) ) ;
      }
      else if ( token.length() > 1 && token.charAt( 0 ) == '<' && Character.isLetter( token.charAt( 1 ) ) )
      {
         startTag( token ) ;
      }
      else
      {
         text( token ) ;
      }
   }

   /**
    *  The upper-case element name at a position of a tag.
    */
   private static String elementName( String token, int from )
   {
      int end = from ;
      while ( end < token.length() )
      {
         char c = token.charAt( end ) ;
         if ( Character.isWhitespace( c ) || c == '>' || c == '/' )
         {
            break ;
         }
         end++ ;
      }
      return token.substring( from, end ).toUpperCase( Locale.ENGLISH ) ;
   }

   /**
    *  Add a text token.
    */
   private void text( String text )
   {
      Element current = current() ;
      if ( current != null && current != m_html && current != m_head )
      {
         // Inside an element of the head (TITLE, SCRIPT, ...) or of the body.
         current.appendChild( m_doc.createTextNode( text ) ) ;
         return ;
      }
      if ( text.trim().length() == 0 )
      {
         // Blanks stay where they are; outside the HTML element there is no place for them.
         if ( current != null )
         {
            current.appendChild( m_doc.createTextNode( text ) ) ;
         }
         return ;
      }
      ensureBody() ;
      current().appendChild( m_doc.createTextNode( text ) ) ;
   }

   /**
    *  Add a declaration: a DOCTYPE before anything else becomes the document type; CDATA
    *  sections become text; anything else is dropped.
    */
   private void addDeclaration( String token )
   {
      if ( token.startsWith( "<![CDATA[" ) )
      {
         int end = token.endsWith( "]]>" ) ? token.length() - 3 : token.length() ;
         if ( end > 9 )
         {
            text( token.substring( 9, end ) ) ;
         }
         return ;
      }
      if ( token.regionMatches( true, 0, "<!DOCTYPE", 0, 9 ) && m_html == null && m_doc.getDoctype() == null )
      {
         DocumentType doctype = parseDoctype( token ) ;
         if ( doctype != null )
         {
            m_doc.appendChild( doctype ) ;
         }
      }
   }

   /**
    *  Make the document type of a DOCTYPE declaration, such as
    *  <code>&lt;!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.01//EN" "http://..."&gt;</code>;
    *  null when it cannot be read.
    */
   private DocumentType parseDoctype( String token )
   {
      String body = token.substring( 9, token.endsWith( ">" ) ? token.length() - 1 : token.length() ).trim() ;
      Vector<String> parts = new Vector<String>() ;
      int i = 0 ;
      while ( i < body.length() )
      {
         char c = body.charAt( i ) ;
         if ( Character.isWhitespace( c ) )
         {
            i++ ;
         }
         else if ( c == '"' || c == '\'' )
         {
            int close = body.indexOf( c, i + 1 ) ;
            if ( close < 0 )
            {
               close = body.length() ;
            }
            parts.addElement( body.substring( i + 1, close ) ) ;
            i = close + 1 ;
         }
         else
         {
            int start = i ;
            while ( i < body.length() && !Character.isWhitespace( body.charAt( i ) ) )
            {
               i++ ;
            }
            parts.addElement( body.substring( start, i ) ) ;
         }
      }
      if ( parts.isEmpty() )
      {
         return null ;
      }
      String publicId = null ;
      String systemId = null ;
      if ( parts.size() > 2 && parts.elementAt( 1 ).equalsIgnoreCase( "PUBLIC" ) )
      {
         publicId = parts.elementAt( 2 ) ;
         if ( parts.size() > 3 )
         {
            systemId = parts.elementAt( 3 ) ;
         }
      }
      else if ( parts.size() > 2 && parts.elementAt( 1 ).equalsIgnoreCase( "SYSTEM" ) )
      {
         systemId = parts.elementAt( 2 ) ;
      }
      try
      {
         return m_doc.getImplementation().createDocumentType( parts.elementAt( 0 ), publicId, systemId ) ;
      }
      catch ( DOMException e )
      {
         return null ;
      }
   }

   /**
    *  Add a start tag.
    */
   private void startTag( String token )
   {
      String name = elementName( token, 1 ) ;
      Element element ;
      try
      {
         element = m_doc.createElement( name ) ;
      }
      catch ( DOMException e )
      {
         // Not a name a DOM accepts: keep the tag as text.
         text( token ) ;
         return ;
      }
      setAttributes( element, token ) ;

      if ( name.equals( "HTML" ) )
      {
         if ( m_html == null )
         {
            m_html = element ;
            m_doc.appendChild( m_html ) ;
            m_open.addElement( m_html ) ;
         }
         else
         {
            mergeInto( m_html, element ) ;
         }
         return ;
      }
      if ( name.equals( "HEAD" ) )
      {
         ensureHtml() ;
         if ( m_head == null && m_body == null )
         {
            m_head = element ;
            closeTo( m_html ) ;
            m_html.appendChild( m_head ) ;
            m_open.addElement( m_head ) ;
         }
         else if ( m_head != null )
         {
            mergeInto( m_head, element ) ;
         }
         return ;
      }
      if ( ( name.equals( "BODY" ) || name.equals( "FRAMESET" ) )
           && ( m_body == null || !m_body.getNodeName().equals( "FRAMESET" ) ) )
      {
         ensureHtml() ;
         if ( m_body == null )
         {
            m_body = element ;
            closeTo( m_html ) ;
            m_html.appendChild( m_body ) ;
            m_open.addElement( m_body ) ;
         }
         else
         {
            // A second BODY tag adds its attributes; a FRAMESET after a BODY is ignored.
            if ( m_body.getNodeName().equals( name ) )
            {
               mergeInto( m_body, element ) ;
            }
            reopenBody() ;
         }
         return ;
      }
      if ( m_body == null && isOneOf( name, HEAD_ELEMENTS ) )
      {
         ensureHead() ;
      }
      else
      {
         // In a frameset page, a FRAMESET or BODY (in NOFRAMES) nests like any element.
         ensureBody() ;
         closeImplied( name ) ;
      }
      current().appendChild( element ) ;
      // An XML-style empty tag ("<div/>", "<script .../>") has no content, as the tokenizer sees
      // it too.
      if ( !isOneOf( name, VOID_ELEMENTS ) && !token.endsWith( "/>" ) )
      {
         m_open.addElement( element ) ;
      }
   }

   /**
    *  Copy the attributes of a tag's element to an element (HTML, HEAD or BODY) that exists
    *  already, where it has none of that name; the element is then written by the page.
    */
   private static void mergeInto( Element target, Element source )
   {
      for ( int i = 0 ; i < source.getAttributes().getLength() ; i++ )
      {
         Node attr = source.getAttributes().item( i ) ;
         if ( target.getAttributeNode( attr.getNodeName() ) == null )
         {
            target.setAttribute( attr.getNodeName(), attr.getNodeValue() ) ;
         }
      }
      target.setUserData( IMPLIED, null, null ) ;
   }

   /**
    *  Give an element the attributes of its tag, with upper-case names; names a DOM does not
    *  accept are dropped, and so is a name written twice (the first counts).
    */
   private static void setAttributes( Element element, String token )
   {
      HTMLAttributes attrs = new HTMLAttributes( token ) ;
      for ( Enumeration e = attrs.getAttributes() ; e.hasMoreElements() ; )
      {
         String name = (String)e.nextElement() ;
         String upper = name.toUpperCase( Locale.ENGLISH ) ;
         if ( element.getAttributeNode( upper ) != null )
         {
            continue ;
         }
         try
         {
            element.setAttribute( upper, attrs.get( name ) ) ;
         }
         catch ( DOMException ex )
         {
            // Not an attribute name a DOM accepts: dropped.
         }
      }
   }

   /**
    *  Add an end tag.
    */
   private void endTag( String name )
   {
      if ( name.equals( "HTML" ) )
      {
         m_open.removeAllElements() ;
         return ;
      }
      if ( name.equals( "BODY" ) || name.equals( "FRAMESET" ) || name.equals( "HEAD" ) )
      {
         int index = findOpen( new String[] { name }, new String[] { "HTML" } ) ;
         if ( index >= 0 && ( m_open.elementAt( index ) == m_body || m_open.elementAt( index ) == m_head ) )
         {
            closeTo( m_html ) ;
         }
         else if ( index >= 0 )
         {
            // A nested FRAMESET, or a BODY inside NOFRAMES.
            m_open.setSize( index ) ;
         }
         return ;
      }
      String[] scope = SCOPE_ELEMENTS ;
      if ( name.equals( "TABLE" ) )
      {
         scope = new String[] { "HTML", "BODY", "HEAD" } ;
      }
      else if ( isOneOf( name, TABLE_PARTS ) )
      {
         scope = TABLE_SCOPE ;
      }
      int index = findOpen( new String[] { name }, scope ) ;
      if ( index >= 0 )
      {
         m_open.setSize( index ) ;
      }
   }

   /**
    *  Close the elements whose end tag a new element implies.
    */
   private void closeImplied( String name )
   {
      if ( isOneOf( name, BLOCK_ELEMENTS ) )
      {
         closeOpen( P_CLOSERS, SCOPE_ELEMENTS ) ;
      }
      if ( name.equals( "LI" ) )
      {
         closeOpen( LI_CLOSERS, concat( LI_SCOPE, SCOPE_ELEMENTS ) ) ;
      }
      else if ( name.equals( "DT" ) || name.equals( "DD" ) )
      {
         closeOpen( DT_CLOSERS, concat( DT_SCOPE, SCOPE_ELEMENTS ) ) ;
      }
      else if ( name.equals( "OPTION" ) )
      {
         closeOpen( OPTION_CLOSERS, concat( OPTION_SCOPE, SCOPE_ELEMENTS ) ) ;
      }
      else if ( name.equals( "OPTGROUP" ) )
      {
         closeOpen( OPTGROUP_CLOSERS, concat( OPTION_SCOPE, SCOPE_ELEMENTS ) ) ;
      }
      else if ( name.equals( "TD" ) || name.equals( "TH" ) )
      {
         closeOpen( CELL_CLOSERS, ROW_SCOPE ) ;
      }
      else if ( name.equals( "TR" ) )
      {
         closeOpen( ROW_CLOSERS, TABLE_SCOPE ) ;
      }
      else if ( name.equals( "THEAD" ) || name.equals( "TBODY" ) || name.equals( "TFOOT" ) )
      {
         // A row group closes whatever is open in its table.
         int table = findOpen( TABLE_SCOPE, new String[ 0 ] ) ;
         if ( table >= 0 )
         {
            m_open.setSize( table + 1 ) ;
         }
      }
   }

   /**
    *  Close the innermost open element of one of the names, and all inside it, unless an
    *  element of the scope names (other than those names) comes first.
    */
   private void closeOpen( String[] names, String[] scope )
   {
      int index = findOpen( names, scope ) ;
      if ( index >= 0 )
      {
         m_open.setSize( index ) ;
      }
   }

   /**
    *  The index among the open elements of the innermost one of the names, or -1 when there is
    *  none, or when an element of the scope names (other than those names) comes first.
    */
   private int findOpen( String[] names, String[] scope )
   {
      for ( int i = m_open.size() - 1 ; i >= 0 ; i-- )
      {
         String openName = m_open.elementAt( i ).getNodeName() ;
         if ( isOneOf( openName, names ) )
         {
            return i ;
         }
         if ( isOneOf( openName, scope ) )
         {
            return -1 ;
         }
      }
      return -1 ;
   }

   /**
    *  Make sure there is an HTML element and that it is open.
    */
   private void ensureHtml()
   {
      if ( m_html == null )
      {
         m_html = implied( "HTML" ) ;
         m_doc.appendChild( m_html ) ;
      }
      if ( m_open.isEmpty() )
      {
         m_open.addElement( m_html ) ;
      }
   }

   /**
    *  Make sure the HEAD is the current element, implying it if needed.
    */
   private void ensureHead()
   {
      ensureHtml() ;
      if ( m_head == null )
      {
         m_head = implied( "HEAD" ) ;
         closeTo( m_html ) ;
         m_html.appendChild( m_head ) ;
      }
      if ( current() != m_head )
      {
         closeTo( m_html ) ;
         m_open.addElement( m_head ) ;
      }
   }

   /**
    *  Make sure the current element is in the BODY (or FRAMESET), implying it if needed.
    */
   private void ensureBody()
   {
      ensureHtml() ;
      if ( m_body == null )
      {
         m_body = implied( "BODY" ) ;
         closeTo( m_html ) ;
         m_html.appendChild( m_body ) ;
         m_open.addElement( m_body ) ;
      }
      else if ( !m_open.contains( m_body ) )
      {
         reopenBody() ;
      }
   }

   /**
    *  Make the BODY (or FRAMESET) open again, after its end tag or that of the HTML element.
    */
   private void reopenBody()
   {
      ensureHtml() ;
      if ( !m_open.contains( m_body ) )
      {
         closeTo( m_html ) ;
         m_open.addElement( m_body ) ;
      }
   }

   /**
    *  Close every open element inside the given one.
    */
   private void closeTo( Element element )
   {
      int index = m_open.indexOf( element ) ;
      if ( index >= 0 )
      {
         m_open.setSize( index + 1 ) ;
      }
   }

   /**
    *  Make an element the page did not write.
    */
   private Element implied( String name )
   {
      Element element = m_doc.createElement( name ) ;
      element.setUserData( IMPLIED, Boolean.TRUE, null ) ;
      return element ;
   }

   /**
    *  Append a node to the current element, or to the document before the HTML element.
    */
   private void appendChild( Node node )
   {
      Element current = current() ;
      if ( current != null )
      {
         current.appendChild( node ) ;
      }
      else
      {
         m_doc.appendChild( node ) ;
      }
   }

   /**
    *  The innermost open element, or null.
    */
   private Element current()
   {
      return m_open.isEmpty() ? null : m_open.lastElement() ;
   }

   /**
    *  Whether a name is one of the names.
    */
   private static boolean isOneOf( String name, String[] names )
   {
      for ( int i = 0 ; i < names.length ; i++ )
      {
         if ( names[i].equals( name ) )
         {
            return true ;
         }
      }
      return false ;
   }

   /**
    *  Two lists of names as one.
    */
   private static String[] concat( String[] a, String[] b )
   {
      String[] all = new String[a.length + b.length] ;
      System.arraycopy( a, 0, all, 0, a.length ) ;
      System.arraycopy( b, 0, all, a.length, b.length ) ;
      return all ;
   }
}
