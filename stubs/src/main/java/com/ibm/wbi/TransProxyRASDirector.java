/*
 * Stand-in for the transcoding proxy's RAS director, for this project; not the real proxy.
 * Its loggers print to standard error the records whose type is in the mask set by the system
 * property com.ibm.wbi.ras.mask (a decimal number); with no mask they print nothing.
 */
package com.ibm.wbi;

import com.ibm.logging.Logger;
import com.ibm.logging.TraceLogger;
import com.ibm.pvccommon.ras.RASDirector;

public class TransProxyRASDirector extends RASDirector {

   private static final TransProxyRASDirector INSTANCE = new TransProxyRASDirector();

   private final TraceLogger trace = new TraceLogger("trace", null);
   private final Logger messages = new Logger("messages", null);

   private TransProxyRASDirector() {
      long mask = Long.getLong("com.ibm.wbi.ras.mask", 0L).longValue();
      trace.setMask(mask);
      trace.setLogging(mask != 0);
      messages.setMask(mask);
      messages.setLogging(mask != 0);
   }

   public static TransProxyRASDirector instance() {
      return INSTANCE;
   }

   public boolean isLoggable(long type) {
      return trace.isLoggable(type);
   }

   public Logger msgLog() {
      return messages;
   }

   public Logger trcLog() {
      return trace;
   }

   public TraceLogger getTraceLogger() {
      return trace;
   }
}
