package com.ibm.transform.textengine.mutator;

import org.w3c.dom.Node;

/**
 * Tells how many characters a DOM subtree takes once printed, so that the engine can keep the
 * output within what a device accepts. Each markup's counter says how one node counts.
 */
public abstract class DOMCounter
{
   /**
    *  Count a node with all its descendants.
    *
    *  @param node the node
    *  @return the number of characters the node and its descendants print as
    */
   public abstract int countNode( Node node ) ;

   /**
    *  Count a node, with its descendants when asked for.
    *
    *  @param node the node
    *  @param includeChildren whether the descendants are counted too
    *  @return the number of characters
    */
   public abstract int countNode( Node node, boolean includeChildren ) ;

   /**
    *  Count the children of a node, each with its descendants: the sum of
    *  countNode(child, true) over the direct children.
    *
    *  @param node the node whose children are counted
    *  @return the number of characters
    */
   protected int countChildren( Node node )
   {
      int count = 0 ;
      for ( Node child = node.getFirstChild() ; child != null ; child = child.getNextSibling() )
      {
         count += countNode( child, true ) ;
      }
      return count ;
   }
}
