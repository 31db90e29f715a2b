package com.ibm.transform.textengine.mutator;

import com.ibm.transform.preferences.PreferenceAggregator;

import java.util.Vector;

import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The base of every mutator: an object that changes one kind of DOM node on its way from one
 * markup to another.
 * <p>
 * A mutator is registered in a {@link MutatorContext} under each of the names its
 * {@link #getCatalyst()} gives: upper-case element names, or <code>"$TEXT"</code> (text and
 * CDATA nodes), <code>"$COMMENT"</code> (comments) and <code>"$DEFAULT"</code> (elements no
 * other mutator is registered for). The context's walk calls {@link #mutate(Object, Node)} for
 * each node, and the value returned tells the walk where to go on; see
 * {@link MutatorContext#walk(Node)}.
 */
public abstract class DOMMutator
{
   /**
    *  The one name this mutator is registered under, unless getCatalyst is overridden.
    */
   private String m_catalyst ;

   /**
    *  Make a mutator whose catalyst is set later with setCatalystString (or whose subclass
    *  overrides getCatalyst).
    */
   protected DOMMutator()
   {
   }

   /**
    *  Make a mutator registered under one name.
    *
    *  @param catalyst the name, such as "BR" or "$COMMENT"
    */
   protected DOMMutator( String catalyst )
   {
      m_catalyst = catalyst ;
   }

   /**
    *  Set the one name this mutator is registered under.
    *
    *  @param catalyst the name, such as "BR"
    */
   public void setCatalystString( String catalyst )
   {
      m_catalyst = catalyst ;
   }

   /**
    *  The names this mutator is registered under. By default a new Vector holding the one
    *  catalyst string (empty when none is set); the caller may keep or change it. Mutators for
    *  several names override this.
    *
    *  @return a new Vector of Strings
    */
   public Vector getCatalyst()
   {
      Vector<String> catalyst = new Vector<String>( 1 ) ;
      if ( m_catalyst != null )
      {
         catalyst.addElement( m_catalyst ) ;
      }
      return catalyst ;
   }

   /**
    *  Change one node.
    *
    *  @param context the MutatorContext of the document
    *  @param node the node to change
    *  @return the node itself (kept: the walk goes into its children), another node (which the
    *          walk visits next), or null (the walk skips the node's subtree)
    */
   public abstract Node mutate( Object context, Node node ) ;

   /**
    *  Replace a node by its children, as {@link DOMUtilities#moveChildrenInPlaceOf(Node)} does.
    *
    *  @param node the node to replace
    *  @return the first child moved, or null if the node had none
    *  @throws DOMException when the node has no parent or the DOM refuses a move
    */
   protected Node moveChildrenInPlaceOf( Node node ) throws DOMException
   {
      return DOMUtilities.moveChildrenInPlaceOf( node ) ;
   }

   /**
    *  Append all children of one node, in order, to another; the first node is left empty,
    *  where it was.
    *
    *  @param from the node whose children move
    *  @param to the node that receives them
    *  @throws DOMException when the DOM refuses a move
    */
   protected void moveChildren( Node from, Node to ) throws DOMException
   {
      Node child = from.getFirstChild() ;
      while ( child != null )
      {
         Node next = child.getNextSibling() ;
         to.appendChild( child ) ;
         child = next ;
      }
   }

   /**
    *  Remove every attribute of an element.
    *
    *  @param element the element to change
    */
   protected void removeAttributes( Element element )
   {
      DOMUtilities.removeAttributes( element ) ;
   }

   /**
    *  Find the first node of a subtree, the root included, whose name is one of the given ones,
    *  ignoring case, as {@link DOMUtilities#findNodeOfTypes(Node, Vector)} does.
    *
    *  @param node the root of the subtree
    *  @param names the node names (Strings) looked for
    *  @return the node found, or null
    */
   protected Node findNodeOfTypes( Node node, Vector names )
   {
      return DOMUtilities.findNodeOfTypes( node, names ) ;
   }

   /**
    *  Whether a node holds text: a text or CDATA node (both are CharacterData).
    *
    *  @param node the node tested
    *  @return true for a text or CDATA node
    */
   protected boolean isTextNode( Node node )
   {
      return node != null
         && ( node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE ) ;
   }

   /**
    *  Make, in the node's document, a comment that records a node dropped from the output
    *  (its name and attributes, or the start of its text). The comment is not inserted
    *  anywhere. Its text never holds "--" and does not end with "-", so it prints as a valid
    *  comment.
    *
    *  @param node the node dropped
    *  @return the new comment
    */
   protected Comment generateCommentForDiscardedNode( Node node )
   {
      StringBuffer sb = new StringBuffer( " Discarded " ) ;
      sb.append( node.getNodeName() ) ;
      if ( node.getNodeType() == Node.ELEMENT_NODE )
      {
         NamedNodeMap attrs = node.getAttributes() ;
         for ( int i = 0 ; i < attrs.getLength() ; i++ )
         {
            Node attr = attrs.item( i ) ;
            sb.append( ' ' ).append( attr.getNodeName() ).append( "=\"" )
              .append( attr.getNodeValue() ).append( '"' ) ;
         }
      }
      else if ( node.getNodeValue() != null )
      {
         sb.append( " \"" ).append( node.getNodeValue() ).append( '"' ) ;
      }
      sb.append( ' ' ) ;
      String text = sb.toString() ;
      while ( text.indexOf( "--" ) >= 0 )
      {
         text = DOMUtilities.replaceText( "--", "- -", text ) ;
      }
      Document doc = ( node.getNodeType() == Node.DOCUMENT_NODE ) ? (Document)node : node.getOwnerDocument() ;
      return doc.createComment( text ) ;
   }

   /**
    *  Have a node visited after the walk's main pass, when it is still in the document then;
    *  for nodes a mutator moves to a place the walk has already passed.
    *
    *  @param node the node to visit later
    *  @param context the MutatorContext of the document
    */
   protected void defer( Node node, MutatorContext context )
   {
      context.addDeferredNode( node ) ;
   }

   /**
    *  Read a boolean preference of the request.
    *
    *  @param context the MutatorContext of the document
    *  @param name the preference name, such as "disposeImages"
    *  @param defaultValue the value when there is no context, no preference aggregator, or no
    *         value
    *  @return the preference value
    */
   protected boolean getBooleanPreference( Object context, String name, boolean defaultValue )
   {
      PreferenceAggregator prefs = preferencesOf( context ) ;
      if ( prefs != null )
      {
         Boolean value = prefs.getBooleanValue( name, Boolean.valueOf( defaultValue ) ) ;
         if ( value != null )
         {
            return value.booleanValue() ;
         }
      }
      return defaultValue ;
   }

   /**
    *  Read a float preference of the request.
    *
    *  @param context the MutatorContext of the document
    *  @param name the preference name, such as "imageScalingValue"
    *  @param defaultValue the value when there is no context, no preference aggregator, or no
    *         value
    *  @return the preference value
    */
   protected float getFloatPreference( Object context, String name, float defaultValue )
   {
      PreferenceAggregator prefs = preferencesOf( context ) ;
      if ( prefs != null )
      {
         Float value = prefs.getFloatValue( name, new Float( defaultValue ) ) ;
         if ( value != null )
         {
            return value.floatValue() ;
         }
      }
      return defaultValue ;
   }

   /**
    *  The preference aggregator of a context, or null.
    */
   private static PreferenceAggregator preferencesOf( Object context )
   {
      if ( context instanceof MutatorContext )
      {
         return ((MutatorContext)context).getPreferenceAggregator() ;
      }
      return null ;
   }
}
