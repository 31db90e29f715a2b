package com.ibm.transform.wps.logging;

import com.ibm.logging.ILogRecord;
import com.ibm.logging.TraceLogger;
import com.ibm.transform.wps.Toolkit;

import java.io.InputStream;
import java.util.Properties;

import org.apache.turbine.services.resources.TurbineResources;

/**
 * A Toolkit-oriented TraceLogger.
 * 
 */
public class TranscodingTraceLogger extends TraceLogger {

    // -------------------------- Variables --------------------------
    /**
     * The Toolkit to which this logger is attached.
     */
    private Toolkit toolkit;

    // ---------------------------------------------------------------
    /* Non-javadoc, private. Fields to use when looking at the Portal for the isLogging state */
    private static final String KEY_ISLOGGING_TRANSCODING_TRACE = "baseGroup.TranscodingTraceLogger.isLogging";

    // ---------------------------------------------------------------
    /**
     * Creates the TraceLogger with the specified name and resource bundle,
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
    public TranscodingTraceLogger(String name, String bundleName, Toolkit toolkit) {
	// The field initializers below run after this call returns. m_isLoggingFromPortal and
	// m_settingIsLoggingFirstTime are then reset to false and true, whatever the superclass
	// constructor set.
	super(name, bundleName);
	this.toolkit = toolkit;
	usingTranscodingDefaultFilters = true;
	debug = true;
	if (debug)
	    System.out.println("TranscodingTraceLogger - initializing with " + name + ", " + bundleName
		    + ", " + toolkit);
	// Now set the isLogging state from the portal level filter so that
	// subsequent toggling of this tracelogger in WPS ilog console
	// can be used to set the Transcoding service isLogging state
	m_isLoggingFromPortal = readIsLoggingFromPortal();
    }

    // ---------------------------------------------------------------
    /**
     * Creates the TraceLogger with no name and no specified resource bundle
     * (that is, the resources for this logger's messages are found in the
     * resource bundle associated with this packaging).
     */
    public TranscodingTraceLogger() {
	// Resolves to the one-argument constructor, so the chain ends with a null name, a null bundle
	// name and a new Toolkit.
	this(null);
	if (debug)
	    System.out.println("TranscodingTraceLogger - new TranscodingTraceLogger()");
    }

    // ---------------------------------------------------------------
    /**
     * Creates the TraceLogger with the specified name and associates it with
     * the specified resource bundle (that is, the resources for this logger's
     * messages are found in the specified resource bundle).
     * 
     * @param name
     *            the name of the logger (for reporting purposes)
     * @param bundleName
     *            the name of the resource bundle containing the resources for
     *            this logger's messages.
     */
    public TranscodingTraceLogger(String name, String bundleName) {
	// Each logger built without a Toolkit gets its own new Toolkit instance.
	this(name, bundleName, new Toolkit());
	if (debug)
	    System.out.println("TranscodingTraceLogger - new TranscodingTraceLogger(" + name + ", "
		    + bundleName + ")");
    }

    // ---------------------------------------------------------------
    /**
     * Creates the TraceLogger with the specified name and associates it with
     * the resource bundle appropriate to the context of this packaging (that
     * is, the resources for this logger's messages are found in the resource
     * bundle associated with this packaging).
     * 
     * @param name
     *            the name of the logger (for reporting purposes)
     */
    public TranscodingTraceLogger(String name) {
	this(name, null);
	if (debug)
	    System.out.println("TranscodingTraceLogger - new TranscodingTraceLogger(" + name + ")");
    }

    // ---------------------------------------------------------------
    /**
     * Sets the isLogging state of this tracelogger and passes it on to the
     * Toolkit. On the first call the state read from the Portal is kept and
     * the specified value is ignored; on later calls the state is updated to
     * the specified value.
     * 
     * @param logging -
     *            the isLogging state for the transcoding tracelogger
     */
    public void setLogging(boolean logging) {
	// The flag is still true on the first call, so the argument is dropped and the value read from
	// the datastore is kept. Every later call overwrites it. Example: the datastore says true; a
	// first setLogging(false) leaves true, and a second setLogging(false) gives false.
	if (!m_settingIsLoggingFirstTime) {
	    m_isLoggingFromPortal = logging;
	}
	if (debug)
	    System.out.println("TranscodingTraceLogger - setting logging to " + m_isLoggingFromPortal);
	if (toolkit != null) {
	    // The Toolkit is updated even on the first call, so its trace flag starts in step with the
	    // datastore value.
	    toolkit.setTraceLogging(m_isLoggingFromPortal);
	} else {
	    if (debug)
		System.out.println("TranscodingTraceLogger - setLogging() - Toolkit is null.");
	}
	// Cleared only after the Toolkit update above.
	if (m_settingIsLoggingFirstTime)
	    m_settingIsLoggingFirstTime = false;
    }

    // ----------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public boolean isLogging() {
	if (debug)
	    System.out.println("TranscodingTraceLogger - isLogging();" + m_isLoggingFromPortal);
	// Returns the cached flag and does not ask the Toolkit.
	return m_isLoggingFromPortal;
    }

    // ----------------------------------------------------------------
    /**
     * Reads the value of the specified key from the datastore configured for
     * the Turbine logging service.
     * 
     * @param key
     *            the key to look up in the datastore
     * @param objectOfTheCallingClass
     *            the class used to load the datastore as a resource
     * @param debug
     *            true to print debug messages to System.out
     * @return the value of the key, or null if no datastore is configured or
     *         the key cannot be read
     */
    public static String readJLogKeyFromPortal(String key, Class objectOfTheCallingClass, boolean debug) {
	// First read the datastore name from the Turbine logging service
	String returnValue = null;
	// The datastore name comes from the Turbine logging service configuration. With no datastore
	// entry nothing is loaded and the result is null.
	String ds = TurbineResources.getResources("services.TurbineLoggingService").getString(
		"datastore", null);
	if (debug)
	    System.out
		    .println("TranscodingTraceLogger::readJLogKeyFromPortal() "
			    + "- reading transcoding trace's isLogging from " + ds);
	if (ds != null) {
	    try {
		// Load the datastore to read the isLogging state for
		// transcoding tracelogger.
		Properties props = new Properties();
		// getResourceAsStream resolves a name without a leading slash relative to the calling
		// class's package. A missing resource gives a null stream, which Properties.load rejects
		// with an exception that is caught below.
		InputStream datastore = objectOfTheCallingClass.getResourceAsStream(ds);
		props.load(datastore);
		datastore.close();
		// Null when the key is absent from the datastore.
		returnValue = props.getProperty(key);
		if (debug)
		    System.out.println("TranscodingTraceLogger::readJLogKeyFromPortal() - " + key
			    + "=" + returnValue);
	    } catch (Exception e) {
		// Loading failures are printed, not thrown, and returnValue stays null.
		e.printStackTrace();
	    }
	}
	return returnValue;
    }

    // ----------------------------------------------------------------
    /**
     * Reads the isLogging state of the transcoding tracelogger from the
     * Portal datastore.
     * 
     * @return true if the datastore sets the state to true, false otherwise
     */
    public boolean readIsLoggingFromPortal() {
	// Boolean(String) is true only for "true", ignoring case, so null, "yes" or "1" all give
	// false. It runs from the constructor, so every new logger reads the datastore.
	return new Boolean(readJLogKeyFromPortal(KEY_ISLOGGING_TRANSCODING_TRACE, this.getClass(), debug))
		.booleanValue();
    }

    // ----------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    public boolean isLoggable(ILogRecord logRecord) {
	return toolkit.isTraceLoggable(logRecord);
    }

    // ----------------------------------------------------------------
    // PRIVATE VARIABLES

    private boolean debug = false;

    private boolean usingTranscodingDefaultFilters = false;

    private boolean m_isLoggingFromPortal = false;

    private boolean m_settingIsLoggingFirstTime = true;

    // ----------------------------------------------------------------

}
