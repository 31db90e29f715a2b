/* Stand-in for the logging toolkit's logger, for this project; not the real toolkit. */
package com.ibm.logging;

/**
 * A logger prints a record to standard error when it is logging and the record's type is in its
 * mask (see isLoggable(ILogRecord)); otherwise it prints nothing.
 */
public class Logger {

   private final String name;
   private boolean logging;
   private long mask = -1L;

   public Logger(String name, String bundleName) {
      this.name = name;
   }

   public void setLogging(boolean logging) {
      this.logging = logging;
   }

   public boolean isLogging() {
      return logging;
   }

   public void setMask(long mask) {
      this.mask = mask;
   }

   public boolean isLoggable(long type) {
      return isLogging() && (mask & type) != 0;
   }

   public boolean isLoggable(ILogRecord record) {
      return isLoggable(record.getType());
   }

   public void text(long type, Object source, String method, String text) {
      log(type, source, method, text);
   }

   public void trace(long type, Object source, String method, String text) {
      log(type, source, method, text);
   }

   public void message(long type, Object source, String method, String text) {
      log(type, source, method, text);
   }

   public void entry(long type, Object source, String method) {
      log(type, source, method, "entry");
   }

   public void entry(long type, Object source, String method, String text) {
      log(type, source, method, "entry " + text);
   }

   public void exception(long type, Object source, String method, Throwable t) {
      log(type, source, method, String.valueOf(t));
   }

   private void log(final long type, Object source, String method, String text) {
      final String line = (name == null ? "" : name + " ")
            + (source == null ? "" : source.getClass().getName() + " ") + method + ": " + text;
      ILogRecord record = new ILogRecord() {
         public long getType() {
            return type;
         }
      };
      if (isLoggable(record)) {
         System.err.println(line);
      }
   }
}
