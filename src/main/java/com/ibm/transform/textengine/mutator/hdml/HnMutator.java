package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * HDML mutator for HTML elements &lt;H1&gt; through &lt;H6&gt;.
 * 
 * <p>
 */
public class HnMutator extends HDMLMutator
{
   /**
    * IBM copyright.
    */
   public static final String COPYRIGHT =  " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. " ;
  private static TransProxyRASDirector ras;
  static
  {
    ras = TransProxyRASDirector.instance() ;
  }

  /*
   * Return a vector of catalyst elements.
   * @return a vector of catalyst elements.
   */
  public Vector getCatalyst()
  {
    // A new list of the six heading names is built on each call.
    Vector	catalystList = new Vector() ;
    catalystList.addElement( "H1" ) ;
    catalystList.addElement( "H2" ) ;
    catalystList.addElement( "H3" ) ;
    catalystList.addElement( "H4" ) ;
    catalystList.addElement( "H5" ) ;
    catalystList.addElement( "H6" ) ;
    return catalystList ;
  }


  /**
   * Mutate the HTML H1-H6 elements: the heading is replaced by its children,
   * framed by a BR element before and after.
   * @param context The Object casted to MutatorContext
   * @param HTMLElement The H1-H6 Node to mutate
   * @return Node the BR element placed before the heading content
   */
  public Node mutate( Object context, Node HTMLElement )
  {
    Element result = null ;
    try 
    {
      Document d = HTMLElement.getOwnerDocument() ;
      Element	b_node = d.createElement( "BR" ) ;

      Node parent = HTMLElement.getParentNode() ;
      parent.insertBefore( b_node, HTMLElement ) ;
      // right is taken after the first BR is inserted and before the heading's children replace
      // it, so the second BR lands after the moved content. If the heading was the last child,
      // right is null and the BR is appended. Result: BR, heading content, BR.
      Node right = HTMLElement.getNextSibling() ;
      moveChildrenInPlaceOf( HTMLElement ) ;
      parent.insertBefore( d.createElement( "BR" ), right ) ;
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
