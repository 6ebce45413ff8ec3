// Stand-in for the Google Mobile Ads SDK's bundled media3 AsynchronousMediaCodecAdapter (not served).
package com.google.android.gms.internal.ads;

public class fx1 {
    public fx1(android.media.MediaCodec codec, android.os.HandlerThread thread, codec.CodecAsyncCallback callback, codec.CodecCallbackHolder holder) {
    }

    public static void y(fx1 adapter, android.media.MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
    }

    public void release() {
    }
}
