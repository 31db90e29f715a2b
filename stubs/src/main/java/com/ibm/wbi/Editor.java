/* Stand-in for the transcoding proxy (WBI), for this project; not the real proxy. */
package com.ibm.wbi;

/** A MEG that edits the content of a transaction. */
public abstract class Editor extends Meg {
}
