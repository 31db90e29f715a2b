/* Stand-in for the logging toolkit's log record type, for this project; not the real toolkit. */
package com.ibm.logging;

/**
 * One record offered to a logger: its type mask.
 */
public interface ILogRecord {

   long getType();
}
