package com.ibm.transform.textengine.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * The attributes of one HTML start tag, read from its text, such as
 * <code>&lt;a href="x.html" onclick='go()' nowrap&gt;</code>.
 * <p>
 * Values may be in double quotes, in single quotes or unquoted; they are kept as written
 * (entity references are not decoded) but without their quotes. An attribute written without a
 * value has the value "". Names are looked up ignoring case; when a name is written twice, the
 * first one counts. End tags, comments, declarations and processing instructions have no
 * attributes.
 */
public class HTMLAttributes
{
   /**
    *  The attribute names, as first written, in order.
    */
   private final Vector<String> m_names = new Vector<String>() ;

   /**
    *  The values, by lower-case name.
    */
   private final Hashtable<String, String> m_values = new Hashtable<String, String>() ;

   /**
    *  Read the attributes of a start tag.
    *
    *  @param tagText the text of the tag, from its "&lt;" to its "&gt;" (the "&gt;" may be
    *         missing)
    */
   public HTMLAttributes( String tagText )
   {
      if ( tagText != null && tagText.length() > 1 && tagText.charAt( 0 ) == '<'
           && Character.isLetter( tagText.charAt( 1 ) ) )
      {
         parse( tagText ) ;
      }
   }

   /**
    *  @return an Enumeration of the attribute names (Strings), as written, in order
    */
   public Enumeration getAttributes()
   {
      return m_names.elements() ;
   }

   /**
    *  The value of an attribute.
    *
    *  @param name the attribute name, in any case
    *  @return the value without quotes, "" for an attribute with no value, or null when the tag
    *          has no such attribute
    */
   public String get( String name )
   {
      if ( name == null )
      {
         return null ;
      }
      return m_values.get( name.toLowerCase( Locale.ENGLISH ) ) ;
   }

   /**
    *  Read the attributes after the element name.
    */
   private void parse( String tag )
   {
      int length = tag.length() ;
      int i = 1 ;
      // Skip the element name.
      while ( i < length && !isNameEnd( tag.charAt( i ) ) )
      {
         i++ ;
      }
      while ( i < length )
      {
         char c = tag.charAt( i ) ;
         if ( c == '>' )
         {
            return ;
         }
         if ( Character.isWhitespace( c ) || c == '/' || c == '"' || c == '\'' || c == '=' )
         {
            i++ ;
            continue ;
         }
         int nameStart = i ;
         while ( i < length && !isNameEnd( tag.charAt( i ) ) && tag.charAt( i ) != '=' )
         {
            i++ ;
         }
         String name = tag.substring( nameStart, i ) ;
         int j = skipBlanks( tag, i ) ;
         String value = "" ;
         if ( j < length && tag.charAt( j ) == '=' )
         {
            j = skipBlanks( tag, j + 1 ) ;
            if ( j < length && ( tag.charAt( j ) == '"' || tag.charAt( j ) == '\'' ) )
            {
               int close = tag.indexOf( tag.charAt( j ), j + 1 ) ;
               if ( close < 0 )
               {
                  // Not closed: the value runs to the end of the tag.
                  close = tag.endsWith( ">" ) ? length - 1 : length ;
                  if ( close < j + 1 )
                  {
                     close = j + 1 ;
                  }
               }
               value = tag.substring( j + 1, close ) ;
               i = close + 1 ;
            }
            else
            {
               int valueStart = j ;
               while ( j < length && !Character.isWhitespace( tag.charAt( j ) ) && tag.charAt( j ) != '>' )
               {
                  j++ ;
               }
               value = tag.substring( valueStart, j ) ;
               i = j ;
            }
         }
         add( name, value ) ;
      }
   }

   /**
    *  Record an attribute, unless one of that name is already there.
    */
   private void add( String name, String value )
   {
      String key = name.toLowerCase( Locale.ENGLISH ) ;
      if ( !m_values.containsKey( key ) )
      {
         m_names.addElement( name ) ;
         m_values.put( key, value ) ;
      }
   }

   /**
    *  Whether a character ends a name.
    */
   private static boolean isNameEnd( char c )
   {
      return Character.isWhitespace( c ) || c == '>' || c == '/' || c == '"' || c == '\'' ;
   }

   /**
    *  The first position from a position on that is not a blank.
    */
   private static int skipBlanks( String s, int from )
   {
      int i = from ;
      while ( i < s.length() && Character.isWhitespace( s.charAt( i ) ) )
      {
         i++ ;
      }
      return i ;
   }
}
