/*
 * Registers one TextEngineEditor that transcodes HTML into Compact HTML, reading its settings from
 * plugins/ibm/ImodeTranscoder and printing with CHtmlPrinter.
 */
package com.ibm.transform.textengine;

import com.ibm.transform.textengine.mutator.chtml.CHtmlPrinter;
import com.ibm.wbi.protocol.http.HttpPlugin;

/**
 * The plug-in that transcodes HTML into Compact HTML for i-mode phones.
 */
public class ImodeTranscoder extends HttpPlugin {

   public void initialize() {
      // Each name is appended to the package prefix, which therefore keeps its trailing dot; a
      // class that cannot be created fails each request with IllegalStateException.
      addMeg(new TextEngineEditor("plugins/ibm/ImodeTranscoder", "com.ibm.transform.textengine.mutator.chtml.",
            new String[] {"BaseMutator", "BlinkMutator", "BodyMutator", "BreakMutator",
               "CommentMutator", "DefaultMutator", "DeleteNodeAndChildrenMutator", "DirMutator",
               "DivMutator", "FontMutator", "FormMutator", "FrameMutator", "FrameSetMutator",
               "HRMutator", "HTMLMutator", "HeadMutator", "HnMutator", "ImageMutator",
               "InputMutator", "LegendMutator", "LinkMutator", "ListMutator", "ListingMutator",
               "MarqueeMutator"},
            CHtmlPrinter.class));
   }
}
