package com.ibm.transform.wps.client;

/**
 * A markup as the portal describes it, handed to the device profile import.
 */
public interface IPortalMarkup {

    /**
     * @return the markup name, such as "html" or "wml"
     */
    String getName();

    void setName(String name);

    void setIsActive(boolean active);

    String getMimeType();

    void setMimeType(String mimeType);
}
