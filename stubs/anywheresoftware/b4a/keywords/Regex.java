package anywheresoftware.b4a.keywords;

/** Replacement for B4A's Regex keywords. */
public class Regex {
    public static String[] Split(String pattern, String text) {
        String[] parts = text.split(pattern);
        return parts.length == 1 && parts[0].isEmpty() ? new String[0] : parts;
    }
}
