/* Stand-in for the RAS toolkit's trace logger type, for this project; not the real toolkit. */
package com.ibm.ras;

public interface RASTraceLogger {

   boolean isLoggable(long type);

   boolean isLogging();
}
