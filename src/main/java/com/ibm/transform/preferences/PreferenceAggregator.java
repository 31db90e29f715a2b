package com.ibm.transform.preferences;

import com.ibm.wbi.MegContext;
import com.ibm.wbi.protocol.http.DocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * The preferences of one request: those of the device profile named by the request, else of the
 * profile whose user-agent pattern matches, else of the default profile, with the request's own
 * preferences on top. Device profiles are the properties files &lt;install&gt;/devices/NAME.properties;
 * the key userAgentPattern holds a regular expression found in the user agents of the device,
 * every other key is a preference.
 */
public class PreferenceAggregator {

   /** Where the aggregator of a transaction is kept in its MEG context. */
   public static final String KEY = "PreferenceAggregatorKey";
   /** The request header that names a device profile. */
   public static final String DEVICE_TYPE_HEADER = "X-IBM-PVC-Device-Type";
   public static final String DEFAULT_PROFILE = "Default";
   private static final String USER_AGENT_PATTERN = "userAgentPattern";

   private final Properties preferences = new Properties();

   public PreferenceAggregator(String installPath, String profile, String userAgent) {
      File devices = new File(installPath, "devices");
      if (profile != null && load(new File(devices, profile + ".properties"), null)) {
         return;
      }
      String[] names = devices.list();
      if (names != null && userAgent != null) {
         Arrays.sort(names);
         for (int i = 0; i < names.length; i++) {
            if (names[i].endsWith(".properties")
                  && load(new File(devices, names[i]), userAgent)) {
               return;
            }
         }
      }
      load(new File(devices, DEFAULT_PROFILE + ".properties"), null);
   }

   /** Loads a profile; with a user agent, only when its pattern is found in it. */
   private boolean load(File file, String userAgent) {
      if (!file.isFile()) {
         return false;
      }
      Properties profile = new Properties();
      try (InputStream in = new FileInputStream(file)) {
         profile.load(in);
      } catch (IOException e) {
         return false;
      }
      String pattern = profile.getProperty(USER_AGENT_PATTERN);
      if (userAgent != null
            && (pattern == null || !Pattern.compile(pattern).matcher(userAgent).find())) {
         return false;
      }
      preferences.putAll(profile);
      preferences.remove(USER_AGENT_PATTERN);
      return true;
   }

   /**
    * Builds the aggregator of a transaction from its request header (the profile it names, its
    * user agent) and the given profile and preferences, keeps it in the MEG context, and makes
    * every preference a rule of the request.
    */
   public static PreferenceAggregator attach(String installPath, DocumentInfo info,
         MegContext megContext, String profile, Map extraPreferences) {
      String named = profile != null ? profile : info.getRequestHeader().get(DEVICE_TYPE_HEADER);
      PreferenceAggregator prefs = new PreferenceAggregator(installPath, named,
            info.getRequestHeader().get("User-Agent"));
      if (extraPreferences != null) {
         for (Iterator i = extraPreferences.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            prefs.setPreference(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
         }
      }
      megContext.setMegResource(KEY, prefs);
      for (Iterator i = prefs.preferences.entrySet().iterator(); i.hasNext();) {
         Map.Entry e = (Map.Entry) i.next();
         info.setExtraRuleKey((String) e.getKey(), (String) e.getValue());
      }
      return prefs;
   }

   public void setPreference(String name, String value) {
      preferences.setProperty(name, value);
   }

   public String getValue(String name) {
      return preferences.getProperty(name);
   }

   public Boolean getBooleanValue(String name, Boolean defaultValue) {
      String value = getValue(name);
      return value == null ? defaultValue : Boolean.valueOf(value.trim());
   }

   public Float getFloatValue(String name, Float defaultValue) {
      try {
         return Float.valueOf(getValue(name).trim());
      } catch (RuntimeException e) {
         return defaultValue;
      }
   }

   /** A list preference, written "[a, b]" or "a, b"; empty when the preference is not set. */
   public Vector getVectorValue(String name) {
      Vector result = new Vector();
      String value = getValue(name);
      if (value != null) {
         StringTokenizer st = new StringTokenizer(value.trim().replaceAll("^\\[|\\]$", ""), ",");
         while (st.hasMoreTokens()) {
            String item = st.nextToken().trim();
            if (item.length() > 0) {
               result.addElement(item);
            }
         }
      }
      return result;
   }
}
