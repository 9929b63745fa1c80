/*
 * Shares one listener type between two screens. The fragment and a position number are stored at
 * construction, and onClick branches on the number.
 */
package addscreen;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.ScanOptions;

import dev.allato.pelnovik.activity.CaptureActivityPortrait;
import dev.allato.pelnovik.fragments.add.AddFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Two click handlers in one class, told apart by position: 0 is the add screen's scan button,
 * which starts the scanner, and 1 the confirm screen's "no", which goes back.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int position;

    public PositionClickListener(Fragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (position) {
            // Only this branch casts fragment to AddFragment, so position 0 must be paired with an
            // AddFragment or the click throws ClassCastException.
            case 0:
                ScanOptions options = new ScanOptions();
                // The scan runs in CaptureActivityPortrait and is started through AddFragment's
                // scanLauncher with these options.
                options.setCaptureActivity(CaptureActivityPortrait.class);
                ((AddFragment) fragment).scanLauncher.launch(options);
                break;
            // Every position other than 0 lands here, not only 1. navigateUp returns false and
            // moves nowhere when there is no destination to go up to.
            default:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
        }
    }
}
