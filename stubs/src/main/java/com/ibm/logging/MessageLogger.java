/* Stand-in for the logging toolkit's message logger, for this project; not the real toolkit. */
package com.ibm.logging;

public class MessageLogger extends Logger {

   public MessageLogger(String name, String bundleName) {
      super(name, bundleName);
   }
}
