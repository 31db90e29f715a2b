package com.ibm.transform.wps.portalfilter;

import com.ibm.transform.wps.Toolkit;
import com.ibm.wbi.util.EncodingConverter;
import com.ibm.websphere.servlet.response.HttpServletResponseProxy;
import com.ibm.websphere.servlet.response.ServletOutputStreamAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

/**
 * This class extends HttpServletResponseProxy to provide access to the response
 * in ways useful for Transcoding.
 * 
 * 
 * @see com.ibm.websphere.servlet.response.HttpServletResponseProxy
 */
public class TranscodingPortalResponseWrapper extends HttpServletResponseProxy {

    // ----------------------------------------------------------------------
    // PRIVATE INSTANCE ATTRIBUTES
    
    /**
     * The object that this object acts as a proxy for.
     */
    private HttpServletResponse response;
    
    /**
     * An output stream for use by methods defined herein.
     */
    private ByteArrayOutputStream outputStream;
    
    /**
     * A print writer based on outputStream above. 
     */
    private PrintWriter printWriter; 
    
    /**
     * The Toolkit to which this object is attached.
     */
    private Toolkit toolkit;
    
    /**
     * True if debug messages should be traced, false if not. 
     */
    private boolean debug;
    
    // ----------------------------------------------------------------------
    /**
     * Creates a new instance that uses the specified instance of Toolkit
     * and acts as a proxy for the specified HttpServletResponse.
     * 
     * @param response The HttpServletResponse that is proxied.
     * @param toolkit The Toolkit to which this object is attached.
     */
    public TranscodingPortalResponseWrapper(HttpServletResponse response, Toolkit toolkit) {
	this.toolkit = toolkit;
	this.response = response;
	// Everything the chain writes is held here in memory until it is read back through
	// getInputStream, toByteArray or toString.
	outputStream = new ByteArrayOutputStream();
	// The writer's encoding is fixed from the underlying response at wrap time, and a later
	// charset change does not alter it.
	String javaEncoding = EncodingConverter.javaEncodingFromMimeEncoding(response.getCharacterEncoding());
	try {
	    printWriter = new PrintWriter(new OutputStreamWriter(outputStream, javaEncoding));
	 } catch (Exception e) {
	    System.err.println("TranscodingPortalResponseWrapper(): Invalid character encoding: " + javaEncoding);
	    // The writer then encodes in the platform default.
	    printWriter = new PrintWriter(new OutputStreamWriter(outputStream));
	}
	// The trace flag is read once, at construction.
	debug = toolkit.isTraceLogging();
    }

    // ----------------------------------------------------------------------
    /**
     * Creates a new instance that uses a new instance of the Toolkit
     * and acts as a proxy for the specified HttpServletResponse.
     * 
     * @see #TranscodingPortalResponseWrapper(HttpServletResponse, Toolkit)
     * @see com.ibm.transform.wps.Toolkit
     */
    public TranscodingPortalResponseWrapper(HttpServletResponse response) {
	// Uses a new Toolkit, not the caller's.
	this(response, new Toolkit());
    }
          
    // ----------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    protected HttpServletResponse getProxiedHttpServletResponse() {
	return response;
    }
    
    // ----------------------------------------------------------------------
    /**
     * This method returns the HttpServletResponse associated with this 
     * object's Portal.
     * 
     * @return Returns the HttpServletResponse associated with this object's
     * Portal.
     */
    public HttpServletResponse getWrappedPortalResponse() {
	return this.getProxiedHttpServletResponse();
    }
    
    // --------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public ServletOutputStream getOutputStream() throws IOException {
	// Each call returns a new adapter over the same buffer, so writes through several streams
	// append in order. Stream output and writer output share that one buffer.
	return new ServletOutputStreamAdapter(outputStream);
    }

    // --------------------------------------------------------------------
    /**
     * Returns an InputStream for the response content based on what's been
     * written to this object via <code>getOutputStream()</code> or
     * <code>getWriter()</code>.
     * @return an InputStream for the response content  
     */
    public InputStream getInputStream() throws IOException {
	// A copy of the buffer at call time; later writes do not appear in the returned stream.
	return new ByteArrayInputStream(this.toByteArray());
    }
    
    // --------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public PrintWriter getWriter() throws IOException {
      // Always the same writer, created in the constructor.
      return printWriter;    
    }
    
    // --------------------------------------------------------------------
    /**
     * This method returns the contents of the wrapped response as a byte array.
     * 
     *  @return Returns a byte array representing the contents of the wrapped
     *  response
     */
    public byte[] toByteArray() {
	// Pushes characters still held by the writer into the byte buffer first.
	printWriter.flush();
	// Returns a copy, so changing the array does not affect the buffer.
	return outputStream.toByteArray();
    }
    
    // --------------------------------------------------------------------
    /**
     * This method returns the contents of the wrapped response as a String
     * converted according to the specified character encoding.
     * 
     * @param charEncoding a String specifying the (MIME compliant) character
     * encoding to apply
     * @return Returns a String representing the contents of the wrapped
     *  response.
     */
    public String toString(String charEncoding) {
	try{
	    // Pushes characters still held by the writer into the byte buffer before it is decoded.
	    printWriter.flush();
	    // ByteArrayOutputStream's flush does nothing; the catch exists only because flush()
	    // declares IOException.
	    outputStream.flush();
	} catch (IOException e){
	    // If we are here it is okay, no action is required;
	    // trace this error if debug is set.
	    if (debug){
		trace("IOException: Shouldn't matter, but " + e);
	    }
	}
	String result = null;
	try{
	    // charEncoding must be a Java charset name. An unsupported name is reported, and null is
	    // returned.
	    result = outputStream.toString(charEncoding);
	} catch(Exception e){
	    System.err.println("TranscodingPortalResponseWrapper.toString(): Unknown encoding: " + charEncoding);
	}
	return result;
    }
  
    // ----------------------------------------------------------------------
    // TRACE METHODS
    
    /**
     * This method writes a trace message to the Toolkit's logger.
     * 
     * @param stringToTrace The parmameter for the message to be traced.
     */
    protected void trace(String stringToTrace) {
	toolkit.getLogger().message(1024L, this, "", stringToTrace);
    }
}
