package com.ibm.transform.cmdmagic.command;

import com.ibm.transform.wps.client.ClientProfileMapper;
import com.ibm.transform.wps.client.IPortalClient;
import com.ibm.transform.wps.client.IPortalMarkup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Imports the portal's clients into the transcoder's device profiles. Each client gets the
 * profile file <code>&lt;install path&gt;/devices/&lt;name&gt;.properties</code>, named as
 * {@link ClientProfileMapper} names it, holding the client's user-agent pattern, the MIME type of
 * its markup as <code>desiredContentTypes</code>, and its portal data. A profile that already
 * exists is updated: the keys written here are replaced and all other keys are kept.
 * <p>
 * The transcoder reads the device profiles from these files, so once they are written there is
 * no other server state to refresh.
 * </p>
 */
public class CommandImportPortal extends CommandImport {

    /**
     * The only resource type imported.
     */
    public static final String RESOURCE_DEVICE = "Device";

    /**
     * The only application imported from.
     */
    public static final String INPUT_PORTAL = "Portal";

    /**
     * Writes or updates one device profile per portal client.
     *
     * @param args flag/value pairs: ResourceType "Device", InputApp "Portal", InstallPath the
     *        transcoding install directory, RefreshServer "true" or "false"
     * @param clients the portal's clients; null is taken as none
     * @param markups the portal's markups, which give the MIME type of each client's markup;
     *        null is taken as none
     * @return boolean true when every profile was written; false when the install path is missing
     *         or not a directory, the resource type or input application is not the one above,
     *         or a profile could not be written
     */
    public boolean execute(String[] args, IPortalClient[] clients, IPortalMarkup[] markups) {
        String installPath = argValue(args, Arg_InstallPath());
        if (installPath == null || !new File(installPath).isDirectory()
            || !RESOURCE_DEVICE.equalsIgnoreCase(argValue(args, Arg_ResourceType()))
            || !INPUT_PORTAL.equalsIgnoreCase(argValue(args, Arg_InputApp()))) {
            return false;
        }

        // markup name -> MIME type
        Map mimeTypes = new HashMap();
        for (int i = 0; markups != null && i < markups.length; i++) {
            if (markups[i] != null && markups[i].getName() != null) {
                mimeTypes.put(markups[i].getName(), markups[i].getMimeType());
            }
        }

        boolean success = true;
        for (int i = 0; clients != null && i < clients.length; i++) {
            if (clients[i] == null) {
                continue;
            }
            String name = ClientProfileMapper.baseNameForClient(clients[i].getManufacturer(),
                                                                clients[i].getModel(),
                                                                clients[i].getVersion());
            if (name.length() == 0) {
                // Without manufacturer, model or version there is no name to file it under.
                System.err.println("CommandImportPortal: client with pattern "
                                   + clients[i].getUserAgentPattern() + " has no name; skipped");
                continue;
            }
            try {
                writeProfile(ClientProfileMapper.profileFile(installPath, name), clients[i],
                             (String)mimeTypes.get(clients[i].getMarkupName()));
            } catch (Exception e) {
                System.err.println("CommandImportPortal: cannot write the profile " + name + ": " + e);
                success = false;
            }
        }
        return success;
    }

    /**
     * Writes the client's keys into the profile file, keeping the other keys the file has. Keys
     * whose value is null are not written.
     */
    private void writeProfile(File file, IPortalClient client, String mimeType) throws IOException {
        Properties profile = new Properties();
        if (file.isFile()) {
            InputStream in = new FileInputStream(file);
            try {
                profile.load(in);
            } finally {
                in.close();
            }
        }
        put(profile, "userAgentPattern", client.getUserAgentPattern());
        put(profile, "desiredContentTypes", mimeType == null ? null : "[" + mimeType + "]");
        put(profile, "manufacturer", client.getManufacturer());
        put(profile, "model", client.getModel());
        put(profile, "version", client.getVersion());
        put(profile, "markupName", client.getMarkupName());
        put(profile, "markupVersion", client.getMarkupVersion());
        put(profile, "ordinal", String.valueOf(client.getOrdinal()));
        put(profile, "capabilities",
            client.getCapabilities() == null ? null : client.getCapabilities().toString());

        File parent = file.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            profile.store(out, "Device profile imported from the portal");
        } finally {
            out.close();
        }
    }

    private static void put(Properties profile, String key, String value) {
        if (value != null) {
            profile.setProperty(key, value);
        }
    }
}
