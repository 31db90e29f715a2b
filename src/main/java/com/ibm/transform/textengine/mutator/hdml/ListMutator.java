package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** 
 * Mutates list tags so that they separated by single the single line break,<BR>,
 * and the contents are surrounded (Above and below) by single line breaks with  
 * a non-breaking space between the line breaks.
 */

public class ListMutator extends HDMLMutator {
  public final static String COPYRIGHT = " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
  public final static String NON_BREAKING_SPACE = "&nbsp;";

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

  // Set the list of catalyst tags.
  public Vector getCatalyst() {
    Vector catalyst = new Vector();
    // Convert list tag and its list item tags to pcdata.
    catalyst.addElement("LI");
    catalyst.addElement("DL");
    catalyst.addElement("DT");
    catalyst.addElement("DD");
    catalyst.addElement("OL");
    catalyst.addElement("UL");
    return catalyst;
  }

  /**
   * Converts the list container tags and list item tags to pcdata and separates 
   * the items by line breaks, with a non breaking space between line breaks
   * above and below the list.
   * <PRE>Example:<BR><BR> <UL>
   <LI> item 1
   <LI> item 2
   <LI> item 3
   </UL>
   <P>becomes:<BR><BR>
   <BR>
   &nbsp<BR>
   item 1<BR>
   item 2<BR>
   item 3<BR>
   &nbsp<BR></PRE>
   * @param args An object containing the parameters passed to the mutate method.
   * @param node The node to mutate.
   * @return The first mutated child node if there are any, or null if there aren't any.
   */
  public Node mutate(Object args, Node node) {
    Node followingSibling = null, nextSibling = null, firstInsertedSibling = null;
    Node parent = null, firstChild = null;
    String nodeName = null;

    try {

      // Save information needed for DOM tree transformation.
      parent = node.getParentNode();
      // These are read before the children are moved, so the loop below can find where the former
      // list contents start and stop. followingSibling is null when the container was its parent's
      // last child.
      firstChild = node.getFirstChild();
      followingSibling = node.getNextSibling();

      // Replace list container tag with its child contents.
      this.moveChildrenInPlaceOf(node);

      // Get node name for appropriate processing.
      nodeName = node.getNodeName();

      // Convert any list item tags to PCDATA.
      if (firstChild != null) { // Traverse the tree as long as the list has content.
        // The first moved child is returned by default. It stays null when the container had no
        // children, and then nothing else is done.
        firstInsertedSibling = firstChild;
        // An item tag reached on its own is only unwrapped. Items inside a container are handled
        // by the container's loop below.
        if (nodeName.equalsIgnoreCase("LI") 
            || nodeName.equalsIgnoreCase("DT") 
            || nodeName.equalsIgnoreCase("DD")) {
          // Do nothing.
        }
        else {

          Document document = node.getOwnerDocument();
          Node pcdata;

          // If the preceding sibling of the first child is a line break,
          // don't add another line break and non-breaking space
          // before the first child of the list container.
          Node firstPriorSibling = firstChild.getPreviousSibling();   
          // After the move, firstChild's previous sibling is whatever came before the container.
          if (firstPriorSibling != null && firstPriorSibling.getNodeName().equalsIgnoreCase("BR")) {
            firstInsertedSibling = firstChild;
          } else {

            // The opening separator is a BR and then the space text, placed before the first
            // former child. The new BR becomes the returned node.
            pcdata = document.createTextNode(NON_BREAKING_SPACE);
            Node element = document.createElement("BR");                                                        
            parent.insertBefore(element, firstChild);  
            firstInsertedSibling = element;                
            parent.insertBefore(pcdata, firstChild);  
          }

          // Traverse through the list tree.
          Node child = nextSibling = firstChild;

          // Stops at the node that followed the container, so only the former list contents are
          // visited.
          while (nextSibling != null && nextSibling != followingSibling) {
            // The next sibling is read before an item is replaced by its own children.
            nextSibling = child.getNextSibling();

            // Insert a line break before each list item, then move the
            // list item's children in place of the list item
            // and remove the empty list item.
            if (child.getNodeName().equalsIgnoreCase("LI")
                || child.getNodeName().equalsIgnoreCase("DT")
                || child.getNodeName().equalsIgnoreCase("DD")) {

              // Need not to have an extra line break were
              // a LI follows another LI.
              Node priornode = child.getPreviousSibling();    
              // A BR goes before every item unless one is already there. The first item follows
              // the space text, so it always gets one.
              if( null == priornode || !priornode.getNodeName().equalsIgnoreCase("BR") ) {                                                       
                parent.insertBefore(document.createElement("BR"), child);      
              }    

              // When the returned node is the item about to be unwrapped, its first child is
              // returned instead, so the result stays in the tree.
              if( firstInsertedSibling == child){
                firstInsertedSibling = child.getFirstChild();
              }                                                                  
              this.moveChildrenInPlaceOf(child);            
            }
            child = nextSibling;
          }                                 

          // If the next sibling of the list container is NOT a line break, 
          // then insert a non-breaking space and two  line breaks after it
          // to separate from the following content.                                                 
          if (followingSibling != null && followingSibling.getNodeName().equalsIgnoreCase("BR")) {
            // Don't add a non-breaking space and two line breaks after.
          } else {
            // A null following sibling makes insertBefore append to the parent. For example, a UL
            // with items a and b and no BR around it gives BR, space, BR, a, BR, b, BR, space, BR.
            parent.insertBefore(document.createElement("BR"), followingSibling);    
            parent.insertBefore(document.createTextNode(NON_BREAKING_SPACE), followingSibling);    
            parent.insertBefore(document.createElement("BR"), followingSibling);                                                 
          } 
        }
      } 
    } catch (DOMException e) {
      // On a DOM error the tree may be left partly changed, and the value set so far is returned.
      ras.msgLog().exception(4L, this, "mutate", e);
      ras.trcLog().exception(8L, this, "mutate", e);
      ras.trcLog().trace(
          8L,
          this,
          "mutate",
          new StringBuffer().append("DOM error processing: ")
              .append(DOMUtilities.dumpNode(node)).toString());
    }
    return firstInsertedSibling;
  }
}
