package dev.allato.pelnovik;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;

import dev.allato.pelnovik.activity.MainActivity;
import dev.allato.pelnovik.database.PelnovikDatabase;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * The host's part of a start, as Android does it: the manifest's Firebase provider, then
 * MainActivity; and waits for the app's background work.
 */
public final class AppHost {
    private AppHost() {
    }

    public static MainActivity start() {
        PelnovikDatabase.instance = null;
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "dev.allato.pelnovik.firebaseinitprovider");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, while coroutines work on their threads. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
