package com.ibm.transform.textengine.util;

import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Splits HTML text into tokens, the way a StringTokenizer splits words: markup tokens (a start
 * tag, an end tag, a comment <code>&lt;!--...--&gt;</code>, a declaration such as
 * <code>&lt;!DOCTYPE ...&gt;</code> or <code>&lt;![CDATA[...]]&gt;</code>, a processing
 * instruction <code>&lt;?...&gt;</code>) and the text runs between them.
 * <ul>
 * <li>Joining all the tokens gives back the input exactly; no token is empty.</li>
 * <li>A markup token starts with '&lt;' followed by a letter, "/" and a letter, "!" or "?"; any
 *     other '&lt;' is text.</li>
 * <li>In a start tag, a quoted attribute value may hold '&gt;'. Markup that is not closed runs
 *     to the end of the input.</li>
 * <li>The body of a SCRIPT or STYLE element, up to its end tag, is one text token, whatever it
 *     holds.</li>
 * </ul>
 */
public class HTMLTokenizer
{
   /**
    *  The text split.
    */
   private final String m_text ;

   /**
    *  Where the next token starts.
    */
   private int m_pos = 0 ;

   /**
    *  The name (lower case) of the element whose raw body comes next, or null.
    */
   private String m_rawElement = null ;

   /**
    *  Make a tokenizer of a text.
    *
    *  @param text the HTML text; null counts as empty
    */
   public HTMLTokenizer( String text )
   {
      m_text = ( text == null ) ? "" : text ;
   }

   /**
    *  @return whether there is another token
    */
   public boolean hasMoreTokens()
   {
      return m_pos < m_text.length() ;
   }

   /**
    *  The next token.
    *
    *  @return the token, never empty
    *  @throws NoSuchElementException when there are no more tokens
    */
   public String nextToken()
   {
      if ( !hasMoreTokens() )
      {
         throw new NoSuchElementException( "no more HTML tokens" ) ;
      }
      int start = m_pos ;
      int end ;
      if ( m_rawElement != null )
      {
         end = findRawEnd( start, m_rawElement ) ;
         m_rawElement = null ;
         if ( end > start )
         {
            m_pos = end ;
            return m_text.substring( start, end ) ;
         }
      }
      if ( isMarkupStart( start ) )
      {
         end = markupEnd( start ) ;
         String token = m_text.substring( start, end ) ;
         m_rawElement = rawElementOf( token ) ;
      }
      else
      {
         end = start + 1 ;
         while ( end < m_text.length() && !isMarkupStart( end ) )
         {
            end++ ;
         }
      }
      m_pos = end ;
      return m_text.substring( start, end ) ;
   }

   /**
    *  Whether markup starts at a position.
    */
   private boolean isMarkupStart( int pos )
   {
      if ( m_text.charAt( pos ) != '<' || pos + 1 >= m_text.length() )
      {
         return false ;
      }
      char c = m_text.charAt( pos + 1 ) ;
      if ( Character.isLetter( c ) || c == '!' || c == '?' )
      {
         return true ;
      }
      return c == '/' && pos + 2 < m_text.length() && Character.isLetter( m_text.charAt( pos + 2 ) ) ;
   }

   /**
    *  The end (exclusive) of the markup token starting at a position.
    */
   private int markupEnd( int start )
   {
      if ( m_text.startsWith( "<!--", start ) )
      {
         return endAfter( "-->", start + 4 ) ;
      }
      if ( m_text.startsWith( "<![CDATA[", start ) )
      {
         return endAfter( "]]>", start + 9 ) ;
      }
      char c = m_text.charAt( start + 1 ) ;
      if ( c == '!' || c == '?' || c == '/' )
      {
         return endAfter( ">", start + 2 ) ;
      }
      return startTagEnd( start ) ;
   }

   /**
    *  The position after the first occurrence of a string from a position on, or the end of
    *  the text.
    */
   private int endAfter( String close, int from )
   {
      int index = m_text.indexOf( close, from ) ;
      return ( index < 0 ) ? m_text.length() : index + close.length() ;
   }

   /**
    *  The end of a start tag: after the first '&gt;' not inside a quoted attribute value. A
    *  quote opens a value only right after '=' (blanks allowed between); if a quoted value is
    *  not closed, the tag ends at the first '&gt;' after its start.
    */
   private int startTagEnd( int start )
   {
      int i = start + 1 ;
      int length = m_text.length() ;
      while ( i < length )
      {
         char c = m_text.charAt( i ) ;
         if ( c == '>' )
         {
            return i + 1 ;
         }
         if ( c == '=' )
         {
            int j = i + 1 ;
            while ( j < length && Character.isWhitespace( m_text.charAt( j ) ) )
            {
               j++ ;
            }
            if ( j < length && ( m_text.charAt( j ) == '"' || m_text.charAt( j ) == '\'' ) )
            {
               int close = m_text.indexOf( m_text.charAt( j ), j + 1 ) ;
               if ( close < 0 )
               {
                  return endAfter( ">", start + 1 ) ;
               }
               i = close + 1 ;
               continue ;
            }
            i = j ;
            continue ;
         }
         i++ ;
      }
      return length ;
   }

   /**
    *  The name (lower case) of the element whose body a start tag opens as raw text (SCRIPT or
    *  STYLE, not closed by "/&gt;"), or null.
    */
   private static String rawElementOf( String token )
   {
      if ( token.length() < 2 || !Character.isLetter( token.charAt( 1 ) ) || token.endsWith( "/>" ) )
      {
         return null ;
      }
      int end = 1 ;
      while ( end < token.length() && Character.isLetterOrDigit( token.charAt( end ) ) )
      {
         end++ ;
      }
      String name = token.substring( 1, end ).toLowerCase( Locale.ENGLISH ) ;
      if ( name.equals( "script" ) || name.equals( "style" ) )
      {
         return name ;
      }
      return null ;
   }

   /**
    *  Where the raw body of an element ends: at its end tag ("&lt;/name" followed by a blank,
    *  "&gt;" or "/", in any case), or at the end of the text.
    */
   private int findRawEnd( int from, String name )
   {
      String close = "</" + name ;
      int index = m_text.indexOf( "</", from ) ;
      while ( index >= 0 )
      {
         if ( m_text.regionMatches( true, index, close, 0, close.length() ) )
         {
            int after = index + close.length() ;
            if ( after >= m_text.length() )
            {
               return index ;
            }
            char c = m_text.charAt( after ) ;
            if ( c == '>' || c == '/' || Character.isWhitespace( c ) )
            {
               return index ;
            }
         }
         index = m_text.indexOf( "</", index + 2 ) ;
      }
      return m_text.length() ;
   }
}
