/*
 * Holds a portal client's fields as plain get and set pairs with no checks: each setter stores its
 * argument as it is and each getter returns it. A client whose manufacturer, model and version are
 * all unset gives an empty name in ClientProfileMapper.baseNameForClient, so it maps to the
 * Default profile.
 */
package com.ibm.transform.wps.client;

/**
 * Plain holder of a portal client's data.
 */
public class PortalClientImpl implements IPortalClient {

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMarkupName() {
        return markupName;
    }

    public void setMarkupName(String markupName) {
        this.markupName = markupName;
    }

    public String getMarkupVersion() {
        return markupVersion;
    }

    public void setMarkupVersion(String markupVersion) {
        this.markupVersion = markupVersion;
    }

    public String getUserAgentPattern() {
        return userAgentPattern;
    }

    public void setUserAgentPattern(String userAgentPattern) {
        this.userAgentPattern = userAgentPattern;
    }

    public Object getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(Object capabilities) {
        this.capabilities = capabilities;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * Every string starts null and the ordinal starts at 0. These values reach readers unchanged
     * when no setter has run.
     */
    private String manufacturer = null;
    private String model = null;
    private String version = null;
    private String markupName = null;
    private String markupVersion = null;
    private String userAgentPattern = null;
    /**
     * Kept as the same object that was passed in, with no copy, so changes made to it elsewhere
     * show here.
     */
    private Object capabilities = null;
    private int ordinal = 0;
}
