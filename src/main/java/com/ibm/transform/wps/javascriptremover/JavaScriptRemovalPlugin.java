package com.ibm.transform.wps.javascriptremover;

import com.ibm.transform.wps.Toolkit;
import com.ibm.wbi.Plugin;

/**
 *  The plugin that registers the JavaScriptRemovalHandler Meg.
 */
public class JavaScriptRemovalPlugin extends Plugin
{
    private Toolkit toolkit;

    public JavaScriptRemovalPlugin()
    {
        this(new Toolkit());
    }

    public JavaScriptRemovalPlugin(Toolkit toolkit)
    {
        this.toolkit = toolkit;
    }

    /**
     *  Add the JavaScriptRemovalHandler to the container's Meg list.
     */
    public void initialize()
    {
        addMeg(new JavaScriptRemovalHandler(toolkit));
    }
}
