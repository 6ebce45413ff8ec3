// Stand-in for androidx.webkit JavaScriptReplyProxy (not served).
package app.bridge;

public class ReplyProxy {
}
