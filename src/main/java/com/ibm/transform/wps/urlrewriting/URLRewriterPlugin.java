package com.ibm.transform.wps.urlrewriting;

import com.ibm.wbi.Meg;
import com.ibm.wbi.persistent.Section;
import com.ibm.wbi.protocol.http.HttpPlugin;

/**
 * <p>
 * <strong>Abstract</strong>
 * <br>
 * URLRewriter plugin class instantiates the URLRewriter Meg.
 * </p>
 * 
 */
public class URLRewriterPlugin extends HttpPlugin {

    static final String copyright = " (C) Copyright Example Corp. 1999, 2000. All Rights Reserved. ";

/**
 * <p> 
 * This class initializer reads its section from the configuration
 * and adds a URLRewriter Meg to the WBI engine.
 */
public void initialize(){
    try{
	// This is the same section URLRewriter.initialize reads its debug flag from.
	Section s = getSystemContext().getRootSection().
	    getSection("/plugins/ibm/URLRewriter");
	String name = s.getValue( "name") ;
	String cond = s.getValue( "condition");
	String ps = s.getValue( "priority");
	Meg m = new URLRewriter();
	// A missing or non-numeric priority makes parseInt throw. The catch below only prints, and the
	// plugin then runs without its URLRewriter Meg.
	m.setup(name, cond, Integer.parseInt( ps ));
	addMeg( m);
	System.out.println( "Added URLRewritingPlugin Plug-in");
    }catch( Exception e){
	System.out.println( "Exception caught initializing URLRewriterPlugin!");
	e.printStackTrace();
    }
}

} // -------- end of class ------------
