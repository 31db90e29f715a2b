/* Stand-in for the RAS director of the transcoding proxy, for this project; not the real one. */
package com.ibm.pvccommon.ras;

import com.ibm.logging.Logger;

public abstract class RASDirector {

   public abstract Logger msgLog();

   public abstract Logger trcLog();
}
