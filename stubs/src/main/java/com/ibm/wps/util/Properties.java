/* Stand-in for the portal's utilities, for this project; not the real portal. */
package com.ibm.wps.util;

/**
 * The configuration properties the portal hands to a service's init.
 */
public class Properties extends NameValuePairs {
}
