package com.ibm.transform.textengine.mutator.chtml;

import com.ibm.transform.textengine.TextEngineCommon;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.transform.textengine.util.ImageElement;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.TransProxyRASDirector;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ImageMutator extends CHtmlMutator
{
  public static final String COPYRIGHT =" (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. ";

  // preference to indicate if images should be removed rather than linked to
  public static final String PREF_DISPOSE_IMAGES = "disposeImages";

  // static local variables

  private static Vector keepAttr;
  static {
    keepAttr = new Vector();
    keepAttr.addElement("SRC");
    keepAttr.addElement("ALIGN");
    keepAttr.addElement("WIDTH");
    keepAttr.addElement("HEIGHT");
    keepAttr.addElement("HSPACE");
    keepAttr.addElement("VSPACE");
    keepAttr.addElement("ALT");
    keepAttr.addElement("BORDER");
  }

  private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
  

  /**********
      Constructor
   **********/
  public ImageMutator()
  {
    super();
    super.setCatalystString("IMG");
  }

  /**********
      mutate: modifies the dom document, replacing image node with 
	      new node as appropriate

      rules for mutating an image (unless the request comes from the phantom generator):
	1. if images are disposed of
	     inside an anchor, replace the image with its alternate text,
	     otherwise remove the image
	2. else if text links are preferred to images
	     replace the image with a link to the phantom generator,
	     or remove it if it has no SRC attribute
	3. otherwise keep the allowed attributes and scale WIDTH and HEIGHT
	     when the image engine is active
**/

public Node mutate(Object context, Node node) 
{
    Node returnNode = node;

    try
    {
	Element imgElement = (Element)node;
	MutatorContext mc = (MutatorContext) context;
	RequestEvent req = mc.getRequestEvent();

        boolean disposeImages = getBooleanPreference(context, PREF_DISPOSE_IMAGES, false);
	boolean textLinksPreferredToImages = 
	    getBooleanPreference(context, "textLinksPreferredToImages", false);

        float scalingValue = 1.0f;  // 1.0 is the default scaling factor
        // Scaling is read only when the image engine is active. Otherwise it stays 1.0, so the
        // WIDTH/HEIGHT scaling block is skipped.
        if (TextEngineCommon.getInstance().imageEngineActive(req))
        {
            scalingValue = getFloatPreference(context, "imageScalingValue", 1.0f);
        }

        Node parentNode = node.getParentNode();

	// Requests from the phantom generator always take the attribute-filtering branch below,
	// whatever the dispose or text-link preferences say.
	if (!TextEngineCommon.fromPhantomGenerator(req) &&
	    (disposeImages || textLinksPreferredToImages))
	{
	    // The name comparison is case-sensitive, so only an upper-case "A" parent counts as an
	    // enclosing anchor. The parent is assumed to be non-null.
	    if (parentNode.getNodeName().equals("A"))
	    {
		if (!disposeImages)
		{
		    // The image is inside an anchor: make the phantom generator link
		    // within the parent anchor, or remove the IMG tag if it has no SRC attribute.

		    String src = imgElement.getAttribute("SRC"); 
		    if (src.trim().length() > 0)
		    {
			ImageElement ie = new ImageElement(imgElement);
			ie.makePhantomGeneratorLinkWithinParentAnchor("HREF", scalingValue, req, (String) mc.getProperty(BaseMutator.BASE_HREF_PROPERTY));
			returnNode = null;
		    }
		    else
		    {
			parentNode.removeChild(node);
			returnNode = null;
		    }
		}
		else
		{
		    // replace img element with el's alt text (could be empty)
		    ImageElement ie = new ImageElement(imgElement);
		    parentNode.replaceChild(ie.createAlternateTextNode(mc.getRequestEvent()), node);
		}
	    }
	    else 
	    {
		// this image isn't part of a link
		if (!(textLinksPreferredToImages && !disposeImages))
		{
		    parentNode.removeChild(node);
		    returnNode = null;
		}
		else
		{
		    // if no src attribute, just remove (shouldn't see these)
		    String src = imgElement.getAttribute("SRC"); 
		    if (src.trim().length() > 0)
		    {
			// create new anchor, and change img element to phantom gen img
			ImageElement ie = new ImageElement(imgElement);
			returnNode = ie.convertIntoPhantomGeneratorLink("A", "HREF", scalingValue, req);
		    }
		    else
		    {
			parentNode.removeChild(node);
			returnNode = null;
		    }
		}
	    }
	}
	else
	{
	    // Strip the disallowed attributes, then let ImageElement process the image.
	    DOMUtilities.removeAttributesExcept((Element)node, keepAttr);
	    new ImageElement(imgElement, req);

            //---------------------------------------------------------------------
            // if resize is set, scale the width and height attributes of the image
            //---------------------------------------------------------------------

            if (scalingValue != 1.0)
            {
                String attribValue = imgElement.getAttribute("WIDTH");
                if (attribValue.length() > 0)
                {
                    // Value must be adjusted to account for reorganizing the image
                    // to fit on the mobile device.
                    imgElement.removeAttribute("WIDTH");
                    // If the old value was only whitespace, the scaled string is empty and the
                    // attribute stays removed.
                    attribValue = getScaledValue(attribValue, scalingValue);
                    if (attribValue.length() > 0)
                        imgElement.setAttribute("WIDTH", attribValue);
                }

                attribValue = imgElement.getAttribute("HEIGHT");
                if (attribValue.length() > 0)
                {
                    // Value must be adjusted to account for reorganizing the image 
                    // to fit on the mobile device.
                    imgElement.removeAttribute("HEIGHT");
                    attribValue = getScaledValue(attribValue, scalingValue);
                    if (attribValue.length() > 0)
                        imgElement.setAttribute("HEIGHT", attribValue);
                }
            }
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

/*------------------------------------------------------------------------
  This method multiplies the value cited in an attribute by a float
  and returns a String representation of the result.
------------------------------------------------------------------------*/

private String getScaledValue(String attrString, float scalingValue)
{
    // Worked example: "120px" at 0.5 splits into "120" and "px" and gives "60px". "3%" at 0.2
    // truncates to 0, which is raised to 1, giving "1%".
    attrString = attrString.trim();
    String digits = "";
    String alpha  = "";

    int stop = attrString.length();
    int x;
    for (x = 0; x < stop; x++)
    {
        // Digits are taken only from the start. A value such as "-5" or "x10" has no leading
        // digits and is returned as it was (after trimming).
        if (!Character.isDigit(attrString.charAt(x)))
        {
            break;
        }
    }

    digits = attrString.substring(0, x);
    if (x < stop)
    {
        alpha = attrString.substring(x);
    }

    if (digits.length() > 0)
    {
        try
        {
            // A digit run too long for an int throws NumberFormatException, and the digits are
            // then kept unscaled.
            x = Integer.parseInt(digits);
            // The cast truncates toward zero, so 99 * 0.5 gives 49.
            x = (int) (x * scalingValue);
            if (x <= 0)
            {
                x = 1;    // don't allow a 0 value!
            }
            digits = Integer.toString(x);
        }
        catch (NumberFormatException nfe)
        {
            // Ignore the error and leave string unchanged
        }
    }

    return digits + alpha;
}

private boolean imageEngineActive(Object context)
{
    RequestEvent req = ((MutatorContext) context).getRequestEvent();
    return TextEngineCommon.getInstance().imageEngineActive(req);
}

}
