package com.ibm.transform.cmdmagic.command;

/**
 * Base of the commands that import resources from another application into the transcoder.
 */
public abstract class CommandImport extends Command {

    /**
     * @return the flag whose value names the kind of resource imported, such as "Device"
     */
    public static String Arg_ResourceType() {
        return "-ResourceType";
    }

    /**
     * @return the flag whose value ("true" or "false") says whether the server is to be refreshed
     */
    public static String Arg_RefreshServer() {
        return "-RefreshServer";
    }

    /**
     * @return the flag whose value names the application imported from, such as "Portal"
     */
    public static String Arg_InputApp() {
        return "-InputApp";
    }
}
