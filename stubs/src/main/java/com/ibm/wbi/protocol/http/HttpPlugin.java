/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.protocol.http;

import com.ibm.wbi.Plugin;

public abstract class HttpPlugin extends Plugin {
}
