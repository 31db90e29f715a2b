package com.ibm.transform.textengine.mutator;

import com.ibm.transform.preferences.PreferenceAggregator;
import com.ibm.wbi.RequestEvent;

import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * What the mutators of one document share: the request, its preferences, properties the
 * mutators leave for each other (such as "BASE_HREF" or "FRAME_COUNT"), and the mutators of one
 * markup. Make a new context for every document.
 * <p>
 * The context also walks the document: {@link #walk(Node)} is the DOM cursor the mutators'
 * documentation speaks of.
 */
public class MutatorContext
{
   /**
    *  The key of the mutator for elements no other mutator is registered for.
    */
   private static final String DEFAULT_KEY = "$DEFAULT" ;

   /**
    *  The key of the mutator for text and CDATA nodes.
    */
   private static final String TEXT_KEY = "$TEXT" ;

   /**
    *  The key of the mutator for comments.
    */
   private static final String COMMENT_KEY = "$COMMENT" ;

   /**
    *  The request the document answers; may be null.
    */
   private final RequestEvent m_event ;

   /**
    *  The request's preferences; may be null.
    */
   private final PreferenceAggregator m_preferences ;

   /**
    *  The properties the mutators set.
    */
   private final Hashtable<String, Object> m_properties = new Hashtable<String, Object>() ;

   /**
    *  The mutators, by upper-case catalyst.
    */
   private final Hashtable<String, DOMMutator> m_mutators = new Hashtable<String, DOMMutator>() ;

   /**
    *  Nodes to visit after the main pass, in the order they were deferred.
    */
   private final Vector<Node> m_deferred = new Vector<Node>() ;

   /**
    *  Make the context of one document.
    *
    *  @param event the request the document answers; may be null
    *  @param preferences the request's preferences; may be null
    */
   public MutatorContext( RequestEvent event, PreferenceAggregator preferences )
   {
      m_event = event ;
      m_preferences = preferences ;
   }

   /**
    *  @return the request the document answers, or null
    */
   public RequestEvent getRequestEvent()
   {
      return m_event ;
   }

   /**
    *  @return the request's preferences, or null
    */
   public PreferenceAggregator getPreferenceAggregator()
   {
      return m_preferences ;
   }

   /**
    *  Read a property a mutator has set.
    *
    *  @param name the property name
    *  @return its value, or null when it is not set
    */
   public Object getProperty( String name )
   {
      return m_properties.get( name ) ;
   }

   /**
    *  Set a property for the other mutators of this document.
    *
    *  @param name the property name
    *  @param value its value; null removes the property
    */
   public void setProperty( String name, Object value )
   {
      if ( value == null )
      {
         m_properties.remove( name ) ;
      }
      else
      {
         m_properties.put( name, value ) ;
      }
   }

   /**
    *  Register a mutator under every name its getCatalyst() gives (in upper case). A mutator
    *  added later under the same name replaces the earlier one.
    *
    *  @param mutator the mutator
    */
   public void addMutator( DOMMutator mutator )
   {
      Vector catalyst = mutator.getCatalyst() ;
      for ( int i = 0 ; catalyst != null && i < catalyst.size() ; i++ )
      {
         Object name = catalyst.elementAt( i ) ;
         if ( name != null )
         {
            m_mutators.put( name.toString().toUpperCase( Locale.ENGLISH ), mutator ) ;
         }
      }
   }

   /**
    *  Record a node to visit after the main pass (see DOMMutator.defer).
    */
   void addDeferredNode( Node node )
   {
      if ( node != null )
      {
         m_deferred.addElement( node ) ;
      }
   }

   /**
    *  Walk a document (or the subtree of a node) and let the registered mutators change it.
    *  <ul>
    *  <li>Nodes are visited in document order from the root.</li>
    *  <li>An element goes to the mutator registered under its upper-case name, else to the
    *      "$DEFAULT" one; a text or CDATA node to "$TEXT"; a comment to "$COMMENT" (never to
    *      "$DEFAULT"). Other nodes, and nodes with no mutator, are kept as they are.</li>
    *  <li>Before the call the walk saves the node that follows the node's subtree (its next
    *      sibling, or the next sibling of its nearest ancestor that has one).</li>
    *  <li>When mutate returns the node itself, and it is still in the document, the walk goes
    *      into its children and then on in document order from where the node now is.</li>
    *  <li>When it returns another node that is in the document, that node is the next one
    *      visited (and mutated).</li>
    *  <li>When it returns null, or a node that is no longer in the document, the node's subtree
    *      is skipped and the walk goes on at the saved node; if that one has left the document
    *      too, after the nearest former ancestor still in it.</li>
    *  <li>Nodes handed to DOMMutator.defer are visited after this main pass, in the order they
    *      were deferred, each as the root of a walk of its own, if they are still in the
    *      document.</li>
    *  <li>A node is mutated at most once per walk: if the walk comes back to a node already
    *      mutated, it keeps it and goes into its children.</li>
    *  </ul>
    *  When the root itself is replaced by another node, the walk goes on with that node as its
    *  root. Exceptions thrown by a mutator end the walk and reach the caller.
    *
    *  @param root the node to start from, usually the Document
    *  @return false when the mutator of the document element (the root itself, if it is not a
    *          Document) returned null, which tells the caller to leave the document
    *          untranscoded; true otherwise
    */
   public boolean walk( Node root )
   {
      if ( root == null )
      {
         return true ;
      }
      Cursor cursor = new Cursor( root ) ;
      cursor.pass( root ) ;
      while ( !m_deferred.isEmpty() )
      {
         Node node = m_deferred.remove( 0 ) ;
         if ( !cursor.wasMutated( node ) && cursor.inDocument( node ) )
         {
            cursor.pass( node ) ;
         }
      }
      return !cursor.m_untranscoded ;
   }

   /**
    *  Find the mutator for a node, or null when there is none.
    */
   private DOMMutator mutatorFor( Node node )
   {
      switch ( node.getNodeType() )
      {
         case Node.ELEMENT_NODE :
            DOMMutator mutator = m_mutators.get( node.getNodeName().toUpperCase( Locale.ENGLISH ) ) ;
            return ( mutator != null ) ? mutator : m_mutators.get( DEFAULT_KEY ) ;
         case Node.TEXT_NODE :
         case Node.CDATA_SECTION_NODE :
            return m_mutators.get( TEXT_KEY ) ;
         case Node.COMMENT_NODE :
            return m_mutators.get( COMMENT_KEY ) ;
         default :
            return null ;
      }
   }

   /**
    * The position of one walk: the top of the document walked and the nodes already mutated.
    */
   private class Cursor
   {
      /**
       *  The top of the tree the root was in when the walk began (the Document, normally).
       */
      private final Node m_top ;

      /**
       *  The nodes already handed to a mutator.
       */
      private final IdentityHashMap<Node, Node> m_mutated = new IdentityHashMap<Node, Node>() ;

      /**
       *  The document element when the walk began (the root itself, if it is not a Document).
       */
      private final Node m_rootElement ;

      /**
       *  Whether the mutator of the document element returned null.
       */
      boolean m_untranscoded = false ;

      Cursor( Node root )
      {
         m_top = topOf( root ) ;
         m_rootElement = ( root.getNodeType() == Node.DOCUMENT_NODE )
            ? ((Document)root).getDocumentElement() : root ;
      }

      /**
       *  Walk from a node through its subtree, as described for walk(Node).
       */
      void pass( Node root )
      {
         Node scope = root ;
         Node current = root ;
         while ( current != null )
         {
            // The position is saved before the call, since the mutator may detach the node.
            Node saved = following( current, scope ) ;
            Vector<Node> ancestors = ancestorsOf( current, scope ) ;

            Node result = visit( current ) ;

            if ( result == current && inDocument( current ) )
            {
               current = next( current, scope ) ;
            }
            else if ( result != null && result != current && inDocument( result ) )
            {
               if ( current == scope )
               {
                  scope = result ;
               }
               current = result ;
            }
            else if ( current == scope )
            {
               current = null ;
            }
            else
            {
               current = resume( saved, ancestors, scope ) ;
            }
         }
      }

      /**
       *  Hand a node to its mutator, once; a node with no mutator, or already mutated, is
       *  returned as it is.
       */
      private Node visit( Node node )
      {
         DOMMutator mutator = mutatorFor( node ) ;
         if ( mutator == null || m_mutated.containsKey( node ) )
         {
            return node ;
         }
         m_mutated.put( node, node ) ;
         Node result = mutator.mutate( MutatorContext.this, node ) ;
         if ( result == null && node == m_rootElement )
         {
            m_untranscoded = true ;
         }
         return result ;
      }

      /**
       *  Whether a node has already been handed to a mutator in this walk.
       */
      boolean wasMutated( Node node )
      {
         return m_mutated.containsKey( node ) ;
      }

      /**
       *  Whether a node is (still) in the tree being walked.
       */
      boolean inDocument( Node node )
      {
         return topOf( node ) == m_top ;
      }

      /**
       *  Where to go on after a skipped node: the saved node if it is still in the document,
       *  else what follows the nearest former ancestor still in it.
       */
      private Node resume( Node saved, Vector<Node> ancestors, Node scope )
      {
         if ( saved == null || inDocument( saved ) )
         {
            return saved ;
         }
         for ( int i = 0 ; i < ancestors.size() ; i++ )
         {
            Node ancestor = ancestors.elementAt( i ) ;
            if ( inDocument( ancestor ) )
            {
               return following( ancestor, scope ) ;
            }
         }
         return null ;
      }
   }

   /**
    *  The next node in document order within the scope: the first child of an element,
    *  document or fragment, else what follows the node's subtree.
    */
   private static Node next( Node node, Node scope )
   {
      short type = node.getNodeType() ;
      if ( ( type == Node.ELEMENT_NODE || type == Node.DOCUMENT_NODE || type == Node.DOCUMENT_FRAGMENT_NODE )
           && node.getFirstChild() != null )
      {
         return node.getFirstChild() ;
      }
      return following( node, scope ) ;
   }

   /**
    *  The node that follows a node's subtree within the scope: its next sibling, or the next
    *  sibling of its nearest ancestor that has one; null at the end of the scope.
    */
   private static Node following( Node node, Node scope )
   {
      for ( Node n = node ; n != null && n != scope ; n = n.getParentNode() )
      {
         Node sibling = n.getNextSibling() ;
         if ( sibling != null )
         {
            return sibling ;
         }
      }
      return null ;
   }

   /**
    *  The ancestors of a node below the scope, nearest first.
    */
   private static Vector<Node> ancestorsOf( Node node, Node scope )
   {
      Vector<Node> ancestors = new Vector<Node>() ;
      if ( node == scope )
      {
         return ancestors ;
      }
      for ( Node n = node.getParentNode() ; n != null && n != scope ; n = n.getParentNode() )
      {
         ancestors.addElement( n ) ;
      }
      return ancestors ;
   }

   /**
    *  The topmost ancestor of a node (the node itself when it has no parent).
    */
   private static Node topOf( Node node )
   {
      Node top = node ;
      while ( top.getParentNode() != null )
      {
         top = top.getParentNode() ;
      }
      return top ;
   }
}
