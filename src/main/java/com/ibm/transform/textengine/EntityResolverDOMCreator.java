package com.ibm.transform.textengine;

import com.ibm.transform.textengine.mutator.DOMPrinter;
import com.ibm.transform.textengine.mutator.DOMUtilities;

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
    *  The local DTD: each entity's replacement text is its own reference, as text
    *  ("&amp;#38;#38;" is read as "&amp;#38;", which gives a literal '&amp;' where it is used).
    */
   private static final String LOCAL_DTD ;

   static
   {
      StringBuffer sb = new StringBuffer() ;
      for ( String name : DOMUtilities.getEntityNames() )
      {
         sb.append( "<!ENTITY " ).append( name ).append( " \"&#38;#38;" )
           .append( name ).append( ";\">\n" ) ;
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
