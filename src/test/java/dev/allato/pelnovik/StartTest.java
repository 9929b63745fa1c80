package dev.allato.pelnovik;

import dev.allato.pelnovik.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallShowsTheAddScreen() {
        MainActivity activity = AppHost.start();
        AppHost.idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.addFragment);
    }
}
