/*
 * Stores three passes, then drives the passes list, the edit screen and long-click deletion
 * through the real UI. Each test reads the screen by polling AppHost.idleUntil and reads storage
 * through AppHost.stored. Passes get ids 1, 2 and 3 in insertion order, and the list shows them
 * newest first. Row positions are therefore fixed: 0 is Pool (id 3), 1 is Gym (id 2) and 2 is
 * Library (id 1). With no default saved, Library, the oldest, acts as the default.
 */
package dev.allato.pelnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.allato.pelnovik.activity.MainActivity;

import observers.UiActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The passes list, the edit screen with its default checkbox, and delete with confirmation. */
@RunWith(RobolectricTestRunner.class)
public class PassesTest {
    /**
     * Set by openListOfThree, which every test calls first.
     */
    private UiActions app;
    private MainActivity activity;

    /**
     * Inserts inside AppHost.onDisk before the activity starts, so the list is filled when the
     * passes screen opens.
     */
    private void openListOfThree() {
        app = AppHost.app();
        AppHost.onDisk(() -> {
            app.getPelnovikRepository().insert("111", "Library");
            app.getPelnovikRepository().insert("222", "Gym");
            app.getPelnovikRepository().insert("333", "Pool");
            return null;
        });
        activity = AppHost.start();
        AddTest.waitFor(activity, R.id.pelnovikFragment);
        shadowOf(activity).clickMenuItem(R.id.passesFragment);
        AppHost.idleUntil(() -> rows().equals("Pool 333, Gym 222, Library 111") || rows().contains("?"));
    }

    /**
     * Joins each attached row as "alias value" with ", ", so one string comparison checks both
     * order and content. It returns "?" when the list is absent or has no children yet, which lets
     * polling conditions run before the list is laid out.
     */
    private String rows() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        if (list == null || list.getChildCount() == 0) {
            return "?";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(i > 0 ? ", " : "").append(((TextView) row.findViewById(R.id.item_alias)).getText())
                    .append(' ').append(((TextView) row.findViewById(R.id.item_value)).getText());
        }
        return out.toString();
    }

    /**
     * The row index counts laid-out children, so with three passes it matches the list position.
     * The settle lets the edit fields fill before they are read.
     */
    private void openEdit(int row) {
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
        AddTest.waitFor(activity, R.id.editFragment);
        AppHost.settle();
    }

    /**
     * Returns "" for a missing view so that polling conditions never throw while a screen is still
     * changing.
     */
    private String text(int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void listShowsNewestFirstAndEditSavesAnAlias() {
        openListOfThree();
        assertEquals("Pool 333, Gym 222, Library 111", rows());
        openEdit(1);
        assertEquals("Gym", text(R.id.alias_edit_text));
        assertEquals("222", text(R.id.id_edit_text));
        ((TextView) activity.findViewById(R.id.alias_edit_text)).setText("Gym club");
        activity.findViewById(R.id.button_save).performClick();
        AppHost.idleUntil(() -> rows().equals("Pool 333, Gym club 222, Library 111"));

        // Saving with no change goes back and writes nothing
        openEdit(0);
        activity.findViewById(R.id.button_save).performClick();
        AppHost.idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.passesFragment);
        // Each entry is "id:value/alias". Ids keep their order and Gym club keeps id 2, which
        // shows that editing updates a row rather than adding one.
        assertEquals("1:111/Library 2:222/Gym club 3:333/Pool", AppHost.stored(app));
    }

    @Test
    public void checkingTheBoxMakesThePassTheDefaultAndLocksIt() {
        openListOfThree();
        // Row 2 is Library, the oldest pass and so the default. Its box is shown checked and
        // disabled, so the default cannot be unticked here.
        openEdit(2);
        CheckBox isDefault = activity.findViewById(R.id.checkBox);
        assertTrue(isDefault.isChecked());
        assertFalse(isDefault.isEnabled());
        activity.findViewById(R.id.button_cancel).performClick();
        AddTest.waitFor(activity, R.id.passesFragment);

        // Row 0 is Pool, id 3. Checking its box and saving should store 3 as the default, and home
        // should then show 333.
        openEdit(0);
        isDefault = activity.findViewById(R.id.checkBox);
        assertFalse(isDefault.isChecked());
        assertTrue(isDefault.isEnabled());
        isDefault.setChecked(true);
        activity.findViewById(R.id.button_save).performClick();
        AddTest.waitFor(activity, R.id.passesFragment);
        AppHost.idleUntil(() -> app.getPreferences().getInt("defaultPelnovikId", 1) == 3);
        activity.onSupportNavigateUp();
        AppHost.idleUntil(() -> text(R.id.id_text_view).equals("333"));
    }

    @Test
    public void deleteAsksFirstThenRemovesThePass() {
        openListOfThree();
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performLongClick();
        AppHost.settle();
        // Robolectric returns the most recently shown AlertDialog, so this is the dialog just
        // opened by the long click.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete this pass?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.settle();
        assertEquals("Pool 333, Gym 222, Library 111", rows());

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performLongClick();
        AppHost.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> rows().equals("Gym 222, Library 111"));
        assertEquals("1:111/Library 2:222/Gym", AppHost.stored(app));

        // Deleting the default pass makes the oldest one left the default
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).performLongClick();
        AppHost.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> rows().equals("Gym 222"));
        assertEquals(2, app.getPreferences().getInt("defaultPelnovikId", -1));
    }
}
