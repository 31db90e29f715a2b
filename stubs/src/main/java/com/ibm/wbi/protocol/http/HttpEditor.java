/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi.protocol.http;

import com.ibm.wbi.Editor;

public abstract class HttpEditor extends Editor {
}
