package com.ibm.transform.wps.transcoder;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.transform.textengine.EncodingInformation;
import com.ibm.transform.textengine.mutator.DOMPrinter;
import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.TextClipper;
import com.ibm.transform.wps.Toolkit;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.RequestRejectedException;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpHeaderAscii;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  Clip all of the WML except pull everything out of a card
 */
class PortletWMLClipper 
   extends TextClipper
{
   /**
    * Assigned once by the constructor and used to read and clip the body.
    */
   private Toolkit toolkit;
   
   /**
    *  Create with a default Toolkit
    */
   PortletWMLClipper()
   {
      this(new Toolkit());
   } 
   
   /**
    *  Pass in the toolkit
    */
   public PortletWMLClipper(Toolkit toolkit)
   {
      this.toolkit = toolkit;
   }   

   public String getPropertiesName()
   {
      return "plugins/ibm/PortletWMLClipper";
   }
   
   /**
    *  Clip the body
    */
   public void handleRequest(RequestEvent event)
      throws IOException,
             RequestRejectedException
   {    
      DocumentInfo requestInfo = (DocumentInfo)event.getRequestInfo();
      HttpHeaderAscii headers = requestInfo.getHttpResponseHeader();

      PreferenceAggregator preferenceAggregator = (PreferenceAggregator)event.getMegContext().getMegResource(PreferenceAggregator.KEY);

      String desiredContentTypes = 
         preferenceAggregator.getVectorValue("desiredContentTypes").firstElement().toString();
      String incomingContentType = headers.get("content-type");
      
      // Same substring rule as the HTML clipper: the incoming MIME type, without its parameters,
      // must appear inside the first desiredContentTypes entry.
      if (incomingContentType != null && desiredContentTypes.indexOf(incomingContentType.split(";")[0].trim()) != -1)
      {
         // Tells the transcoder to do no further transcoding on this response.
         event.getRequestInfo().setExtraRuleKey("$disableTranscoding","1");

         String body = toolkit.writeInputStreamToString(event.getMegInputStream(), event);
         
         //remember the contents of the head tag
         requestInfo.setTransactionData("HEAD_TAG_CONTENTS", this.getHeadTagContents(getOriginalDOM(event)));
                  
         // The body is written in the request's input Java encoding, or the default encoding when
         // the request has none.
         EncodingInformation info = EncodingInformation.getInfoForRequest(event);
        
         if (info == null)
         {
            info = EncodingInformation.createDefaultInformation(event);
         }
        
         String finalEncoding = info.getInputJavaEncoding();
         
         // Promote the <card> element to root
         body = toolkit.replaceWithChildrenOfTag(body, "card");

         // Remove the <do><go> backtag script.
         body = removeBackTag(body);
         
         // Output is the <card> children with the back-tag script removed.
         event.getMegWriter(finalEncoding).write(body);
      }
      else
      {
         // We don't want to clip this DOM
         throw new RequestRejectedException("Content-type doesn't match desired content type (This is NOT an error)");
      }
   }
   
   /**
    *  replace the root document entirely and use the 
    *  contents of the card as the new root document
    */
   protected void promoteChildrenOfCardNodeToRoot(Document documentToClip)
      throws RequestRejectedException
   {
      // we need to find the card node
      Node cardNode = DOMUtilities.findNodeOfType(documentToClip, "card");
      if (null == cardNode)
      {
         throw new RequestRejectedException("Couldn't find a card node");
      }
      
      // remove the first node and the card is gone
      documentToClip.removeChild(cardNode.getParentNode());
      
      // now keep the contents of the card node and add it back into the document
      NodeList children = cardNode.getChildNodes();
      for (int i=0; i< children.getLength(); i++)   
      {
         Node child = children.item(i);
         documentToClip.appendChild(child);
      }
   }
   
   
   /**
    * Removes the first block from <do name="te through the next </do>, inclusive. For example,
    * a<do name="te">x</do>b becomes ab. Input without that marker, or without a </do> after it,
    * is returned unchanged.
    */
   protected String removeBackTag(String body)
   {
      String SPECIAL_SCRIPT = "<do name=\"te";

      int start = body.indexOf(SPECIAL_SCRIPT);
      if (start == -1)
         return body;

      int end = body.indexOf("</do>", start);
      if (end == -1)
         return body;
      String output = body.substring(0, start);

      output += body.substring( end + "</do>".length() );

      return output;
   }
   
   /**
    * Head contents come from the original DOM, not the text body. A missing DOM or missing head
    * node yields "".
    */
   protected String getHeadTagContents(Document dom)
   {
      if (dom ==null)
      {
         return "";
      }
      Node headTag = DOMUtilities.findNodeOfType(dom, "head");
      if(headTag!=null)
      {
         return new DOMPrinter().printChildren(headTag);
      }
      return "";
   }
}
