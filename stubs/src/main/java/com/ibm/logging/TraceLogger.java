/* Stand-in for the logging toolkit's trace logger, for this project; not the real toolkit. */
package com.ibm.logging;

import com.ibm.ras.RASTraceLogger;

public class TraceLogger extends Logger implements RASTraceLogger {

   public TraceLogger(String name, String bundleName) {
      super(name, bundleName);
   }
}
