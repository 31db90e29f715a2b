/* Stand-in for the portal's command framework, for this project; not the real portal. */
package com.ibm.wps.command;

/**
 * Identifies one object of the portal.
 */
public class ObjectKey {
}
