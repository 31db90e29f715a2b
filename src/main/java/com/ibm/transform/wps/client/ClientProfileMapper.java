package com.ibm.transform.wps.client;

import java.io.File;

/**
 * Maps a portal client to the name of the transcoder's device profile for it. Device profiles
 * are the files <code>&lt;install path&gt;/devices/&lt;name&gt;.properties</code>, where the
 * install path is the system property <code>com.ibm.transform.installpath</code>; the portal's
 * clients are imported into such files under the names built by
 * {@link #baseNameForClient(String, String, String)}.
 */
public class ClientProfileMapper {

    /**
     * The profile used for clients that have none of their own.
     */
    public static final String DEFAULT_PROFILE = "Default";

    /**
     * The folder of the device profiles, under the install path.
     */
    public static final String DEVICES_FOLDER = "devices";

    /**
     * The file name ending of a device profile.
     */
    public static final String PROFILE_SUFFIX = ".properties";

    /**
     * Returns the name of the device profile for a client: its own profile when that file exists,
     * else the default profile.
     *
     * @param manufacturer the client's manufacturer, may be null
     * @param model the client's model, may be null
     * @param version the client's version, may be null
     * @return String the profile name, never null
     */
    public String profileNameForClient(String manufacturer, String model, String version) {
        String name = baseNameForClient(manufacturer, model, version);
        String installPath = System.getProperty("com.ibm.transform.installpath");
        if (name.length() > 0 && installPath != null
            && profileFile(installPath, name).isFile()) {
            return name;
        }
        return DEFAULT_PROFILE;
    }

    /**
     * Builds the profile name of a client whether or not its file exists: manufacturer, model and
     * version joined by "-", each without the characters that are not letters, digits or '.'.
     * A part that is null, or empty once cleaned, is left out with its dash.
     *
     * @param manufacturer the client's manufacturer, may be null
     * @param model the client's model, may be null
     * @param version the client's version, may be null
     * @return String the name; empty when no part is left
     */
    public static String baseNameForClient(String manufacturer, String model, String version) {
        StringBuffer name = new StringBuffer();
        String[] parts = {manufacturer, model, version};
        for (int i = 0; i < parts.length; i++) {
            String part = clean(parts[i]);
            if (part.length() > 0) {
                if (name.length() > 0) {
                    name.append('-');
                }
                name.append(part);
            }
        }
        return name.toString();
    }

    /**
     * Returns the file of the named device profile under an install path.
     *
     * @param installPath the transcoding install directory
     * @param profileName the profile name
     * @return File
     */
    public static File profileFile(String installPath, String profileName) {
        return new File(new File(installPath, DEVICES_FOLDER), profileName + PROFILE_SUFFIX);
    }

    /**
     * Keeps only the letters, digits and dots of a name part; null gives "".
     */
    private static String clean(String part) {
        StringBuffer cleaned = new StringBuffer();
        if (part != null) {
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                if (Character.isLetterOrDigit(c) || c == '.') {
                    cleaned.append(c);
                }
            }
        }
        return cleaned.toString();
    }
}
