// Stand-in for media3's codec callback holder (not served).
package codec;

public class CodecCallbackHolder {
}
