// Stand-in for a string-concat helper R8 outlined (not served).
package app.tasks;

public final class StringFormat {
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
