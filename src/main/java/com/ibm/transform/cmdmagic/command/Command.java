package com.ibm.transform.cmdmagic.command;

/**
 * Base of the transcoder's administration commands. A command takes its arguments as flag/value
 * pairs: each flag (one of the <code>Arg_</code> names) is followed by its value.
 */
public abstract class Command {

    /**
     * @return the flag whose value is the transcoding install directory
     */
    public static String Arg_InstallPath() {
        return "-InstallPath";
    }

    /**
     * Returns the value that follows a flag in flag/value pairs. Flags are compared without regard
     * to case; when a flag is given twice, the last value counts.
     *
     * @param args the flag/value pairs, may be null
     * @param flag the flag
     * @return String the value, or null when the flag is not there
     */
    protected static String argValue(String[] args, String flag) {
        String value = null;
        for (int i = 0; args != null && i + 1 < args.length; i += 2) {
            if (flag.equalsIgnoreCase(args[i])) {
                value = args[i + 1];
            }
        }
        return value;
    }
}
