package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * HDML mutator for the HTML element &lt;HR&gt;.
 * 
 * <p>
 */
public class HRMutator extends HDMLMutator
{
   
   /**
    * IBM copyright.
    */
   public static final String COPYRIGHT =  " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. " ;
  
  // local data...
   
  private static TransProxyRASDirector ras;
   
  static
  {
     ras= TransProxyRASDirector.instance() ;
  }
   
  /**
   * Construct HRMutator.
   */
  public HRMutator ()
  {
    super.setCatalystString( "HR" ) ;
  }


  /**
   * Mutate the HR element by replacing it with a BR element.
   * @param context The mutator context (unused)
   * @param HTMLElement The HR Node to mutate
   * @return Node The new BR element, or null on a DOM error
   */
  public Node mutate( Object context, Node HTMLElement )
  {
    Element result = null ;
    try 
    {
      Document d = HTMLElement.getOwnerDocument() ;
      // The BR is created from the HR's owner document so it can be inserted into the same tree.
      Element	b_node = d.createElement( "BR" ) ;

      // The HR and all of its children are replaced by one empty BR at the same position. The node
      // must have a parent; only DOMException is caught, and then null is returned.
      HTMLElement.getParentNode().replaceChild( b_node, HTMLElement ) ;
      result = b_node ;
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
