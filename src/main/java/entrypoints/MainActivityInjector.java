/*
 * MainActivity.inject casts generatedComponent() to this type and calls this behind its injected
 * flag.
 */
package entrypoints;

import dev.allato.pelnovik.activity.MainActivity;

/**
 * Implemented by the activity component; MainActivity injects itself through it.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
