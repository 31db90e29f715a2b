/* Stand-in for the portal's log service, for this project; not the real portal. */
package com.ibm.wps.services.log;

/**
 * The portal's log. Messages at or above the current level are printed to standard error, the
 * others are dropped. The level is taken from the system property
 * <code>com.ibm.wps.log.level</code> ("info", "warn" or "off"; default "warn").
 */
public class Log {

   /** Level at which info and warning messages are printed. */
   public static final int INFO = 1;

   /** Level at which only warning messages are printed. */
   public static final int WARN = 2;

   /** Level at which nothing is printed. */
   public static final int OFF = 3;

   private static final int level = parse(System.getProperty("com.ibm.wps.log.level"));

   public static boolean isInfoEnabled(String loggerName) {
      return level <= INFO;
   }

   public static void info(String loggerName, String message) {
      if (isInfoEnabled(loggerName)) {
         System.err.println("[INFO] " + loggerName + ": " + message);
      }
   }

   public static boolean isWarnEnabled(String loggerName) {
      return level <= WARN;
   }

   public static void warn(String loggerName, String message) {
      if (isWarnEnabled(loggerName)) {
         System.err.println("[WARN] " + loggerName + ": " + message);
      }
   }

   private static int parse(String name) {
      if ("info".equalsIgnoreCase(name)) {
         return INFO;
      }
      if ("off".equalsIgnoreCase(name)) {
         return OFF;
      }
      return WARN;
   }
}
