package com.ibm.transform.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * What a bean's request says of its device: a user agent, or a device profile (the device
 * source), the content type of the input, and preferences that go on top of the device's.
 */
public class HttpPreferenceBundle {

   private String userAgent;
   private String deviceSource;
   private String contentType;
   private final Map preferences = new HashMap();

   public String getUserAgent() {
      return userAgent;
   }

   public void setUserAgent(String userAgent) {
      this.userAgent = userAgent;
   }

   public String getDeviceSource() {
      return deviceSource;
   }

   public void setDeviceSource(String deviceSource) {
      this.deviceSource = deviceSource;
   }

   public String getContentType() {
      return contentType;
   }

   public void setContentType(String contentType) {
      this.contentType = contentType;
   }

   public Map getPreferences() {
      return preferences;
   }

   public void setPreference(String name, String value) {
      preferences.put(name, value);
   }
}
