/*
 * Static-only holder; the private constructor prevents instances.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's one FirebaseAnalytics, made under {@link #lock} when the graph first asks for it.
 */
public final class FirebaseAnalyticsHolder {
    public static final Object lock = new Object();

    /**
     * volatile lets a thread that reads outside lock see an instance another thread stored under
     * lock.
     */
    public static volatile FirebaseAnalytics instance;

    private FirebaseAnalyticsHolder() {
    }
}
