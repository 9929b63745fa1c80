/*
 * Drives the add flow end to end in Robolectric. It starts the app through AppHost, clicks the
 * real buttons and delivers the scanner's result intent directly, since no camera exists. It
 * follows navigation by polling the current destination while background work finishes, then reads
 * the database back in AppHost's compact form.
 */
package dev.allato.pelnovik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;

import dev.allato.pelnovik.activity.CaptureActivityPortrait;
import dev.allato.pelnovik.activity.MainActivity;

import observers.UiActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a pass by scanning it or typing it, confirming and naming it. */
@RunWith(RobolectricTestRunner.class)
public class AddTest {
    static void waitFor(MainActivity activity, int destination) {
        // Fails the test if the destination is not reached within AppHost's polling rounds.
        AppHost.idleUntil(() -> activity.navController.getCurrentDestination().getId() == destination);
    }

    /** The camera is a device: the scanner's result intent is delivered in its place. */
    static void scan(MainActivity activity, int resultCode, String contents) {
        activity.findViewById(R.id.button_scan).performClick();
        // The scan button must have launched the portrait capture activity for a result; the reply
        // is sent back to that same intent.
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivityPortrait.class.getName(), scanner.getComponent().getClassName());
        // In the cancel case contents is null, so no text reaches the callback.
        shadowOf(activity).receiveResult(scanner, resultCode, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    static void confirmAndName(MainActivity activity, String value, String alias) {
        waitFor(activity, R.id.confirmFragment);
        // The confirm screen must show exactly the scanned or typed value before it is accepted.
        assertEquals(value, ((TextView) activity.findViewById(R.id.id_textview)).getText().toString());
        activity.findViewById(R.id.button_yes).performClick();
        waitFor(activity, R.id.enterAliasFragment);
        ((TextView) activity.findViewById(R.id.alias_edit_text)).setText(alias);
        activity.findViewById(R.id.button_add).performClick();
        waitFor(activity, R.id.pelnovikFragment);
    }

    @Test
    public void scannedPassIsConfirmedNamedStoredAndShownAtHome() {
        UiActions app = AppHost.app();
        MainActivity activity = AppHost.start();
        // With an empty database the app opens on the add screen.
        waitFor(activity, R.id.addFragment);
        scan(activity, Activity.RESULT_OK, "4006381333931");
        confirmAndName(activity, "4006381333931", "Library");
        TextView value = activity.findViewById(R.id.id_text_view);
        // Home fills in the value after a background load, so it is polled rather than read at
        // once.
        AppHost.idleUntil(() -> "4006381333931".contentEquals(value.getText()));
        // The first pass on a fresh database gets id 1.
        assertEquals("1:4006381333931/Library", AppHost.stored(app));
    }

    @Test
    public void typedPassIsStoredAsASecondOne() {
        UiActions app = AppHost.app();
        // Storing a pass first, off the main thread, makes the app open at home instead of the add
        // screen.
        AppHost.onDisk(() -> {
            app.getPelnovikRepository().insert("4006381333931", "Library");
            return null;
        });
        MainActivity activity = AppHost.start();
        waitFor(activity, R.id.pelnovikFragment);
        activity.findViewById(R.id.button_new_pelnovik).performClick();
        waitFor(activity, R.id.addFragment);
        activity.findViewById(R.id.textViewManually).performClick();
        waitFor(activity, R.id.enterManuallyFragment);
        ((TextView) activity.findViewById(R.id.id_edit_text)).setText("9780201379624");
        activity.findViewById(R.id.button_next).performClick();
        confirmAndName(activity, "9780201379624", "Gym");
        // The typed pass follows the existing one with id 2.
        assertEquals("1:4006381333931/Library 2:9780201379624/Gym", AppHost.stored(app));
    }

    @Test
    public void noOnConfirmAndACancelledScanStoreNothing() {
        UiActions app = AppHost.app();
        MainActivity activity = AppHost.start();
        waitFor(activity, R.id.addFragment);
        // A cancelled scan must leave the app on the add screen; settle allows time for any
        // navigation to show up.
        scan(activity, Activity.RESULT_CANCELED, null);
        AppHost.settle();
        assertEquals(R.id.addFragment, activity.navController.getCurrentDestination().getId());

        scan(activity, Activity.RESULT_OK, "4006381333931");
        waitFor(activity, R.id.confirmFragment);
        // Declining on the confirm screen returns to the add screen and stores nothing.
        activity.findViewById(R.id.button_no).performClick();
        waitFor(activity, R.id.addFragment);
        assertEquals("", AppHost.stored(app));
    }
}
