package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InputMutator extends CHtmlMutator
{
  public static final String COPYRIGHT =" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();

  private static Vector keepAttrChtml;
  static {
    keepAttrChtml = new Vector();
    keepAttrChtml.addElement("TYPE");
    keepAttrChtml.addElement("NAME");
    keepAttrChtml.addElement("SIZE");
    keepAttrChtml.addElement("MAXLENGTH");
    keepAttrChtml.addElement("VALUE");
    keepAttrChtml.addElement("CHECKED");
  }

  private static Vector keepAttrImode;
  static {
    keepAttrImode = new Vector();
    keepAttrImode.addElement("TYPE");
    keepAttrImode.addElement("NAME");
    keepAttrImode.addElement("SIZE");
    keepAttrImode.addElement("MAXLENGTH");
    keepAttrImode.addElement("VALUE");
    keepAttrImode.addElement("CHECKED");
    keepAttrImode.addElement("ACCESSKEY");
    keepAttrImode.addElement("ISTYLE");
  }


  /**********
      Constructor
   **********/
  public InputMutator()
  {
    super();
    super.setCatalystString("INPUT");
  }

  /**********
      mutate: modifies the dom document, adjusting an INPUT node

      rules for mutating an INPUT:
      1. types starting with "text" (other than "text") become "text"
      2. If INPUT is of type image or type file, remove input element altogether
      3. non-prescribed attrs, in general
**/
  public Node mutate(Object context, Node node) 
  {
    Node returnNode = node;
    // The level is read outside the try, so only DOM errors after this point are caught and
    // logged.
    double level = getImodeLevel((MutatorContext) context);

    try {
      Element element = (Element)node;
      // A missing TYPE gives an empty string. That falls through to attribute filtering rather
      // than removal. Lower-casing lets "IMAGE" or "File" match below.
      String type = element.getAttribute("TYPE").toLowerCase();

      // check for types starting with "text", such as textarea,
      // and assign "text"
      if (type.startsWith("text") && !type.equals("text"))
      {
        // For example "textarea" or "TEXTfoo" becomes "text". The rewritten TYPE is stored in
        // lower case.
        type = "text";
        element.setAttribute("TYPE", type);
      }
      if (!(type.equals("image") || type.equals("file")))
      {
        //-------------------------------------------------------------
        // Below i-mode level 2.0, remove the ISTYLE attribute
        // if it is used on type="text"
        //-------------------------------------------------------------

        if (type.equals("text") && (level < 2.0) && 
            (element.getAttributeNode("ISTYLE") != null))
        {
            element.removeAttribute("ISTYLE");
        }

        //------------------------------------------------------
        // Below i-mode level 1.0, leave off the ACCESSKEY
        //------------------------------------------------------

        if (level < 1.0)
        {
          // Below level 1.0 the list without ACCESSKEY and ISTYLE is used.
          DOMUtilities.removeAttributesExcept((Element)node, keepAttrChtml); 
        } 
        else
        {
          DOMUtilities.removeAttributesExcept((Element)node, keepAttrImode); 
        }

      } else {
        // remove INPUT element if image or file
          Node parent = element.getParentNode();
          // The parent is assumed to be non-null. The null return reports that the element is
          // gone.
          parent.removeChild(element);
          returnNode = null;  
      }
    }
    catch ( DOMException e )
    {
        ras.msgLog().exception(4L, this, "mutate", e);
        ras.trcLog().exception(512L, this, "mutate", e);
        ras.trcLog().text(512L, this, "mutate", "DOM error processing: "+ DOMUtilities.dumpNode(node));
    }
    return returnNode;
  }
}
