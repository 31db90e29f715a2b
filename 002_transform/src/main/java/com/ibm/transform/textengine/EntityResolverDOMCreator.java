package com.ibm.transform.textengine;

import com.ibm.transform.textengine.mutator.DOMPrinter;

import java.io.StringReader;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.ext.EntityResolver2;

/**
 * Builds a DOM from an XML page (a WML deck, an XHTML page) with the JDK's parser, without
 * fetching anything: a local entity resolver answers every external entity.
 * <ul>
 * <li>The external DTD of the page (an entity whose public identifier names a DTD, or whose
 *     system identifier ends in ".dtd") is replaced by a local one that only declares the named
 *     character references of HTML 4 (&amp;nbsp;, &amp;copy;, ...), so that pages using them
 *     parse; every other external entity is empty.</li>
 * <li>The DOM then follows the convention of the HTML DOM (HtmlDomCreator) that the printers
 *     rely on: text holds character references as written. So those named references stay as
 *     written, and in text and CDATA nodes a '&amp;' that starts no reference, '&lt;' and
 *     '&gt;' are escaped again (DOMPrinter.replaceSpecial).</li>
 * <li>Element and attribute names are kept as written.</li>
 * </ul>
 */
public class EntityResolverDOMCreator
{
   /**
    *  The names of the HTML 4 character references the local DTD declares.
    */
   private static final String[] ENTITY_NAMES =
   {
      "nbsp", "iexcl", "cent", "pound", "curren", "yen", "brvbar", "sect", "uml", "copy", "ordf",
      "laquo", "not", "shy", "reg", "macr", "deg", "plusmn", "sup2", "sup3", "acute", "micro",
      "para", "middot", "cedil", "sup1", "ordm", "raquo", "frac14", "frac12", "frac34", "iquest",
      "Agrave", "Aacute", "Acirc", "Atilde", "Auml", "Aring", "AElig", "Ccedil", "Egrave",
      "Eacute", "Ecirc", "Euml", "Igrave", "Iacute", "Icirc", "Iuml", "ETH", "Ntilde", "Ograve",
      "Oacute", "Ocirc", "Otilde", "Ouml", "times", "Oslash", "Ugrave", "Uacute", "Ucirc", "Uuml",
      "Yacute", "THORN", "szlig", "agrave", "aacute", "acirc", "atilde", "auml", "aring", "aelig",
      "ccedil", "egrave", "eacute", "ecirc", "euml", "igrave", "iacute", "icirc", "iuml", "eth",
      "ntilde", "ograve", "oacute", "ocirc", "otilde", "ouml", "divide", "oslash", "ugrave",
      "uacute", "ucirc", "uuml", "yacute", "thorn", "yuml", "OElig", "oelig", "Scaron", "scaron",
      "Yuml", "fnof", "circ", "tilde", "Alpha", "Beta", "Gamma", "Delta", "Epsilon", "Zeta", "Eta",
      "Theta", "Iota", "Kappa", "Lambda", "Mu", "Nu", "Xi", "Omicron", "Pi", "Rho", "Sigma", "Tau",
      "Upsilon", "Phi", "Chi", "Psi", "Omega", "alpha", "beta", "gamma", "delta", "epsilon",
      "zeta", "eta", "theta", "iota", "kappa", "lambda", "mu", "nu", "xi", "omicron", "pi", "rho",
      "sigmaf", "sigma", "tau", "upsilon", "phi", "chi", "psi", "omega", "thetasym", "upsih",
      "piv", "ensp", "emsp", "thinsp", "zwnj", "zwj", "lrm", "rlm", "ndash", "mdash", "lsquo",
      "rsquo", "sbquo", "ldquo", "rdquo", "bdquo", "dagger", "Dagger", "bull", "hellip", "permil",
      "prime", "Prime", "lsaquo", "rsaquo", "oline", "frasl", "euro", "image", "weierp", "real",
      "trade", "alefsym", "larr", "uarr", "rarr", "darr", "harr", "crarr", "lArr", "uArr", "rArr",
      "dArr", "hArr", "forall", "part", "exist", "empty", "nabla", "isin", "notin", "ni", "prod",
      "sum", "minus", "lowast", "radic", "prop", "infin", "ang", "and", "or", "cap", "cup", "int",
      "there4", "sim", "cong", "asymp", "ne", "equiv", "le", "ge", "sub", "sup", "nsub", "sube",
      "supe", "oplus", "otimes", "perp", "sdot", "lceil", "rceil", "lfloor", "rfloor", "lang",
      "rang", "loz", "spades", "clubs", "hearts", "diams"
   } ;

   /**
    *  The local DTD: each entity's replacement text is its own reference, as text
    *  ("&amp;#38;#38;" is read as "&amp;#38;", which gives a literal '&amp;' where it is used).
    */
   private static final String LOCAL_DTD ;

   static
   {
      StringBuffer sb = new StringBuffer() ;
      for ( int i = 0 ; i < ENTITY_NAMES.length ; i++ )
      {
         sb.append( "<!ENTITY " ).append( ENTITY_NAMES[i] ).append( " \"&#38;#38;" )
           .append( ENTITY_NAMES[i] ).append( ";\">\n" ) ;
      }
      LOCAL_DTD = sb.toString() ;
   }

   /**
    *  Only static members; not instantiated.
    */
   private EntityResolverDOMCreator()
   {
   }

   /**
    *  Parse an XML page.
    *
    *  @param xml the page text
    *  @return the document
    *  @throws Exception when the page is not well-formed XML or no parser is available
    */
   public static Document generateDocument( String xml ) throws Exception
   {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance() ;
      factory.setNamespaceAware( false ) ;
      factory.setValidating( false ) ;
      DocumentBuilder builder = factory.newDocumentBuilder() ;
      builder.setEntityResolver( new LocalEntityResolver() ) ;
      // errors are thrown to the caller, not printed
      builder.setErrorHandler( new org.xml.sax.helpers.DefaultHandler() ) ;
      Document document = builder.parse( new InputSource( new StringReader( xml ) ) ) ;
      escapeText( document ) ;
      return document ;
   }

   /**
    *  Escape the text and CDATA nodes of a subtree again.
    */
   private static void escapeText( Node node )
   {
      for ( Node child = node.getFirstChild() ; child != null ; child = child.getNextSibling() )
      {
         short type = child.getNodeType() ;
         if ( type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE )
         {
            CharacterData text = (CharacterData)child ;
            String escaped = DOMPrinter.replaceSpecial( text.getData() ) ;
            if ( !escaped.equals( text.getData() ) )
            {
               text.setData( escaped ) ;
            }
         }
         else if ( type == Node.ELEMENT_NODE )
         {
            escapeText( child ) ;
         }
      }
   }

   /**
    * Answers the external DTD with the local one, and every other external entity with nothing.
    */
   private static class LocalEntityResolver implements EntityResolver2
   {
      public InputSource getExternalSubset( String name, String baseURI )
      {
         // A page without a DOCTYPE gets no DTD.
         return null ;
      }

      public InputSource resolveEntity( String name, String publicId, String baseURI, String systemId )
      {
         String text = isDTD( name, publicId, systemId ) ? LOCAL_DTD : "" ;
         InputSource source = new InputSource( new StringReader( text ) ) ;
         source.setPublicId( publicId ) ;
         source.setSystemId( systemId ) ;
         return source ;
      }

      public InputSource resolveEntity( String publicId, String systemId )
      {
         return resolveEntity( null, publicId, null, systemId ) ;
      }

      /**
       *  Whether an external entity is a DTD: the parser says so (not every parser passes the
       *  name), or its public identifier names a DTD ("-//WAPFORUM//DTD WML 1.1//EN"), or its
       *  system identifier ends in ".dtd".
       */
      private static boolean isDTD( String name, String publicId, String systemId )
      {
         return "[dtd]".equals( name )
            || ( publicId != null && publicId.indexOf( "//DTD " ) >= 0 )
            || ( systemId != null && systemId.toLowerCase( Locale.ENGLISH ).endsWith( ".dtd" ) ) ;
      }
   }
}
