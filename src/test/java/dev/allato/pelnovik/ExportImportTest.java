/*
 * Runs export and import through the menu in Robolectric. Export must draw every stored pass into
 * one QR code that ZXing reads back to a known string. Import must take a scanned string back into
 * the database and refuse text that is not an export. Separators, empty aliases and non-Latin text
 * must come back unchanged.
 */
package dev.allato.pelnovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.google.zxing.qrcode.QRCodeReader;

import dev.allato.pelnovik.activity.MainActivity;

import observers.UiActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Moving passes between phones: export as one QR code, import by scanning it. */
@RunWith(RobolectricTestRunner.class)
public class ExportImportTest {
    /**
     * Two passes as export writes them: value and alias joined by |, passes joined by ||, in
     * storage order.
     */
    static final String EXPORTED = "4006381333931|Library||9780201379624|Gym";

    @Test
    public void exportShowsAllPassesAsOneQrCodeOrSaysThereAreNone() throws Exception {
        UiActions app = AppHost.app();
        MainActivity activity = AppHost.start();
        AddTest.waitFor(activity, R.id.addFragment);
        // With no passes, the export entry only shows a toast and the app stays on the add screen.
        shadowOf(activity).clickMenuItem(R.id.exportFragment);
        AddTest.waitFor(activity, R.id.addFragment);
        assertEquals("No passes to export", ShadowToast.getTextOfLatestToast());

        AppHost.onDisk(() -> {
            app.getPelnovikRepository().insert("4006381333931", "Library");
            app.getPelnovikRepository().insert("9780201379624", "Gym");
            return null;
        });
        shadowOf(activity).clickMenuItem(R.id.exportFragment);
        // The image is drawn after the passes are read in the background, so both the view and its
        // drawable are polled.
        AppHost.idleUntil(() -> activity.findViewById(R.id.qr_image) != null
                && ((ImageView) activity.findViewById(R.id.qr_image)).getDrawable() != null);
        assertEquals(EXPORTED, AppHost.decode(activity.findViewById(R.id.qr_image), new QRCodeReader()));
    }

    static void importScanned(MainActivity activity, String contents) {
        shadowOf(activity).clickMenuItem(R.id.importFragment);
        AddTest.waitFor(activity, R.id.importFragment);
        // Opening import starts the scanner at once; its reply goes back to that intent, as in
        // AddTest.scan.
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    @Test
    public void importStoresTheScannedPassesOrRefusesAWrongCode() {
        UiActions app = AppHost.app();
        MainActivity activity = AppHost.start();
        AddTest.waitFor(activity, R.id.addFragment);
        importScanned(activity, "hello");
        AppHost.settle();
        // Text that is not an export brings the toast and stores nothing.
        assertEquals("Wrong QR", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppHost.stored(app));

        // Going up first leaves the import screen, so the next menu click opens it again and
        // starts a new scan.
        activity.onSupportNavigateUp();
        importScanned(activity, EXPORTED);
        // A good import ends at home, which shows the first imported pass.
        AddTest.waitFor(activity, R.id.pelnovikFragment);
        TextView value = activity.findViewById(R.id.id_text_view);
        AppHost.idleUntil(() -> "4006381333931".contentEquals(value.getText()));
        assertEquals("1:4006381333931/Library 2:9780201379624/Gym", AppHost.stored(app));
    }

    @Test
    public void passesComeBackWholeWithSeparatorsEmptyNamesAndAnyScript() throws Exception {
        UiActions app = AppHost.app();
        AppHost.onDisk(() -> {
            // The value holds the separator and %7C, which is | in percent-encoding; one alias is
            // empty and the other mixes Cyrillic with a separator. None may be split or altered in
            // transit.
            app.getPelnovikRepository().insert("40|06%7C", "");
            app.getPelnovikRepository().insert("9780201379624", "Библиотека|Gym");
            return null;
        });
        MainActivity activity = AppHost.start();
        AddTest.waitFor(activity, R.id.pelnovikFragment);
        shadowOf(activity).clickMenuItem(R.id.exportFragment);
        AppHost.idleUntil(() -> activity.findViewById(R.id.qr_image) != null
                && ((ImageView) activity.findViewById(R.id.qr_image)).getDrawable() != null);
        String exported = AppHost.decode(activity.findViewById(R.id.qr_image), new QRCodeReader());
        AppHost.onDisk(() -> {
            // Both are deleted so the table is empty before the import.
            app.getPelnovikRepository().delete(1);
            app.getPelnovikRepository().delete(2);
            return null;
        });

        activity.onSupportNavigateUp();
        importScanned(activity, exported);
        AddTest.waitFor(activity, R.id.pelnovikFragment);
        AppHost.idleUntil(() -> AppHost.stored(app).startsWith("3:"));
        // Ids 3 and 4 show that deleted ids are not handed out again, and the empty alias stays
        // empty after the slash.
        assertEquals("3:40|06%7C/ 4:9780201379624/Библиотека|Gym", AppHost.stored(app));
    }
}
