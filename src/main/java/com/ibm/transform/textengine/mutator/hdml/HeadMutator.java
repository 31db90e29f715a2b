package com.ibm.transform.textengine.mutator.hdml;

import com.ibm.transform.textengine.mutator.DOMUtilities;
import com.ibm.transform.textengine.mutator.MutatorContext;
import com.ibm.wbi.TransProxyRASDirector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * HDML mutator for the HTML element &lt;HEAD&gt;
 * 
 * This looks for the "BASE" element and if found pulls out the "HREF" property value and
 *  stores it in the mutator context and the request's MEG context. The HEAD element is removed.
 * 
 * <p>
 */
public class HeadMutator extends HDMLMutator
{
   
   /**
    * IBM Copyright.
    */
   public static final String COPYRIGHT =  " (C) Copyright IBM Corp. 1999, 2000. All Rights Reserved. " ;
  
  /**
   * The BASE tag name.
   */
  public static final String BASE_TAG = "BASE" ;
  
  /**
   * The BASE_HREF property name.
   */
  public final static String BASE_HREF_PROPERTY = "BASE_HREF" ;

  private static TransProxyRASDirector ras;
   
  static
  {
    ras= TransProxyRASDirector.instance() ;
  }
  /**
   * Construct HeadMutator.
   */
  public HeadMutator ()
  {
    super.setCatalystString( "HEAD" ) ;
  }

  /**
   * Mutate the HTML HEAD element.
   * @param context The Object casted to MutatorContext
   * @param HEADElement The HEAD node to mutate
   * @return Node always null
   */
  public Node mutate( Object context, Node HEADElement )
  {
    boolean found = false ;
    String hr_str = null ;

    Node child = HEADElement.getFirstChild() ;
    // Only direct children are searched, and the first BASE wins. getAttribute returns an empty
    // string when HREF is missing, so such a BASE stores nothing.
    while ( ( !found ) && ( child != null ) ) {
      String name = child.getNodeName() ;
      if ( name.equalsIgnoreCase( BASE_TAG ) )
      {
        found = true ;
        hr_str = ((Element)child).getAttribute( "HREF" ) ;
      }
      else
        child = child.getNextSibling() ;
    }

    if ( hr_str != null && hr_str.length() > 0 )
    {
      // Only a base with no path after its host gets a slash. A base naming a file keeps it, so
      // links resolve in that file's folder.
      if ( hr_str.indexOf( '/', hr_str.indexOf( "//" ) + 2 ) == -1 )
        hr_str = hr_str + '/' ;

      MutatorContext ctx = (MutatorContext)context ;
      ctx.setProperty(BASE_HREF_PROPERTY, hr_str);
      // The base is stored both in the mutator context and in the request's MEG context under the
      // same BASE_HREF name.
      ctx.getRequestEvent().getMegContext().setMegResource(BASE_HREF_PROPERTY, hr_str);
    }

    try
    {

      Node parent = HEADElement.getParentNode() ;
      if ( parent != null )
      {
        // The HEAD is removed with all of its children whether or not a BASE was found, and the
        // method returns null.
        parent.removeChild( HEADElement ) ;
      }
    }
    catch ( DOMException de )
    {
      ras.msgLog().exception( 4L, this, "mutate", de ) ;
      ras.trcLog().exception( 8L, this, "mutate", de ) ;
      ras.trcLog().trace( 8L, this, "mutate",
                            "DOM error processing: " + DOMUtilities.dumpNode( HEADElement ) ) ;
    }

    return null ;
  }
}
