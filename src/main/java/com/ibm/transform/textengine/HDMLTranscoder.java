/*
 * Registers one MEG, a TextEngineEditor built from a plugin path, the package prefix of the HDML
 * mutator classes with their short names, and HDMLPrinter as the printer class.
 */
package com.ibm.transform.textengine;

import com.ibm.transform.textengine.mutator.hdml.HDMLPrinter;
import com.ibm.wbi.protocol.http.HttpPlugin;

/**
 * The plug-in that transcodes HTML into HDML decks.
 */
public class HDMLTranscoder extends HttpPlugin {

   public void initialize() {
      // Each mutator name here is a class name without the package prefix given just before the
      // list.
      addMeg(new TextEngineEditor("plugins/ibm/HDMLTranscoder", "com.ibm.transform.textengine.mutator.hdml.",
            new String[] {"BodyMutator", "BreakMutator", "CenterMutator", "CommentMutator",
               "DefaultMutator", "DirAndMenuMutator", "FormMutator", "FrameMutator", "HRMutator",
               "HTMLMutator", "HeadMutator", "HnMutator", "LinkMutator", "ListMutator",
               "ParaMutator", "ReplaceNodeWithChildrenMutator",
               "ReplaceWithChildrenAddBreakMutator"},
            HDMLPrinter.class));
   }
}
