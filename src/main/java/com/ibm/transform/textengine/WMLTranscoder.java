/*
 * Registers one TextEngineEditor that transcodes HTML into WML decks, walking six wml mutators and
 * printing with WMLPrinter.
 */
package com.ibm.transform.textengine;

import com.ibm.transform.textengine.mutator.wml.WMLPrinter;
import com.ibm.wbi.protocol.http.HttpPlugin;

/**
 * The plug-in that transcodes HTML into WML decks.
 */
public class WMLTranscoder extends HttpPlugin {

   public void initialize() {
      // Requests whose device does not list WMLPrinter's content type in desiredContentTypes are
      // rejected.
      addMeg(new TextEngineEditor("plugins/ibm/WMLTranscoder", "com.ibm.transform.textengine.mutator.wml.",
            new String[] {"BodyMutator", "DivMutator", "HTMLMutator", "ParaMutator",
               "ReplaceNodeWithChildrenMutator", "TextMutator"},
            WMLPrinter.class));
   }
}
