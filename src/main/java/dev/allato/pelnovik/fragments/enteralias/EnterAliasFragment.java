/*
 * Screen where the user enters an alias and presses an add button. The constructor builds a
 * ViewModelLazy whose store, factory and extras producers all read one lazily resolved owner,
 * which is the fragment itself, so the view model is fetched or created on first getViewModel call
 * and kept in this fragment's store. onViewCreated looks up the three required child views, builds
 * the binding and installs the click listener; getRootView reads that binding, so it works only
 * after onViewCreated has run.
 */
package dev.allato.pelnovik.fragments.enteralias;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import aliasentry.HiltEnterAliasFragment;
import aliasentry.OnClickListener;

import dev.allato.pelnovik.R;
import dev.allato.pelnovik.fragments.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBindings;

import aliasbinding.FragmentEnterAliasBinding;

public final class EnterAliasFragment extends HiltEnterAliasFragment {

    /**
     * Assigned only in onViewCreated once all three child views are found; null before that.
     */
    public FragmentEnterAliasBinding binding;

    /**
     * Holds no view model until getValue is first called.
     */
    public final Lazy viewModel;

    public EnterAliasFragment() {
        super(R.layout.fragment_enter_alias);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is resolved lazily and shared by all three producers below
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BaseViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, ownerLazy);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, ownerLazy);
        // ViewModelLazy calls the producers only on first access, so no owner or store is looked
        // up while the constructor runs.
        viewModel = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Tracks the id being looked up so the exception names the first missing view; e.g. if
        // alias_edit_text is found but alias_edit_text_layout is not, the message names
        // alias_edit_text_layout.
        int missingId = R.id.alias_edit_text;
        TextInputEditText aliasEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.alias_edit_text);
        if (aliasEditText != null) {
            missingId = R.id.alias_edit_text_layout;
            TextInputLayout aliasEditTextLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.alias_edit_text_layout);
            if (aliasEditTextLayout != null) {
                missingId = R.id.button_add;
                Button buttonAdd = (Button) ViewBindings.findChildViewById(view, R.id.button_add);
                if (buttonAdd != null) {
                    // The binding is stored in the field before the listener is set, and the
                    // listener receives both the binding and this fragment.
                    FragmentEnterAliasBinding newBinding = binding = new FragmentEnterAliasBinding((ConstraintLayout) view, aliasEditText, aliasEditTextLayout, buttonAdd, 2);
                    buttonAdd.setOnClickListener(new OnClickListener(newBinding, this));
                    return;
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRootView() {
        FragmentEnterAliasBinding currentBinding = this.binding;
        if (currentBinding == null) {
            // Throws UninitializedPropertyAccessException when called before onViewCreated has set
            // the binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root;
        // The binding class is shared by several layouts; every variant keeps its root in the same field
        switch (currentBinding.variant) {
            case 2:
                root = (ConstraintLayout) currentBinding.root;
                break;
            default:
                root = (ConstraintLayout) currentBinding.root;
                break;
        }
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * The first call runs the store, factory and extras producers from the constructor; later
     * calls return the same cached instance.
     */
    public final BaseViewModel getViewModel() {
        return (BaseViewModel) viewModel.getValue();
    }

}
