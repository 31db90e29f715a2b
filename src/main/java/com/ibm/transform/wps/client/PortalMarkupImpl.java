/*
 * Stores a markup's name, active flag and MIME type through plain setters. The interface offers no
 * getter for the flag.
 */
package com.ibm.transform.wps.client;

/**
 * Plain holder of a portal markup's data.
 */
public class PortalMarkupImpl implements IPortalMarkup {

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsActive(boolean active) {
        this.active = active;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    private String name = null;
    /**
     * Starts false until setIsActive is called.
     */
    private boolean active = false;
    private String mimeType = null;
}
