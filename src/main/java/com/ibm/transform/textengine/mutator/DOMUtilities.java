package com.ibm.transform.textengine.mutator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.CharacterData;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

/**
 * Static helpers on DOM nodes shared by the mutators, printers and counters of the text engine.
 * <p>
 * Node names are compared ignoring case everywhere, since the HTML DOM holds upper-case names
 * and a DOM parsed from XML (WML) holds them as written.
 */
public class DOMUtilities
{
   /**
    *  Longest part of a character data value that dumpNode shows.
    */
   private static final int DUMP_DATA_LIMIT = 60 ;

   /**
    *  The line separator used by dumpSubtree.
    */
   private static String s_nl = System.getProperties().getProperty( "line.separator", "\n" ) ;

   /**
    *  The HTML 4 intrinsic event attributes, in lower case.
    */
   private static final String[] INTRINSIC_EVENTS =
   {
      "onload", "onunload", "onclick", "ondblclick", "onmousedown", "onmouseup", "onmouseover",
      "onmousemove", "onmouseout", "onfocus", "onblur", "onkeypress", "onkeydown", "onkeyup",
      "onsubmit", "onreset", "onselect", "onchange"
   } ;

   /**
    *  Names of the HTML 4 character entities of ISO 8859-1, code points 160 to 255 in order.
    */
   private static final String[] LATIN1_ENTITIES =
   {
      "nbsp", "iexcl", "cent", "pound", "curren", "yen", "brvbar", "sect",
      "uml", "copy", "ordf", "laquo", "not", "shy", "reg", "macr",
      "deg", "plusmn", "sup2", "sup3", "acute", "micro", "para", "middot",
      "cedil", "sup1", "ordm", "raquo", "frac14", "frac12", "frac34", "iquest",
      "Agrave", "Aacute", "Acirc", "Atilde", "Auml", "Aring", "AElig", "Ccedil",
      "Egrave", "Eacute", "Ecirc", "Euml", "Igrave", "Iacute", "Icirc", "Iuml",
      "ETH", "Ntilde", "Ograve", "Oacute", "Ocirc", "Otilde", "Ouml", "times",
      "Oslash", "Ugrave", "Uacute", "Ucirc", "Uuml", "Yacute", "THORN", "szlig",
      "agrave", "aacute", "acirc", "atilde", "auml", "aring", "aelig", "ccedil",
      "egrave", "eacute", "ecirc", "euml", "igrave", "iacute", "icirc", "iuml",
      "eth", "ntilde", "ograve", "oacute", "ocirc", "otilde", "ouml", "divide",
      "oslash", "ugrave", "uacute", "ucirc", "uuml", "yacute", "thorn", "yuml"
   } ;

   /**
    *  The other HTML 4 character entities (special characters, Greek letters, symbols), as
    *  name and code point pairs.
    */
   private static final Object[] OTHER_ENTITIES =
   {
      "OElig", new Integer( 338 ), "oelig", new Integer( 339 ), "Scaron", new Integer( 352 ),
      "scaron", new Integer( 353 ), "Yuml", new Integer( 376 ), "fnof", new Integer( 402 ),
      "circ", new Integer( 710 ), "tilde", new Integer( 732 ),
      "Alpha", new Integer( 913 ), "Beta", new Integer( 914 ), "Gamma", new Integer( 915 ),
      "Delta", new Integer( 916 ), "Epsilon", new Integer( 917 ), "Zeta", new Integer( 918 ),
      "Eta", new Integer( 919 ), "Theta", new Integer( 920 ), "Iota", new Integer( 921 ),
      "Kappa", new Integer( 922 ), "Lambda", new Integer( 923 ), "Mu", new Integer( 924 ),
      "Nu", new Integer( 925 ), "Xi", new Integer( 926 ), "Omicron", new Integer( 927 ),
      "Pi", new Integer( 928 ), "Rho", new Integer( 929 ), "Sigma", new Integer( 931 ),
      "Tau", new Integer( 932 ), "Upsilon", new Integer( 933 ), "Phi", new Integer( 934 ),
      "Chi", new Integer( 935 ), "Psi", new Integer( 936 ), "Omega", new Integer( 937 ),
      "alpha", new Integer( 945 ), "beta", new Integer( 946 ), "gamma", new Integer( 947 ),
      "delta", new Integer( 948 ), "epsilon", new Integer( 949 ), "zeta", new Integer( 950 ),
      "eta", new Integer( 951 ), "theta", new Integer( 952 ), "iota", new Integer( 953 ),
      "kappa", new Integer( 954 ), "lambda", new Integer( 955 ), "mu", new Integer( 956 ),
      "nu", new Integer( 957 ), "xi", new Integer( 958 ), "omicron", new Integer( 959 ),
      "pi", new Integer( 960 ), "rho", new Integer( 961 ), "sigmaf", new Integer( 962 ),
      "sigma", new Integer( 963 ), "tau", new Integer( 964 ), "upsilon", new Integer( 965 ),
      "phi", new Integer( 966 ), "chi", new Integer( 967 ), "psi", new Integer( 968 ),
      "omega", new Integer( 969 ), "thetasym", new Integer( 977 ), "upsih", new Integer( 978 ),
      "piv", new Integer( 982 ),
      "ensp", new Integer( 8194 ), "emsp", new Integer( 8195 ), "thinsp", new Integer( 8201 ),
      "zwnj", new Integer( 8204 ), "zwj", new Integer( 8205 ), "lrm", new Integer( 8206 ),
      "rlm", new Integer( 8207 ), "ndash", new Integer( 8211 ), "mdash", new Integer( 8212 ),
      "lsquo", new Integer( 8216 ), "rsquo", new Integer( 8217 ), "sbquo", new Integer( 8218 ),
      "ldquo", new Integer( 8220 ), "rdquo", new Integer( 8221 ), "bdquo", new Integer( 8222 ),
      "dagger", new Integer( 8224 ), "Dagger", new Integer( 8225 ), "bull", new Integer( 8226 ),
      "hellip", new Integer( 8230 ), "permil", new Integer( 8240 ), "prime", new Integer( 8242 ),
      "Prime", new Integer( 8243 ), "lsaquo", new Integer( 8249 ), "rsaquo", new Integer( 8250 ),
      "oline", new Integer( 8254 ), "frasl", new Integer( 8260 ), "euro", new Integer( 8364 ),
      "image", new Integer( 8465 ), "weierp", new Integer( 8472 ), "real", new Integer( 8476 ),
      "trade", new Integer( 8482 ), "alefsym", new Integer( 8501 ), "larr", new Integer( 8592 ),
      "uarr", new Integer( 8593 ), "rarr", new Integer( 8594 ), "darr", new Integer( 8595 ),
      "harr", new Integer( 8596 ), "crarr", new Integer( 8629 ), "lArr", new Integer( 8656 ),
      "uArr", new Integer( 8657 ), "rArr", new Integer( 8658 ), "dArr", new Integer( 8659 ),
      "hArr", new Integer( 8660 ), "forall", new Integer( 8704 ), "part", new Integer( 8706 ),
      "exist", new Integer( 8707 ), "empty", new Integer( 8709 ), "nabla", new Integer( 8711 ),
      "isin", new Integer( 8712 ), "notin", new Integer( 8713 ), "ni", new Integer( 8715 ),
      "prod", new Integer( 8719 ), "sum", new Integer( 8721 ), "minus", new Integer( 8722 ),
      "lowast", new Integer( 8727 ), "radic", new Integer( 8730 ), "prop", new Integer( 8733 ),
      "infin", new Integer( 8734 ), "ang", new Integer( 8736 ), "and", new Integer( 8743 ),
      "or", new Integer( 8744 ), "cap", new Integer( 8745 ), "cup", new Integer( 8746 ),
      "int", new Integer( 8747 ), "there4", new Integer( 8756 ), "sim", new Integer( 8764 ),
      "cong", new Integer( 8773 ), "asymp", new Integer( 8776 ), "ne", new Integer( 8800 ),
      "equiv", new Integer( 8801 ), "le", new Integer( 8804 ), "ge", new Integer( 8805 ),
      "sub", new Integer( 8834 ), "sup", new Integer( 8835 ), "nsub", new Integer( 8836 ),
      "sube", new Integer( 8838 ), "supe", new Integer( 8839 ), "oplus", new Integer( 8853 ),
      "otimes", new Integer( 8855 ), "perp", new Integer( 8869 ), "sdot", new Integer( 8901 ),
      "lceil", new Integer( 8968 ), "rceil", new Integer( 8969 ), "lfloor", new Integer( 8970 ),
      "rfloor", new Integer( 8971 ), "lang", new Integer( 9001 ), "rang", new Integer( 9002 ),
      "loz", new Integer( 9674 ), "spades", new Integer( 9824 ), "clubs", new Integer( 9827 ),
      "hearts", new Integer( 9829 ), "diams", new Integer( 9830 )
   } ;

   /**
    *  Entity name to code point, for the entities that replaceNonStandardEntitiesIn converts.
    *  The five XML entities (amp, lt, gt, quot, apos) are not in it.
    */
   private static final HashMap<String, Integer> s_entities = new HashMap<String, Integer>() ;

   static
   {
      for ( int i = 0 ; i < LATIN1_ENTITIES.length ; i++ )
      {
         s_entities.put( LATIN1_ENTITIES[i], new Integer( 160 + i ) ) ;
      }
      for ( int i = 0 ; i < OTHER_ENTITIES.length ; i += 2 )
      {
         s_entities.put( (String)OTHER_ENTITIES[i], (Integer)OTHER_ENTITIES[i+1] ) ;
      }
   }

   /**
    *  Only static members; not instantiated.
    */
   private DOMUtilities()
   {
   }

   /**
    *  The names of the HTML 4 character entities (the five XML entities not among them).
    *
    *  @return an unmodifiable Set of Strings
    */
   public static Set<String> getEntityNames()
   {
      return Collections.unmodifiableSet( s_entities.keySet() ) ;
   }

   /**
    *  Describe one node on one line, for trace and error messages: its type and name, then
    *  the attributes of an element or the (shortened) value of character data.
    *  This never throws, whatever the node's state.
    *
    *  @param node the node to describe; may be null or detached
    *  @return a one-line description
    */
   public static String dumpNode( Node node )
   {
      if ( node == null )
      {
         return "null" ;
      }
      try
      {
         StringBuffer sb = new StringBuffer() ;
         switch ( node.getNodeType() )
         {
            case Node.ELEMENT_NODE :
               sb.append( "ELEMENT <" ).append( node.getNodeName() ) ;
               NamedNodeMap attrs = node.getAttributes() ;
               for ( int i = 0 ; attrs != null && i < attrs.getLength() ; i++ )
               {
                  Node attr = attrs.item( i ) ;
                  sb.append( ' ' ).append( attr.getNodeName() ).append( "=\"" )
                    .append( oneLine( attr.getNodeValue() ) ).append( '"' ) ;
               }
               sb.append( '>' ) ;
               break ;
            case Node.TEXT_NODE :
               sb.append( "TEXT \"" ).append( oneLine( ((CharacterData)node).getData() ) ).append( '"' ) ;
               break ;
            case Node.CDATA_SECTION_NODE :
               sb.append( "CDATA \"" ).append( oneLine( ((CharacterData)node).getData() ) ).append( '"' ) ;
               break ;
            case Node.COMMENT_NODE :
               sb.append( "COMMENT \"" ).append( oneLine( ((CharacterData)node).getData() ) ).append( '"' ) ;
               break ;
            case Node.ENTITY_REFERENCE_NODE :
               sb.append( "ENTITY_REFERENCE &" ).append( node.getNodeName() ).append( ';' ) ;
               break ;
            case Node.PROCESSING_INSTRUCTION_NODE :
               sb.append( "PROCESSING_INSTRUCTION <?" ).append( node.getNodeName() ).append( ' ' )
                 .append( oneLine( ((ProcessingInstruction)node).getData() ) ).append( "?>" ) ;
               break ;
            case Node.DOCUMENT_NODE :
               sb.append( "DOCUMENT" ) ;
               break ;
            case Node.DOCUMENT_FRAGMENT_NODE :
               sb.append( "DOCUMENT_FRAGMENT" ) ;
               break ;
            case Node.DOCUMENT_TYPE_NODE :
               sb.append( "DOCUMENT_TYPE " ).append( node.getNodeName() ) ;
               break ;
            default :
               sb.append( "NODE type " ).append( node.getNodeType() ).append( ' ' ).append( node.getNodeName() ) ;
               break ;
         }
         if ( node.getNodeType() != Node.DOCUMENT_NODE && node.getParentNode() == null )
         {
            sb.append( " (detached)" ) ;
         }
         return sb.toString() ;
      }
      catch ( Throwable t )
      {
         return "<node not describable: " + t + ">" ;
      }
   }

   /**
    *  Make a value printable on one line: line breaks and tabs become blanks, and values longer
    *  than DUMP_DATA_LIMIT are cut with "...".
    */
   private static String oneLine( String value )
   {
      if ( value == null )
      {
         return "" ;
      }
      String s = value ;
      if ( s.length() > DUMP_DATA_LIMIT )
      {
         s = s.substring( 0, DUMP_DATA_LIMIT ) + "..." ;
      }
      return s.replace( '\r', ' ' ).replace( '\n', ' ' ).replace( '\t', ' ' ) ;
   }

   /**
    *  Describe a node and all its descendants, one node per line (as dumpNode does), each line
    *  indented by two blanks per level below the given node.
    *
    *  @param node the root of the subtree; may be null
    *  @return the multi-line description
    */
   public static String dumpSubtree( Node node )
   {
      StringBuffer sb = new StringBuffer() ;
      try
      {
         dumpSubtree( node, 0, sb ) ;
      }
      catch ( Throwable t )
      {
         sb.append( "<subtree not describable: " ).append( t ).append( '>' ).append( s_nl ) ;
      }
      return sb.toString() ;
   }

   /**
    *  Append the lines of a subtree at the given depth.
    */
   private static void dumpSubtree( Node node, int depth, StringBuffer sb )
   {
      for ( int i = 0 ; i < depth ; i++ )
      {
         sb.append( "  " ) ;
      }
      sb.append( dumpNode( node ) ).append( s_nl ) ;
      if ( node != null )
      {
         for ( Node child = node.getFirstChild() ; child != null ; child = child.getNextSibling() )
         {
            dumpSubtree( child, depth + 1, sb ) ;
         }
      }
   }

   /**
    *  Remove every attribute of an element whose name is not in the keep list; the attributes
    *  kept keep their values. Names are compared ignoring case. The keep list is only read.
    *
    *  @param element the element to change
    *  @param keep the names (Strings) of the attributes to keep; null keeps none
    */
   public static void removeAttributesExcept( Element element, Vector keep )
   {
      NamedNodeMap attrs = element.getAttributes() ;
      // Collect first, remove after: the map is live and shrinks as attributes go.
      Vector<String> doomed = new Vector<String>() ;
      for ( int i = 0 ; i < attrs.getLength() ; i++ )
      {
         String name = attrs.item( i ).getNodeName() ;
         if ( !containsIgnoreCase( keep, name ) )
         {
            doomed.addElement( name ) ;
         }
      }
      for ( int i = 0 ; i < doomed.size() ; i++ )
      {
         element.removeAttribute( doomed.elementAt( i ) ) ;
      }
   }

   /**
    *  Remove every attribute of an element.
    *
    *  @param element the element to change
    */
   public static void removeAttributes( Element element )
   {
      removeAttributesExcept( element, null ) ;
   }

   /**
    *  Whether a Vector holds a String equal to the name, ignoring case.
    */
   private static boolean containsIgnoreCase( Vector names, String name )
   {
      if ( names == null || name == null )
      {
         return false ;
      }
      for ( int i = 0 ; i < names.size() ; i++ )
      {
         Object o = names.elementAt( i ) ;
         if ( o != null && name.equalsIgnoreCase( o.toString() ) )
         {
            return true ;
         }
      }
      return false ;
   }

   /**
    *  Whether one of the proper ancestors of a node (the node itself is not tested) has the
    *  given name, ignoring case.
    *
    *  @param node the node whose ancestors are tested
    *  @param name the node name looked for, such as "CARD"
    *  @return true if an ancestor has that name
    */
   public static boolean hasAncestorOfType( Node node, String name )
   {
      for ( Node n = node.getParentNode() ; n != null ; n = n.getParentNode() )
      {
         if ( n.getNodeName().equalsIgnoreCase( name ) )
         {
            return true ;
         }
      }
      return false ;
   }

   /**
    *  Find the first node, in document order, of the subtree rooted at a node (the node itself
    *  included) whose name is the given one, ignoring case.
    *
    *  @param node the root of the subtree searched; may be a Document
    *  @param name the node name looked for
    *  @return the node found, or null
    */
   public static Node findNodeOfType( Node node, String name )
   {
      Vector<String> names = new Vector<String>( 1 ) ;
      names.addElement( name ) ;
      return findNodeOfTypes( node, names ) ;
   }

   /**
    *  Find the first node, in document order, of the subtree rooted at a node (the node itself
    *  included) whose name is one of the given ones, ignoring case.
    *
    *  @param node the root of the subtree searched; may be a Document
    *  @param names the node names (Strings) looked for
    *  @return the node found, or null
    */
   public static Node findNodeOfTypes( Node node, Vector names )
   {
      if ( node == null )
      {
         return null ;
      }
      if ( isNodeOfTypes( node, names ) )
      {
         return node ;
      }
      for ( Node child = node.getFirstChild() ; child != null ; child = child.getNextSibling() )
      {
         Node found = findNodeOfTypes( child, names ) ;
         if ( found != null )
         {
            return found ;
         }
      }
      return null ;
   }

   /**
    *  Whether the name of a node is one of the given names, ignoring case.
    *
    *  @param node the node tested
    *  @param names the node names (Strings)
    *  @return true if the node has one of the names
    */
   public static boolean isNodeOfTypes( Node node, Vector names )
   {
      return node != null && containsIgnoreCase( names, node.getNodeName() ) ;
   }

   /**
    *  Replace a node by its children: every child is moved, in order, into the node's parent
    *  just before the node, and then the node is removed (even when it has no children).
    *
    *  @param node the node to replace
    *  @return the first child moved, or null if the node had none
    *  @throws DOMException when the node has no parent or the DOM refuses a move
    */
   public static Node moveChildrenInPlaceOf( Node node ) throws DOMException
   {
      Node parent = node.getParentNode() ;
      if ( parent == null )
      {
         throw new DOMException( DOMException.HIERARCHY_REQUEST_ERR,
                                 "node has no parent: " + dumpNode( node ) ) ;
      }
      Node first = node.getFirstChild() ;
      Node child = first ;
      while ( child != null )
      {
         Node next = child.getNextSibling() ;
         parent.insertBefore( child, node ) ;
         child = next ;
      }
      parent.removeChild( node ) ;
      return first ;
   }

   /**
    *  Replace every occurrence of a string by another, literally (no patterns), scanning from
    *  left to right; the text inserted is not scanned again, so replacing "$" by "$$" doubles
    *  every "$" once.
    *
    *  @param find the string to replace; an empty or null one changes nothing
    *  @param replacement the string put in its place (null counts as empty)
    *  @param source the text to work on; null gives null
    *  @return the text with the replacements made, or the source itself if there were none
    */
   public static String replaceText( String find, String replacement, String source )
   {
      if ( source == null || find == null || find.length() == 0 )
      {
         return source ;
      }
      int index = source.indexOf( find ) ;
      if ( index < 0 )
      {
         return source ;
      }
      String repl = ( replacement == null ) ? "" : replacement ;
      StringBuffer sb = new StringBuffer( source.length() + 16 ) ;
      int start = 0 ;
      while ( index >= 0 )
      {
         sb.append( source.substring( start, index ) ).append( repl ) ;
         start = index + find.length() ;
         index = source.indexOf( find, start ) ;
      }
      sb.append( source.substring( start ) ) ;
      return sb.toString() ;
   }

   /**
    *  Turn the named character references of HTML 4 (such as &amp;nbsp; or &amp;eacute;) into
    *  numeric references (&amp;#160;, &amp;#233;), which any XML-like markup understands. The
    *  five XML references (&amp;amp; &amp;lt; &amp;gt; &amp;quot; &amp;apos;), numeric references
    *  and unknown names are left as they are.
    *
    *  @param text the text to work on; null gives null
    *  @return the text with the references converted
    */
   public static String replaceNonStandardEntitiesIn( String text )
   {
      if ( text == null || text.indexOf( '&' ) < 0 )
      {
         return text ;
      }
      StringBuffer sb = new StringBuffer( text.length() ) ;
      int i = 0 ;
      while ( i < text.length() )
      {
         char c = text.charAt( i ) ;
         if ( c == '&' )
         {
            int end = i + 1 ;
            while ( end < text.length() && Character.isLetterOrDigit( text.charAt( end ) ) )
            {
               end++ ;
            }
            if ( end > i + 1 && end < text.length() && text.charAt( end ) == ';' )
            {
               Integer code = s_entities.get( text.substring( i + 1, end ) ) ;
               if ( code != null )
               {
                  sb.append( "&#" ).append( code.intValue() ).append( ';' ) ;
                  i = end + 1 ;
                  continue ;
               }
            }
         }
         sb.append( c ) ;
         i++ ;
      }
      return sb.toString() ;
   }

   /**
    *  Encode a value for a URL query (application/x-www-form-urlencoded, UTF-8): everything
    *  but letters, digits and ". - * _" is escaped, blanks become "+"; so "&amp;", "=", "?",
    *  "#", "%", "+" and "$" (which starts an HDML variable) never appear literally.
    *
    *  @param value the value to encode; null gives ""
    *  @return the encoded value
    */
   public static String escapeURL( String value )
   {
      if ( value == null )
      {
         return "" ;
      }
      try
      {
         return URLEncoder.encode( value, "UTF-8" ) ;
      }
      catch ( UnsupportedEncodingException e )
      {
         // UTF-8 is always supported.
         throw new IllegalStateException( e.toString() ) ;
      }
   }

   /**
    *  Whether a node is an element carrying one of the HTML 4 intrinsic event attributes
    *  (onclick, onchange, onload, ...), ignoring case.
    *
    *  @param node the node tested
    *  @return true for an element with such an attribute; false for other nodes
    */
   public static boolean hasHtmlIntrinsicEventAttribute( Node node )
   {
      if ( node == null || node.getNodeType() != Node.ELEMENT_NODE )
      {
         return false ;
      }
      NamedNodeMap attrs = node.getAttributes() ;
      for ( int i = 0 ; i < attrs.getLength() ; i++ )
      {
         String name = attrs.item( i ).getNodeName().toLowerCase( Locale.ENGLISH ) ;
         for ( int j = 0 ; j < INTRINSIC_EVENTS.length ; j++ )
         {
            if ( name.equals( INTRINSIC_EVENTS[j] ) )
            {
               return true ;
            }
         }
      }
      return false ;
   }
}
