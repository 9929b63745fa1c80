/*
 * Test support that starts the app as the platform would and lets tests wait for work the app runs
 * on its own threads. Database calls are sent to a separate thread, and results come back as a
 * compact string. Barcodes shown in an ImageView are decoded with ZXing, and waiting means idling
 * the Robolectric main looper between short sleeps.
 */
package dev.allato.pelnovik;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

import dev.allato.pelnovik.activity.MainActivity;
import dev.allato.pelnovik.database.LibraryPass;
import dev.allato.pelnovik.database.PelnovikDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import observers.UiActions;
import observers.UiActionsImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a start, as Android does it: the manifest's Firebase provider, then
 * MainActivity; and waits for the app's background work.
 */
public final class AppHost {
    private AppHost() {
    }

    public static MainActivity start() {
        // The provider is set up before the activity so Firebase is ready when MainActivity
        // starts; the second argument is the provider's authority.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "dev.allato.pelnovik.firebaseinitprovider");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The app as its ViewModels reach it, on a fresh database. */
    public static UiActions app() {
        // Closing and clearing the shared instance stops a database opened by an earlier test from
        // being reused.
        if (PelnovikDatabase.instance != null) {
            PelnovikDatabase.instance.close();
            PelnovikDatabase.instance = null;
        }
        return new UiActionsImpl(RuntimeEnvironment.getApplication());
    }

    /** Runs work on a background thread, as the app's coroutines do: Room refuses the main thread. */
    public static <T> T onDisk(Callable<T> work) {
        ExecutorService disk = Executors.newSingleThreadExecutor();
        try {
            // get blocks until the work ends; a failure inside it comes out wrapped and is
            // rethrown as an AssertionError. The executor is shut down either way.
            return disk.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            disk.shutdown();
        }
    }

    /** The stored passes as "id:value/alias", oldest first. */
    public static String stored(UiActions app) {
        StringBuilder out = new StringBuilder();
        for (LibraryPass pass : onDisk(app.getPelnovikRepository()::getAll)) {
            // Each pass adds "id:value/alias " and the trim drops the last space. Two passes give
            // "1:4006381333931/Library 2:9780201379624/Gym"; none give an empty string.
            out.append(pass.id).append(':').append(pass.value).append('/').append(pass.alias).append(' ');
        }
        return out.toString().trim();
    }

    /** The text of the barcode an ImageView shows, as a scanner reads it. */
    public static String decode(ImageView view, Reader reader) throws Exception {
        // The view must hold a BitmapDrawable. Its pixels are turned into luminance and binarised
        // before the reader searches them, and decode throws when no code is found.
        Bitmap image = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return reader.decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    /** Runs the main looper until the condition holds, while coroutines work on their threads. */
    public static void idleUntil(BooleanSupplier condition) {
        // At most 500 rounds of about 10 ms, roughly five seconds, before the condition is
        // asserted.
        idle(condition, 500);
        assertTrue(condition.getAsBoolean());
    }

    /** Gives the app's background work a second to finish. */
    public static void settle() {
        // The condition never holds, so all 100 rounds run, about one second.
        idle(() -> false, 100);
    }

    private static void idle(BooleanSupplier condition, int rounds) {
        // Each round runs queued main-thread work, then sleeps so background threads can progress.
        // The idle after the loop runs whatever they posted during the last sleep.
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
