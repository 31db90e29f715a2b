package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** 
 * Handles the BASE DOM element: keeps only its HREF attribute and, if the
 * HREF is not empty, records it in the Context and the MEG context.
 *
 * <p>The recommended name of the field is the name of the DOM element or attribute tag
 * to which mutations on that field should be applied.</p>
 * 
 * <p><code>DOMElementMutator</code>s are invoked on 
 * <code>DOMCursor</code>s during load. For each node in the tree, the cursor
 * looks in the current context for a mutator matching its name and nodetype, and, 
 * if found, calls its <code>mutate</code> method. It then moves on to the next
 * DOM node using the document order of the DOM tree.</p>
 */
public class BaseMutator extends CHtmlMutator
{
  public static final String COPYRIGHT = 
    " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";
  
  /** The name of the BASE HREF property */
  public static final String BASE_HREF_PROPERTY = "BASE_HREF";
  
  private static TransProxyRASDirector ras = 
    TransProxyRASDirector.instance();

  public BaseMutator()
  {
    super.setCatalystString("BASE");
  }

  /**
   * Implements the mutation of a DOM Node in the CHtml Type of document.
   *
   * @param contextObject the MutatorContext.
   * @param node the node to be processed.
   * @return Node the modified node.
   */
  public Node mutate(Object contextObject, Node node)
  {
    Node mutatedNode = node;

    try
    {
      // ----------------------------------------------------------
      // Remove all but the HREF attribute.
      // ---------------------------------------------------------- 
      Vector keepElements = new Vector();
      keepElements.addElement("HREF");
      // The cast assumes the node is an element. Only DOMException is caught below.
      DOMUtilities.removeAttributesExcept((Element)node, keepElements);
      
      // ------------------------------------------------------------
      // If the href was removed, it will end up empty. If it's empty,
      // or non-existent, it doesn't matter.
      // ------------------------------------------------------------
      String href = ((Element)node).getAttribute("HREF").trim();
      
      // A missing or whitespace-only HREF records nothing. Any BASE_HREF already in the context
      // stays as it was.
      if ( href.length() > 0 )
      {
        // --------------------------------------------------------------------------
        // Record the changed href into the MutatorContext and 
        // the MEGContext described by the MutatorContext (containing it)
        // --------------------------------------------------------------------------
        // Only a base with no path after its host gets a slash. A base naming a file keeps it, so
        // links resolve in that file's folder.
        if (href.indexOf('/', href.indexOf("//") + 2) == -1)
        {
          href = href + '/'; 
        }
        MutatorContext context = (MutatorContext) contextObject;
        
        // The same value goes to both the mutator context and the MEG context, so readers of
        // either see one base.
        context.setProperty(BASE_HREF_PROPERTY, href);
        context.getRequestEvent().getMegContext().setMegResource(BASE_HREF_PROPERTY, href);
      }      
    }
    catch (DOMException e)
    {
      ras.msgLog().exception(4L, this, "mutate", e);
      ras.trcLog().exception(512L, this, "mutate", e);
      ras.trcLog().text(512L, 
                                this, "mutate",  "DOM error processing: " + DOMUtilities.dumpNode(node));
    }

    // The same node is returned; all changes are made in place on it.
    return mutatedNode;
  }
}
