// Stand-in for a Glide Util internal (hex char table) (not served).
package textutil;

public final class CharTables {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
