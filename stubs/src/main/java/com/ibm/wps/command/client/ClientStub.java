/* Stand-in for the portal's client data, for this project; not the real portal. */
package com.ibm.wps.command.client;

import com.ibm.wps.command.markup.MarkupStub;
import com.ibm.wps.command.markup.QueryMarkupCommand;

/**
 * One client (device) the portal knows. A request comes from this client when its User-Agent
 * header contains a match of {@link #getUserAgentPattern()} (a java.util.regex pattern). Both the
 * framework's view (com.ibm.wps.engine.Client) and the portlet's view
 * (org.apache.jetspeed.portlet.Client) of a client are this object.
 */
public class ClientStub implements com.ibm.wps.engine.Client, org.apache.jetspeed.portlet.Client {

   private String manufacturer;
   private String model;
   private String version;
   private String markupName;
   private String markupVersion;
   private String userAgentPattern;
   private int ordinal;
   private String mimeType;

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

   /** No capabilities are kept here: always null. */
   public Object getCapabilities() {
      return null;
   }

   /**
    * The client's place in the portal's search order; lower numbers are tried first.
    *
    * @return int
    */
   public int getOrdinal() {
      return ordinal;
   }

   public void setOrdinal(int ordinal) {
      this.ordinal = ordinal;
   }

   /**
    * Returns the MIME type set for this client, else that of the portal's markup named by
    * {@link #getMarkupName()}, else null.
    *
    * @return String
    */
   public String getMimeType() {
      if (mimeType != null) {
         return mimeType;
      }
      MarkupStub markup = QueryMarkupCommand.findMarkup(markupName);
      return markup == null ? null : markup.getMimeType();
   }

   public void setMimeType(String mimeType) {
      this.mimeType = mimeType;
   }
}
