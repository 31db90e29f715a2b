package com.ibm.transform.wps.logging;

import com.ibm.logging.ILogRecord;
import com.ibm.logging.MessageLogger;
import com.ibm.transform.wps.Toolkit;

/**
 * A Toolkit-oriented MessageLogger.
 * 
 */
public class TranscodingMessageLogger extends MessageLogger {

    // -------------------------- Variables --------------------------
    /**
     * The Toolkit to which this logger is attached.
     */
    private Toolkit toolkit;

    // ---------------------------------------------------------------
    /**
     * Creates the MessageLogger with the specified name and resource bundle,
     * attached to the specified Toolkit.
     * 
     * @param name
     *            the name of the logger (for reporting purposes)
     * @param bundleName
     *            the name of the resource bundle containing the resources for
     *            this logger's messages.
     * @param toolkit
     *            the Toolkit to which this logger is attached
     */
    public TranscodingMessageLogger(String name, String bundleName, Toolkit toolkit) {
	// Field initializers run after this call returns, so debug is reset to false before it is set
	// from the Toolkit below.
	super(name, bundleName);
	this.toolkit = toolkit;
	// debug is read from the Toolkit only once, here; later changes to the Toolkit's trace flag do
	// not affect this logger's own println output.
	debug = toolkit.isTraceLogging();
	usingTranscodingDefaultFilters = true;
    }

    // ---------------------------------------------------------------
    /**
     * Creates the MessageLogger with no name and no specified resource bundle
     * (that is, the resources for this logger's messages are found in the
     * resource bundle associated with this packaging).
     */
    public TranscodingMessageLogger() {
	// Resolves to the one-argument constructor, so the chain ends with a null name, a null bundle
	// name and a new Toolkit. The debug check below runs after the whole chain, so debug is
	// already set by then.
	this(null);
	if (debug)
	    System.out.println("TranscodingMessageLogger - new TranscodingMessageLogger()");
    }

    // ---------------------------------------------------------------
    /**
     * Creates the MessageLogger with the specified name and associates it with
     * the specified resource bundle (that is, the resources for this logger's
     * messages are found in the specified resource bundle).
     * 
     * @param name
     *            the name of the logger (for reporting purposes)
     * @param bundleName
     *            the name of the resource bundle containing the resources for
     *            this logger's messages.
     */
    public TranscodingMessageLogger(String name, String bundleName) {
	// Each logger built without a Toolkit gets its own new Toolkit instance.
	this(name, bundleName, new Toolkit());
	if (debug)
	    System.out.println("TranscodingMessageLogger - new TranscodingMessageLogger(" + name + ", "
		    + bundleName + ")");
    }

    // ---------------------------------------------------------------
    /**
     * Creates the MessageLogger with the specified name and associates it with
     * the resource bundle appropriate to the context of this packaging (that
     * is, the resources for this logger's messages are found in the resource
     * bundle associated with this packaging).
     * 
     * @param name
     *            the name of the logger (for reporting purposes)
     */
    public TranscodingMessageLogger(String name) {
	this(name, null);
	if (debug)
	    System.out.println("TranscodingMessageLogger - new TranscodingMessageLogger(" + name + ")");
    }

    // ---------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public void setLogging(boolean logging) {
	if (debug)
	    System.out.println("TranscodingMessageLogger - setting logging to " + logging);
	// toolkit is still null while the superclass constructor runs, and it stays null if null was
	// passed in. In that case the flag is not passed on.
	if (toolkit != null)
	    toolkit.setMessageLogging(logging);
    }

    // ----------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public boolean isLogging() {
	if (debug)
	    System.out.println("TranscodingMessageLogger - isLogging();");
	// With no Toolkit the logger reports itself as not logging.
	if (toolkit != null)
	    return toolkit.isMessageLogging();
	return false;
    }

    // ----------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public boolean isLoggable(ILogRecord logRecord) {
	// Unlike setLogging and isLogging, this needs a non-null Toolkit. The decision comes from the
	// Toolkit's trace check.
	return toolkit.isTraceLoggable(logRecord);
    }

    // ----------------------------------------------------------------
    // PRIVATE VARIABLES

    private boolean debug = false;

    private boolean usingTranscodingDefaultFilters;

    // ----------------------------------------------------------------

}
