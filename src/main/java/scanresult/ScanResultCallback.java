/*
 * Activity result callback for the scanner. A result with text navigates to the confirm screen
 * with that text as an argument; anything else does nothing.
 */
package scanresult;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.ScanIntentResult;

import dev.allato.pelnovik.R;

import kotlin.Pair;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

/**
 * Takes a scanned or typed pass value to the confirm screen as "pelnovikId"; a cancelled scan
 * brings no text and stays.
 */
public final class ScanResultCallback implements ActivityResultCallback<ScanIntentResult> {
    public final Fragment fragment;

    public ScanResultCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ScanIntentResult result) {
        // A cancelled or empty scan has null contents, so the app stays where it is.
        if (result.getContents() != null) {
            // The confirm screen reads the value back under the "pelnovikId" key.
            NavHostFragment.findNavController(fragment).navigate(R.id.confirmFragment,
                    BundleKt.bundleOf(new Pair<>("pelnovikId", result.getContents())));
        }
    }
}
