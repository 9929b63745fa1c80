/*
 * Starts the app through AppHost and checks where it lands for three stored states: no passes, a
 * saved default pass, and a default that no longer exists. The home checks poll the value text
 * until the expected pass appears.
 */
package dev.allato.pelnovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.zxing.pdf417.PDF417Reader;

import dev.allato.pelnovik.activity.MainActivity;

import observers.UiActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start and the home screen, through the app's own Hilt graph. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallShowsTheAddScreen() {
        // No passes are stored, so the start must route to the add screen.
        AppHost.app();
        MainActivity activity = AppHost.start();
        AppHost.idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.addFragment);
    }

    @Test
    public void homeShowsTheDefaultPassAndTheMenuOpensThePassesList() throws Exception {
        UiActions app = AppHost.app();
        AppHost.onDisk(() -> {
            app.getPelnovikRepository().insert("4006381333931", "Library");
            app.getPelnovikRepository().insert("9780201379624", "Gym");
            return null;
        });
        // Id 2 is Gym, the second pass inserted, so home should show its value rather than the
        // older Library.
        app.getPreferences().edit().putInt("defaultPelnovikId", 2).apply();
        MainActivity activity = AppHost.start();
        TextView value = activity.findViewById(R.id.id_text_view);
        AppHost.idleUntil(() -> "9780201379624".contentEquals(value.getText()));
        // Decoding the image with ZXing's PDF417 reader must return the pass value, which proves
        // the barcode encodes that value and not just a picture.
        assertEquals("9780201379624", AppHost.decode(activity.findViewById(R.id.barcode_image), new PDF417Reader()));

        shadowOf(activity).clickMenuItem(R.id.passesFragment);
        AppHost.idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.passesFragment);
        assertEquals("Passes", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void homeFallsBackToTheFirstPassAndSavesItAsDefault() {
        UiActions app = AppHost.app();
        AppHost.onDisk(() -> {
            app.getPelnovikRepository().insert("111", "One");
            app.getPelnovikRepository().insert("222", "Two");
            app.getPelnovikRepository().delete(1);
            return null;
        });
        MainActivity activity = AppHost.start();
        TextView value = activity.findViewById(R.id.id_text_view);
        AppHost.idleUntil(() -> "222".contentEquals(value.getText()));
        assertEquals(2, app.getPreferences().getInt("defaultPelnovikId", -1));
    }
}
