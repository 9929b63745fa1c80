/*
 * Seeds one pass so the app starts on the home screen, then uses the options menu to open the info
 * screen and the settings screen and checks their texts. It then navigates up and checks that home
 * is current again. Each navigation is followed by AddTest.waitFor, and by AppHost.settle where
 * views are read, so the checks see the finished screen.
 */
package dev.allato.pelnovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import dev.allato.pelnovik.activity.MainActivity;

import observers.UiActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Info and Settings open from the menu, and up returns home. */
@RunWith(RobolectricTestRunner.class)
public class InfoSettingsTest {
    @Test
    public void menuOpensInfoAndSettings() {
        UiActions app = AppHost.app();
        // With no pass stored the app starts on the add screen, as StartTest shows, so this insert
        // is what makes the start land on pelnovikFragment.
        AppHost.onDisk(() -> {
            app.getPelnovikRepository().insert("4006381333931", "Library");
            return null;
        });
        MainActivity activity = AppHost.start();
        AddTest.waitFor(activity, R.id.pelnovikFragment);
        shadowOf(activity).clickMenuItem(R.id.infoFragment);
        AddTest.waitFor(activity, R.id.infoFragment);
        AppHost.settle();
        // The title's parent is the info layout, and the assertions rely on its child order: index
        // 0 is the title and index 1 is the info text.
        ConstraintLayout info = (ConstraintLayout) activity.findViewById(R.id.info_title).getParent();
        assertEquals("Pelnovik", ((TextView) info.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.info_text), ((TextView) info.getChildAt(1)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.settingsFragment);
        AddTest.waitFor(activity, R.id.settingsFragment);
        assertEquals("Settings", activity.getSupportActionBar().getTitle());
        // The activity's primary navigation fragment is the nav host, and the host's own primary
        // child is the screen now shown. That screen is kept so its context can be checked after
        // leaving it.
        Fragment settings = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        activity.onSupportNavigateUp();
        AddTest.waitFor(activity, R.id.pelnovikFragment);
        AppHost.settle();
        assertEquals(R.id.pelnovikFragment, activity.navController.getCurrentDestination().getId());
        // A left screen has no context, so it holds no dead activity.
        assertNull(settings.getContext());
    }
}
