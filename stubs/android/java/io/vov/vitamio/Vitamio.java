// Stand-in for Vitamio (io.vov.vitamio), which is not served: only the members the app calls.
package io.vov.vitamio;

/**
 * Stand-in for Vitamio's library-path holder. The app fills these paths before playing; the
 * stand-in plays through Android's own player and does not read them.
 */
public class Vitamio {
    /** The app's native library directory, with a trailing "/". */
    public static String nativeLibraryPath;
    /** dataDir + "lib/". */
    public static String vitamioLibraryPath;
    /** The app's private "libs" directory. */
    public static String vitamioLibsDir;
}
