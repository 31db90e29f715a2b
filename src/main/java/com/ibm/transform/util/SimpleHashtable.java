package com.ibm.transform.util;

import java.util.HashMap;

/**
 * A plain map from keys to values, not synchronized; for tables filled once (in a static
 * initializer) and then only read.
 */
public class SimpleHashtable
{
   /**
    *  The entries.
    */
   private final HashMap<Object, Object> m_map = new HashMap<Object, Object>() ;

   /**
    *  Make an empty table.
    */
   public SimpleHashtable()
   {
   }

   /**
    *  Store a value under a key, replacing any value stored under it before.
    *
    *  @param key the key
    *  @param value the value
    *  @return the value stored under the key before, or null
    */
   public Object put( Object key, Object value )
   {
      return m_map.put( key, value ) ;
   }

   /**
    *  Read the value stored under a key.
    *
    *  @param key the key
    *  @return the value, or null when nothing is stored under the key
    */
   public Object get( Object key )
   {
      return m_map.get( key ) ;
   }
}
