package com.ibm.transform.wps.transcoder;

import com.ibm.logging.TraceLogger;
import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.transform.textengine.mutator.TextClipper;
import com.ibm.transform.wps.Toolkit;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.RequestRejectedException;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpResponseHeader;

import java.io.IOException;

/**
 * Keeps only the content inside <body> for responses whose Content-Type is a desired one, and
 * saves the <head> contents in the transaction data under "HEAD_TAG_CONTENTS".
 */
class PortletHTMLClipper
   extends TextClipper
{
   /**
    *  Create the default implementation
    */
   PortletHTMLClipper()
   {
      this(new Toolkit());
   }

   /**
    *  toolkit is required.
    */
   public PortletHTMLClipper(Toolkit toolkit) 
   {
      // Every method relies on the toolkit, so a null toolkit is rejected here.
      if (toolkit == null)
      {
         throw new IllegalArgumentException("toolkit may not be null");
      }
      this.toolkit = toolkit;
   }

   /**
    *  Our name for retriving our props
    */
   public String getPropertiesName()
   {
      return "plugins/ibm/PortletHTMLClipper";
   }

   /**
    *  Replace the body with just the content inside the <body> tag
    *  Store the contents of the <head> tag for later
    */
   public void handleRequest(RequestEvent requestEvent)
      throws IOException, 
             RequestRejectedException
   {
      DocumentInfo requestInfo = (DocumentInfo)requestEvent.getRequestInfo();
      HttpResponseHeader headers = requestInfo.getHttpResponseHeader();

      PreferenceAggregator aggregator = 
         (PreferenceAggregator)requestEvent.getMegContext().getMegResource(PreferenceAggregator.KEY);

      // Any other content type is rejected with RequestRejectedException; the message says this is
      // expected and not an error.
      if (true == contentTypeMatchesDesiredContentType(aggregator, headers))
      {
         // Tell the WebSphere Transcoding Publisher to not attempt any additional transcoding 
         requestEvent.getRequestInfo().setExtraRuleKey("$disableTranscoding","1");       
         
         // The whole stream is read into one string. The head contents are taken from this
         // unclipped text, because clipping to <body> drops the <head> element.
         String body = toolkit.writeInputStreamToString(requestEvent.getMegInputStream(), 
                                                        requestEvent);
         if (isDebugOn())
            trace("handleRequest", "Before clipping: "+body);
         
         // remember the contents of the head tag
         requestInfo.setTransactionData("HEAD_TAG_CONTENTS", getHeadTagContents(body));

         // replace the entire body with the contents of the <body> tag.
         body = toolkit.replaceWithChildrenOfTag(body, "body");
         if (isDebugOn())
            trace("handleRequest", "After clipping: "+body);

         this.writeOutput(requestEvent, body);
      }
      else
      {
         throw new RequestRejectedException("Content-type doesn't match desired content type (This is NOT an error)");
      }      
   }

   /**
    *  Returns everything in between <head> and </head>.  
    *  If no end tag is found, everything up to the body tag is 
    *  stored(valid in chtml.)  Case-insensitive.
    */
   protected String getHeadTagContents(String input)
   {
      // Offsets are found in the lowercased copy but applied to the original input. This makes the
      // match case-insensitive while the returned text keeps its original case.
      String lowerCaseCopy = input.toLowerCase();
      int start = lowerCaseCopy.indexOf("<head");

      if (start >= 0)
      {
         String headContents = "";

         // For "<head><title>x</title></head>": start=0, start_index=6 (just past the first '>'),
         // end_index=22, giving "<title>x</title>".
         if (lowerCaseCopy.indexOf("</head") > 0)
         {
            if (isDebugOn())
               trace("getHeadTagContents", "Found end of head tag with </head>");   
            
            // store the contents of the <head> tag for later use
            int start_index = lowerCaseCopy.indexOf(">", start) + 1; 
            int end_index = lowerCaseCopy.indexOf( "</head", start );
            headContents = input.substring(start_index, end_index);
         }
         else if (lowerCaseCopy.indexOf("<body") > 0)
         {
            if (isDebugOn())
               trace("getHeadTagContents", "Found head tag but no </head>.  This is valid in chtml.  Using <body> to signify the end of the head tag.");   
            
            // store the contents of the <head> tag for later use
            int start_index = lowerCaseCopy.indexOf(">", start) + 1; 
            // Without </head>, the text up to the first <body found after <head ends the head
            // contents.
            int end_index = lowerCaseCopy.indexOf("<body", start );
            headContents = input.substring(start_index, end_index);
         }
         // If <head is found but neither </head nor <body follows, the result is "".
         if (isDebugOn())
            trace("getHeadTagContents", "Found head tag contents: "+headContents);        
         
         return headContents;
      }

      if (isDebugOn())
         trace("getHeadTagContents", "No head tag contents found.");        

      return "";
   }

   /**
    *  Check if the Content-Type from the headers matches
    *  one of the DesiredContentTypes
    */
   protected boolean contentTypeMatchesDesiredContentType(PreferenceAggregator preferenceAggregator,
                                                          HttpResponseHeader headers)
   {
      // Only the first element of the preference vector is used. The check is a substring test, so
      // "text/html" matches inside "text/html,text/vnd.wap.wml". Parameters such as ";charset=..."
      // are left out of the header value.
      String desiredContentTypes = 
         preferenceAggregator.getVectorValue("desiredContentTypes").firstElement().toString();
      String incomingContentType = headers.get("content-type");
      
      // A response without a Content-Type matches nothing.
      return (incomingContentType != null
              && desiredContentTypes.indexOf(incomingContentType.split(";")[0].trim()) != -1);
   }
   
   
   protected TraceLogger getLogger()
   {
      return toolkit.getLogger();
   }

   protected void trace(String methodName, String message)
   {
      getLogger().text(1024L, this, methodName, message);
   }

   protected boolean isDebugOn()
   {
      return toolkit.isTraceLogging();
   }
   
   /**
    * Assigned once by the constructor.
    */
   private Toolkit toolkit = null;
}
