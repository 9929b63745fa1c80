/*
 * Shows the add screen: onViewCreated looks up the scan button and the manual-entry text view in
 * the fragment_add view, builds an AddFormBinding from them and attaches their click listeners.
 * The scan launcher is registered while the fragment is constructed, and each scan result goes to
 * ScanResultCallback. getRootView reads the binding, so it works only after onViewCreated has
 * returned normally.
 */
package dev.allato.pelnovik.fragments.add;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import addbinding.AddFormBinding;

import addscreen.HiltAddFragment;
import addscreen.PositionClickListener;
import addscreen.ManuallyClickListener;

import dev.allato.pelnovik.R;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import scanresult.ScanResultCallback;

import androidx.viewbinding.ViewBindings;

public final class AddFragment extends HiltAddFragment {

    /**
     * Stays null until onViewCreated has found both required views.
     */
    public AddFormBinding binding;

    // Starts the scanner; its result is handed to ScanResultCallback
    public final ActivityResultLauncher<ScanOptions> scanLauncher =
            registerForActivityResult(new ScanContract(), new ScanResultCallback(this));

    public AddFragment() {
        // Passes fragment_add's layout id to the base class; onViewCreated casts the view it
        // receives to ConstraintLayout.
        super(R.layout.fragment_add);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId follows the lookup in progress, so the error names the first absent view: with
        // the scan button found but textViewManually absent, the message names textViewManually.
        int missingId = R.id.button_scan;
        Button buttonScan = (Button) ViewBindings.findChildViewById(view, R.id.button_scan);
        if (buttonScan != null) {
            missingId = R.id.textViewManually;
            TextView textViewManually = (TextView) ViewBindings.findChildViewById(view, R.id.textViewManually);
            if (textViewManually != null) {
                binding = new AddFormBinding((ConstraintLayout) view, buttonScan, textViewManually);
                // The add screen's scan button passes 0 to PositionClickListener;
                // ConfirmFragment's No button passes 1 to the same class.
                buttonScan.setOnClickListener(new PositionClickListener(this, 0));
                textViewManually.setOnClickListener(new ManuallyClickListener(this));
                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRootView() {
        // Throws NullPointerException if binding has not been assigned yet.
        return (ConstraintLayout) binding.root;
    }

}
