/*
 * Screen that starts a QR scan as soon as its view exists. The constructor sets up a ViewModelLazy
 * for ImportViewModel over producers sharing one lazily resolved owner, and registers a scan
 * launcher whose result goes to QrScanResultHandler. onViewCreated builds the binding and launches
 * the scan in a portrait capture activity; getRootView reads that binding and so depends on
 * onViewCreated having run.
 */
package dev.allato.pelnovik.fragments.importfragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import dev.allato.pelnovik.R;
import dev.allato.pelnovik.activity.CaptureActivityPortrait;

import importbinding.FragmentImportBinding;

import kotlin.jvm.internal.Intrinsics;

import importer.HiltImportFragment;
import importer.QrScanResultHandler;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ImportFragment extends HiltImportFragment {

    public FragmentImportBinding binding;

    public final Lazy viewModel;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment reaches the CREATED state.
     */
    public final ActivityResultLauncher<ScanOptions> scanLauncher;

    public ImportFragment() {
        super(R.layout.fragment_import);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is resolved lazily and shared by all three producers below
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ImportViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, ownerLazy);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, ownerLazy);
        viewModel = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        // The result handler gets this fragment, so scan results are handled with access to it.
        scanLauncher = registerForActivityResult(new ScanContract(), new QrScanResultHandler(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        binding = new FragmentImportBinding((ConstraintLayout) view, 6);

        ScanOptions options = new ScanOptions();
        // Scanning runs silently and with the screen orientation locked.
        options.addExtra("BEEP_ENABLED", false);
        options.addExtra("SCAN_ORIENTATION_LOCKED", true);
        options.setCaptureActivity(CaptureActivityPortrait.class);

        // The scan launches every time a view is created, so a recreated view starts it again.
        scanLauncher.launch(options, null);
    }

    @Override
    public View getRootView() {
        FragmentImportBinding currentBinding = this.binding;
        if (currentBinding == null) {
            // Throws UninitializedPropertyAccessException when called before onViewCreated has set
            // the binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) currentBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

}
