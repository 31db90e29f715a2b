package com.ibm.transform.textengine.mutator.wml;

import com.ibm.transform.textengine.mutator.DOMMutator;
import com.ibm.transform.textengine.mutator.MutatorContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The base of the WML mutators, which turn HTML into WML ("text/vnd.wap.wml").
 */
public abstract class WMLMutator extends DOMMutator
{
   /**
    *  The name of the "back" DO element. PortletWMLClipper finds the element by the start of
    *  its printed tag, <code>&lt;do name="te</code>.
    */
   private static final String MOVE_BACK_NAME = "te_back" ;

   /**
    *  Make a mutator whose catalyst is set later with setCatalystString.
    */
   protected WMLMutator()
   {
      super() ;
   }

   /**
    *  Make a mutator registered under one name.
    *
    *  @param catalystString the name, such as "$TEXT"
    */
   protected WMLMutator( String catalystString )
   {
      super( catalystString ) ;
   }

   /**
    *  Make the "back" navigation of a card, not yet inserted anywhere:
    *  <code>&lt;DO NAME="te_back" TYPE="prev" LABEL="Back"&gt;&lt;PREV/&gt;&lt;/DO&gt;</code>,
    *  which WMLPrinter prints as <code>&lt;do name="te_back" label="Back" type="prev"&gt;&lt;prev/&gt;&lt;/do&gt;</code>
    *  (the printer writes NAME first).
    *
    *  @param context the MutatorContext of the document
    *  @param document the document to make the nodes in
    *  @return the DO element
    */
   protected Node generateNodeForMoveBack( MutatorContext context, Document document )
   {
      Element doElement = document.createElement( "DO" ) ;
      doElement.setAttribute( "NAME", MOVE_BACK_NAME ) ;
      doElement.setAttribute( "TYPE", "prev" ) ;
      doElement.setAttribute( "LABEL", "Back" ) ;
      doElement.appendChild( document.createElement( "PREV" ) ) ;
      return doElement ;
   }
}
