// Stand-in for Play services measurement's stored preferences (zzha; not served).
package app.events;

import android.util.SparseArray;

public class RetryFailure extends ComponentBase {
    public final BooleanPref backgroundFlag = new BooleanPref();
    public final LongPref sessionTimeout = new LongPref();
    public final LongPref sessionDuration = new LongPref();
    public final LongPref lastActiveTime = new LongPref();
    public final LongPref firstOpenTime = new LongPref();
    public final LongPref sessionCount = new LongPref();
    public final StringPref userId = new StringPref();
    public final StringPref campaignName = new StringPref();
    public final StringPref appInstanceId = new StringPref();
    public final SparseArray<Long> triggerTimestamps = new SparseArray<>();
    public final BundlePref uriSources = new BundlePref();
    public final StringPref cachedEvent = new StringPref();
    public final prefs.LongPreference cachedEventTime = new prefs.LongPreference();

    public SparseArray<Long> readUriSources() {
        return triggerTimestamps;
    }

    public static final class BundlePref {
        public android.os.Bundle value;

        public void set(android.os.Bundle value) {
            this.value = value;
        }
    }
    public boolean measurementEnabled;

    public RetryFailure(AppMeasurementHost host) {
        super(host);
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }

    public void setMeasurementEnabled(boolean value) {
        this.measurementEnabled = value;
    }

    public static final class BooleanPref {
        public boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        public long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        public String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
