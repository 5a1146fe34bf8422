/*
 * Drops prefixLength characters from the start and suffixLength from the end: trim("abcdef", 1, 2)
 * gives "cde".
 */
package app.listeners;

public final class StringTrimmer {

    public static String trim(String text, int suffixLength, int prefixLength) {
        return text.substring(prefixLength, text.length() - suffixLength);
    }
}
