/*
 * Builds the standard Base64 alphabet and its reverse lookup table once, and tests single
 * characters against them.
 */
package app.util;

public class Base64Coder {

    public static char[] map1 = new char[64];

    static {
        // Fills A-Z at 0-25, a-z at 26-51, digits at 52-61, then + and /. This block must run
        // before the map2 block, which reads it.
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c = (char) (c + 1))
            map1[i++] = c;
        for (char c = 'a'; c <= 'z'; c = (char) (c + 1))
            map1[i++] = c;
        for (char c = '0'; c <= '9'; c = (char) (c + 1))
            map1[i++] = c;
        map1[i++] = '+';
        map1[i++] = '/';
    }

    public static byte[] map2 = new byte[128];

    static {
        for (int i = 0; i < map2.length; i++)
            map2[i] = -1;
        for (int i = 0; i < 64; i++)
            map2[map1[i]] = (byte) i;
    }

    public static boolean isBase64Char(char c) {
        // The c < 128 check keeps the index inside map2. '=' is not in the alphabet, so isPadding
        // handles it.
        return c < 128 && map2[c] != -1;
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }
}
