/*
 * The constructor builds a ViewModelLazy from store, factory and extras providers that share one
 * owner lazy, so PelnovikViewModel is created on the first getViewModel call and then reused.
 * onViewCreated requires three child views: the barcode image, the new-pelnovik button and the id
 * text. From them it builds the binding, then launches CheckForPelnovik with callbacks bound to
 * this fragment and attaches a click listener to the button. getRootView works only after
 * onViewCreated has set the binding.
 */
package dev.allato.pelnovik.fragments.pelnovik;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineLauncher;

import dev.allato.pelnovik.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import pelnovik.CheckForPelnovik;
import pelnovik.GoToAddClickListener;
import pelnovik.HiltPelnovikFragment;

import androidx.viewbinding.ViewBindings;

import libpassview.FragmentPelnovikBinding;

/**
 * Fragment that checks for a saved pelnovik, then either shows it or moves on to the add screen.
 */
public final class PelnovikFragment extends HiltPelnovikFragment {

    public PelnovikFragment() {
        super(R.layout.fragment_pelnovik);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE skips locking: the owner is computed once, on first access, so it must be read from
        // a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PelnovikViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
        ExtrasProvider extrasProvider = new ExtrasProvider(null, owner);
        FactoryProvider factoryProvider = new FactoryProvider(this, owner);
        // No view model exists yet; ViewModelLazy builds it on the first getValue and returns the
        // same instance after that.
        viewModelDelegate = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    public final Lazy viewModelDelegate;

    public FragmentPelnovikBinding binding;

    @Override
    public View getRootView() {
        FragmentPelnovikBinding binding = this.binding;
        // Before onViewCreated assigns binding, this throws UninitializedPropertyAccessException
        // naming "binding"; the throw null only ends the branch.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every variant of the binding keeps its root in the same field
        ConstraintLayout root;
        switch (binding.variant) {
            case 2:
                root = (ConstraintLayout) binding.root;
                break;
            default:
                root = (ConstraintLayout) binding.root;
                break;
        }
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final PelnovikViewModel getViewModel() {
        return (PelnovikViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id always holds the id of the lookup in progress, so the throw at the end names the
        // first view that is missing. For example, if the image is found but the button is not, id
        // is button_new_pelnovik when the throw runs.
        int id = R.id.barcode_image;
        ImageView barcodeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.barcode_image);
        if (barcodeImage != null) {
            id = R.id.button_new_pelnovik;
            Button newPelnovikButton = (Button) ViewBindings.findChildViewById(view, R.id.button_new_pelnovik);
            if (newPelnovikButton != null) {
                id = R.id.id_text_view;
                TextView idTextView = (TextView) ViewBindings.findChildViewById(view, R.id.id_text_view);
                if (idTextView != null) {
                    // The binding is assigned before the check is launched and before the click
                    // listener is attached, so anything those trigger finds it already set.
                    binding = new FragmentPelnovikBinding((ConstraintLayout) view, barcodeImage, newPelnovikButton, idTextView, 3);
                    // The check reports back either through OnPelnovikLoaded with the loaded value
                    // or through GoToAddFragment. Both switch to the fragment's UI scope before
                    // acting.
                    CoroutineLauncher.launch(new CheckForPelnovik(
                            getViewModel(),
                            new OnPelnovikLoaded(this),
                            new GoToAddFragment(this),
                            null
                    ));

                    binding.button.setOnClickListener(
                            new GoToAddClickListener(this));
                    // Returning here skips the throw below, which runs only when one of the three
                    // lookups came back null.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
