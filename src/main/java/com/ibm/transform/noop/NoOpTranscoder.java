package com.ibm.transform.noop;

import com.ibm.wbi.PluginException;
import com.ibm.wbi.TransProxyRASDirector;
import com.ibm.wbi.protocol.http.HttpPlugin;

/**
 * This plugin adds a NoOpEditor to the processing chain.
 */
public class NoOpTranscoder extends HttpPlugin {

   // RAS member variables and static members
   private static TransProxyRASDirector ras = TransProxyRASDirector.instance();
   
   private static final String INIT_METHOD_NAME =
         "NoOpTranscoder::initialize" ;
   private static final String INIT_TRACE_PREFIX =
         "NoOpTranscoder::initialize: " ;
   
   /**
    * Create a NoOpEditor and add Editor.
    */
   public void initialize() throws PluginException {
      // create an editor for processing the response
      NoOpEditor editor = new NoOpEditor();
      
      try {
         // This trace is written without first checking whether level 16 is loggable.
         ras.trcLog().trace(16L, this,
         INIT_METHOD_NAME, INIT_TRACE_PREFIX + 
         "Adding MEG: NoOpEditor") ;
         
         // add MEG to processing Chain
         addMeg(editor);
      } catch (Throwable t) {
         ras.trcLog().trace(8L, this,
         INIT_METHOD_NAME, t.toString());
         // Any Throwable, including an Error, reaches the caller as a PluginException that carries
         // only its text.
         throw new PluginException(t.toString());
      }
   }
}
