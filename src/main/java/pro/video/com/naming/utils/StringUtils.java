/*
 * Cleans up name input: one method strips everything but Chinese characters, the other drops
 * repeated characters.
 */
package pro.video.com.naming.utils;

public class StringUtils {
    /** Keeps only the Chinese characters. */
    public static String removeNoChinese(String text) {
        // The class covers the CJK ideograph range U+4E00 to U+9FA5, so digits, Latin letters,
        // spaces and punctuation are all removed.
        return text.replaceAll("[^\\u4e00-\\u9fa5]", "");
    }

    /** Keeps the first of each repeated character. */
    public static String removeRepeat(String text) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // For example, "abca" becomes "abc". Each check searches the result built so far.
            if (result.indexOf(String.valueOf(text.charAt(i))) < 0) {
                result.append(text.charAt(i));
            }
        }
        return result.toString();
    }
}
