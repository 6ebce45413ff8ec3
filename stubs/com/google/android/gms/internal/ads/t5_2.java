// Stand-in for the Google Mobile Ads SDK internal t5_2 (not served).
package com.google.android.gms.internal.ads;

public class t5_2 {
    public Object Z;
    public Object Y;

    // Kind 8 is androidx.browser's CustomTabsIntent.Builder (R8 merged it here).
    public int kind;

    public t5_2(int kind) {
        this.kind = kind;
    }

    /** build(): the Custom Tabs intent (primary) and its start-animation bundle (secondary). */

    public app.drawing.TaggedHolder c() {
        androidx.browser.customtabs.CustomTabsIntent tabs = new androidx.browser.customtabs.CustomTabsIntent.Builder().build();
        return new app.drawing.TaggedHolder(kind, tabs.intent, tabs.startAnimationBundle, true);
    }
}
