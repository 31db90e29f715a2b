/* Stand-in for the portal's command framework, for this project; not the real portal. */
package com.ibm.wps.command;

/**
 * A portal command failed.
 */
public class CommandException extends Exception {
}
