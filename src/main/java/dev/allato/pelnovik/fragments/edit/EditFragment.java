/*
 * Builds the edit screen for one pass id read from the "id" argument. The constructor builds a
 * ViewModelLazy for EditViewModel from this package's producer lambdas, which all share one lazily
 * computed store owner: this fragment. onViewCreated resolves seven views of fragment_edit in
 * order. It then starts LoadEntryCoroutine, sets the default checkbox, collects pass counts for
 * non-default ids, observes the view model's result and attaches the Cancel and Save listeners.
 * The view model is created on the first call to getViewModel, not in the constructor.
 */
package dev.allato.pelnovik.fragments.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineLauncher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.allato.pelnovik.R;

import editscreen.CountPassesCoroutine;
import app.edit.listeners.HiltFragmentBase;
import editscreen.LoadEntryCoroutine;
import app.edit.listeners.NavigateUpClickListener;
import app.edit.listeners.SaveClickListener;

import formbinding.EditFormBinding;

import support.FragmentCalls;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import observers.ResultObserver;

import kotlin.reflect.KClass;

import androidx.viewbinding.ViewBindings;

public final class EditFragment extends HiltFragmentBase {

    public EditFormBinding binding;

    /**
     * Holds the ViewModelLazy; nothing is created until getViewModel first calls getValue.
     */
    public final Lazy viewModelLazy;

    public EditFragment() {
        super(R.layout.fragment_edit);
        // FragmentProducer returns this fragment and StoreOwnerProducer casts it to
        // ViewModelStoreOwner; LazyThreadSafetyMode.NONE computes that owner once, on first
        // access, without synchronization.
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(fragmentProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EditViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy);
        // The null first argument is ignored by the CreationExtrasProducer constructor.
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(null, ownerLazy);
        FactoryProducer factoryProducer = new FactoryProducer(this, ownerLazy);
        // ViewModelLazy takes, in order, the class, the store producer, the factory producer and
        // the extras producer.
        viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId moves through the seven ids in lookup order, so the exception names the first
        // view that is absent.
        int missingId = R.id.alias_edit_text;
        TextInputEditText aliasEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                R.id.alias_edit_text);
        if (aliasEditText != null) {
            missingId = R.id.alias_edit_text_layout;
            TextInputLayout aliasEditTextLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                    R.id.alias_edit_text_layout);
            if (aliasEditTextLayout != null) {
                missingId = R.id.button_cancel;
                Button buttonCancel = (Button) ViewBindings.findChildViewById(view, R.id.button_cancel);
                if (buttonCancel != null) {
                    missingId = R.id.button_save;
                    Button buttonSave = (Button) ViewBindings.findChildViewById(view, R.id.button_save);
                    if (buttonSave != null) {
                        missingId = R.id.checkBox;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
                        if (checkBox != null) {
                            missingId = R.id.id_edit_text;
                            TextInputEditText idEditText = (TextInputEditText) ViewBindings.findChildViewById(view,
                                    R.id.id_edit_text);
                            if (idEditText != null) {
                                missingId = R.id.id_edit_text_layout;
                                TextInputLayout idEditTextLayout = (TextInputLayout) ViewBindings.findChildViewById(
                                        view, R.id.id_edit_text_layout);
                                if (idEditTextLayout != null) {
                                    binding = new EditFormBinding((ConstraintLayout) view, aliasEditText,
                                            aliasEditTextLayout, buttonCancel, buttonSave, checkBox, idEditText,
                                            idEditTextLayout);

                                    // requireArguments throws when no arguments were set;
                                    // Bundle.getInt returns 0 when "id" is absent, so a missing id
                                    // reaches the view model as 0.
                                    final int pelnovikId = requireArguments().getInt("id");

                                    // Starts LoadEntryCoroutine with the view model and the id
                                    // before the checkbox and listeners are set up.
                                    CoroutineLauncher.launch(new LoadEntryCoroutine(getViewModel(), pelnovikId, null));

                                    // The local class and the listeners capture this reference, so
                                    // all of them use the binding built just above.
                                    final EditFormBinding localBinding = binding;

                                    // isDefaultPelnovikId compares the id with the stored
                                    // "defaultPelnovikId", which defaults to 1. With nothing
                                    // stored, id 1 leaves the checkbox disabled and checked, while
                                    // id 2 leaves it enabled and unchecked.
                                    if (getViewModel().isDefaultPelnovikId(pelnovikId)) {
                                        localBinding.checkBox.setEnabled(false);
                                    }
                                    localBinding.checkBox.setChecked(getViewModel().isDefaultPelnovikId(pelnovikId));

                                    // Only a non-default entry collects the pass count, because a
                                    // locked checkbox has nothing to update.
                                    if (localBinding.checkBox.isEnabled()) {
                                        EditViewModel viewModel = getViewModel();
                                        // The Function1 that CountPassesCoroutine is given;
                                        // super(1) declares an arity of one.
                                        final class PassCountListener extends Lambda implements Function1 {
                                            @Override
                                            public Object invoke(Object value) {
                                                // The emitted value must be a Number, or the cast
                                                // throws ClassCastException.
                                                int passCount = ((Number) value).intValue();
                                                // Each emitted pass count goes through
                                                // runOnUi before CheckBoxEnabler touches
                                                // the checkbox.
                                                FragmentCalls.runOnUi(EditFragment.this,
                                                        new CheckBoxEnabler(localBinding, passCount));
                                                return Unit.INSTANCE;
                                            }

                                            public PassCountListener() {
                                                super(1);
                                            }
                                        }
                                        PassCountListener listener = new PassCountListener();
                                        // Only started when the checkbox was left enabled, that
                                        // is, for an id that is not the default.
                                        CoroutineLauncher.launch(new CountPassesCoroutine(listener, viewModel, null));
                                    }

                                    LiveData result = getViewModel().result;
                                    // Observing with the view lifecycle owner means LiveData
                                    // removes this observer when the fragment's view is destroyed.
                                    result.observe(getViewLifecycleOwner(), new ResultObserver(localBinding, 3));

                                    // Cancel gets a NavigateUpClickListener bound to this
                                    // fragment.
                                    localBinding.buttonCancel.setOnClickListener(new NavigateUpClickListener(this));

                                    // Save receives the same id and binding used above.
                                    localBinding.buttonSave.setOnClickListener(new SaveClickListener(
                                            this,
                                            pelnovikId,
                                            localBinding
                                    ));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name of the
        // missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRootView() {
        // Throws NullPointerException if onViewCreated has not assigned binding.
        return binding.root;
    }

    public final EditViewModel getViewModel() {
        // On the first call, ViewModelLazy creates the EditViewModel or gets it from the owner's
        // ViewModelStore; later calls return the cached instance.
        return (EditViewModel) viewModelLazy.getValue();
    }

}
