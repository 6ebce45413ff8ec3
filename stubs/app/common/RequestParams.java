// Stand-in for a Google Mobile Ads SDK string-concat helper R8 outlined (not served).
package app.common;

public class RequestParams {
    public static String join(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
