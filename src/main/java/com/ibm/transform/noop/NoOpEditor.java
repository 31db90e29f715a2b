package com.ibm.transform.noop;

import com.ibm.ras.RASTraceLogger;
import com.ibm.wbi.MegInputStream;
import com.ibm.wbi.MegOutputStream;
import com.ibm.wbi.RequestEvent;
import com.ibm.wbi.RequestRejectedException;
import com.ibm.wbi.TransProxyRASDirector;
import com.ibm.wbi.protocol.http.DocumentInfo;
import com.ibm.wbi.protocol.http.HttpEditor;
import com.ibm.wbi.protocol.http.HttpHeaderAscii;
import com.ibm.wbi.util.ByteBufferUnsynchronized;

import java.net.HttpURLConnection;

/**
 * This is a no-op editor. It marks the response header of every
 * successful response and passes the body back unchanged.
 */
public class NoOpEditor extends HttpEditor {

   // RAS member variables and static members
   private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
   private static RASTraceLogger tracer = ras.getTraceLogger();
   
   private boolean trc_entry_exit;
   private boolean trc_misc_data;
   private boolean trc_level1;
   
   private static final String NE_METHOD_NAME =
      "NoOpEditor::handleRequest" ;
   private static final String NE_TRACE_PREFIX =
      "NoOpEditor::handleRequest: " ;
   
   private static final String PROPERTY_FILE =
      "plugins/samples/NoOpTranscoder" ;

   /**
    * This method is called by the framework when an http response
    * has arrived. Responses other than 200 are rejected; otherwise
    * the header is marked and the body is copied back to the client
    * unchanged.
    */
   public void handleRequest ( RequestEvent event )
         throws RequestRejectedException {
      
      int readBufLen;
      int contentLength;
      // Trace flags are read again on every call, so a trace level changed at run time applies
      // from the next response on.
      trc_entry_exit = tracer.isLoggable(4L);
      trc_misc_data = tracer.isLoggable(16L);
      trc_level1 = tracer.isLoggable(2048L);

      if (trc_entry_exit)
         ras.trcLog().entry(4L, this, NE_METHOD_NAME);
      if( trc_misc_data )
            ras.trcLog().trace(16L, this, NE_METHOD_NAME,
                    NE_TRACE_PREFIX + "Called for RequestEvent = " + event);
      
      // check the response code from the pending request
      DocumentInfo info = (DocumentInfo) event.getRequestInfo();
      // Only a 200 response goes on to the copy below; any other code throws before the header is
      // marked or either stream is touched.
      if ( info.getResponseCode() != HttpURLConnection.HTTP_OK ) {
         if( trc_misc_data )
            ras.trcLog().trace(16L, this, NE_METHOD_NAME,
                    NE_TRACE_PREFIX + "ignoring response with code "
                    + info.getResponseCode()) ;
         
         throw new RequestRejectedException();
      }
      
      // Mark the response header
      HttpHeaderAscii respHdr = info.getHttpResponseHeader() ;

      respHdr.add("X-IBM-WTP", "no");

      respHdr.set( "X-IBM-WTP", "no" ) ;

      // get Content-Length from response header
      String contentLengthValue = respHdr.get("Content-Length");
	
      // get the input and output streams
      MegInputStream inStream = event.getMegInputStream();
      MegOutputStream outStream = event.getMegOutputStream() ;

      try {
         // A missing Content-Length is held as -1, so the buffer below starts at 2048 bytes.
         if ( contentLengthValue == null) {
	    contentLength = -1;
         } else {
	    // A non-numeric Content-Length only sizes the buffer, so it is held as -1 like a missing one.
	    try {
	       contentLength = Integer.parseInt(contentLengthValue);
	    } catch( NumberFormatException nfe ) {
	       contentLength = -1;
	    }
         }

         // With 8192 here, the buffer starts at 500 bytes for Content-Length 500, 8192 for 20000,
         // and 2048 for 0 or no header.
         readBufLen = 8192 ;

         byte[] inBuf = new byte[readBufLen] ;

         // size the buffer from Content-Length when it is known,
         // starting with at most one read buffer; it grows as data arrives
         ByteBufferUnsynchronized bbuffer = new ByteBufferUnsynchronized(
               (contentLength > 0 ? Math.min(contentLength, readBufLen) : 2048));

         // read bytes from input stream until there are no more 
         // bytes left to read
         while( inStream.read(bbuffer, inBuf) != -1) {
         }

         // send new stream playing back bytes 
         outStream.write(bbuffer);

      } catch( Throwable je ) {
         // Every failure is logged and swallowed, so the streams are still closed below. Only an
         // Exception can go to exception(); other Throwables are logged as text.
         if( je instanceof Exception )
            ras.trcLog().exception(8L,
                  this,
                  NE_METHOD_NAME, (Exception) je);
         else
            ras.trcLog().trace(8L,
                  this,
                  NE_METHOD_NAME, NE_TRACE_PREFIX + 
                  "non-Exception caught: " + je.toString());
      }
      
      // Runs after both success and failure of the copy, because the catch above never rethrows.
      inStream.close();
      try {
         // close the stream associated with sending back the page 
         outStream.close() ;
      } catch( Throwable je ) {
         if( je instanceof Exception )
            ras.trcLog().exception(8L,
                  this,
                  NE_METHOD_NAME, (Exception)je);
         else
            ras.trcLog().trace(8L,
                  this,
                  NE_METHOD_NAME, NE_TRACE_PREFIX + 
                  "non-Exception caught:  " + je.toString());
      }
   }
   
   /**
    * Sets the editor up from its property file.
    */
   public void initialize(){
      setup(PROPERTY_FILE);
   }
}
