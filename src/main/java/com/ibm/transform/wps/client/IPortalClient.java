package com.ibm.transform.wps.client;

/**
 * A client (device) as the portal describes it, handed to the device profile import.
 */
public interface IPortalClient {

    String getManufacturer();

    void setManufacturer(String manufacturer);

    String getModel();

    void setModel(String model);

    String getVersion();

    void setVersion(String version);

    /**
     * @return the name of the portal markup the client wants
     */
    String getMarkupName();

    void setMarkupName(String markupName);

    String getMarkupVersion();

    void setMarkupVersion(String markupVersion);

    /**
     * @return the regular expression that the client's User-Agent header contains a match of
     */
    String getUserAgentPattern();

    void setUserAgentPattern(String userAgentPattern);

    /**
     * @return the portal's description of what the client can do, or null
     */
    Object getCapabilities();

    void setCapabilities(Object capabilities);

    /**
     * @return the client's place in the portal's search order
     */
    int getOrdinal();

    void setOrdinal(int ordinal);
}
