package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Date;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * HDML mutator for the HTML element &lt;HTML&gt;.
 * The element is replaced by an HDML root element of version 3.0 which takes over its children.
 * If the document has an expiry date in the future, the time left in seconds is set as the TTL attribute.
 */
public class HTMLMutator extends HDMLMutator
{
   
   /**
    * IBM copyright.
    */
   public static final String COPYRIGHT =  " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. " ;
   private static TransProxyRASDirector ras;
   
   static
   {
     ras= TransProxyRASDirector.instance() ;
   }
  
  /**
   * Constructor.
   */
  public HTMLMutator ()
  {
    super.setCatalystString( "HTML" ) ;
  }

  /**
   * Mutate the HTML element to an HDML element.
   * @param context The MutatorContext instance.
   * @param HTMLElement The HTML element Node to mutate.
   * @return Node Returns the mutated node.
   */
  public Node mutate( Object context, Node HTMLElement )
  {
    Element result = null ;
    try 
    {
      Document d = HTMLElement.getOwnerDocument() ;
      Element	hdml = d.createElement( "HDML" ) ;
      hdml.setAttribute( "VERSION", "3.0" ) ;
      
      MutatorContext ctx = (MutatorContext)context;
      
      Date date = TextEngineCommon.getExpiresDate(d);
      if (date != null)
      {
        long expires = date.getTime(), now = System.currentTimeMillis();
        
        if (expires > now)
        {
          // TTL is the whole number of seconds left until expiry, truncated: an expiry 90,500 ms
          // ahead gives "90". A past or current expiry sets no TTL, leaving HDMLPrinter's global
          // TTL to apply.
          hdml.setAttribute( "TTL", Integer.toString((int)((expires-now)/1000)) ) ; 
        }
      }      
      
      // Children are moved before the HTML element is removed. The new HDML element is appended as
      // the last child of the parent, not at the HTML element's old position.
      moveChildren( HTMLElement, hdml ) ;

      Node parent = HTMLElement.getParentNode() ;
      parent.removeChild( HTMLElement ) ;
      parent.appendChild( hdml ) ;
      result = hdml ;
    }
    catch ( DOMException de )
    {
      ras.msgLog().exception( 4L, this, "mutate", de ) ;
      ras.trcLog().exception( 8L, this, "mutate", de ) ;
      ras.trcLog().trace( 8L, this, "mutate",
                            "DOM error processing: " + DOMUtilities.dumpNode( HTMLElement ) ) ;
    }
    return result ;
  }
}
