/*
 * Lists saved passes and deletes one once the user confirms. The constructor builds a
 * ViewModelLazy from store, factory and extras providers that share one owner lazy, so
 * PassesViewModel is created on the first getViewModel call and then reused. onViewCreated builds
 * the binding, observes the DatabaseLoader's LiveData for as long as the view lives, and listens
 * for the "dialogResult" fragment result, which carries the id to delete. DeleteConfirmDialog is
 * the prompt that asks for that confirmation.
 */
package dev.allato.pelnovik.fragments.passes;

import adapters.LambdaAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.CoroutineLauncher;

import dev.allato.pelnovik.R;

import dialogs.DialogClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.passes.ui.ConfirmDialogClickListener;
import app.passes.ui.DatabaseLoader;
import app.passes.ui.DeletePelnovikContinuation;
import app.passes.ui.HiltPassesFragment;

import androidx.viewbinding.ViewBindings;

import passesview.FragmentPassesBinding;

public final class PassesFragment extends HiltPassesFragment {

    public PassesFragment() {
        super(R.layout.fragment_passes);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE skips locking: the owner is computed once, on first access, so it must be read from
        // a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PassesViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
        ExtrasProvider extrasProvider = new ExtrasProvider(null, owner);
        FactoryProvider factoryProvider = new FactoryProvider(this, owner);
        // No view model exists yet; ViewModelLazy builds it on the first getValue and returns the
        // same instance after that.
        viewModelDelegate = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    public final Lazy viewModelDelegate;

    public FragmentPassesBinding binding;
    public DatabaseLoader databaseLoader;

    @Override
    public View getRootView() {
        FragmentPassesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final PassesViewModel getViewModel() {
        return (PassesViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // findChildViewById searches the tree under view and returns null when no child has the
        // id; the branch below turns that into an error naming the missing id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new FragmentPassesBinding((ConstraintLayout) view, recyclerView);

        // A new DatabaseLoader is made each time the view is created, but it wraps the view model
        // kept in the fragment's store.
        databaseLoader = new DatabaseLoader(getViewModel());
        LiveData liveData = databaseLoader.liveData;
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not add a second live observer.
        liveData.observe(getViewLifecycleOwner(), new LambdaAdapter(this, 4));

        // Deletes the entry whose id the confirmation dialog sends back
        final class DialogResultHandler extends Lambda implements Function2 {
            DialogResultHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                String s = (String) o;
                Bundle bundle = (Bundle) o1;
                Intrinsics.checkNotNullParameter(s, "$noName_0");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // getInt returns 0 when the bundle lacks "idToDelete", so a result without that
                // key still launches a delete, for id 0.
                int idToDelete = bundle.getInt("idToDelete");
                CoroutineLauncher.launch(new DeletePelnovikContinuation(PassesFragment.this, idToDelete, null));
                return Unit.INSTANCE;
            }
        }
        // With this fragment as lifecycle owner, results arrive only while it is at least started,
        // and the listener is removed when it is destroyed.
        getParentFragmentManager().setFragmentResultListener(
                "dialogResult", this, new LambdaAdapter(new DialogResultHandler(), 1)
        );
    }

    public static final class DeleteConfirmDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setMessage(R.string.want_to_delete)
                    .setNegativeButton(R.string.cancel, new ConfirmDialogClickListener(this))
                    .setPositiveButton(R.string.delete, new DialogClickListener(this, 1));
            AlertDialog dialog = builder.create();
            // Tapping outside the dialog does not dismiss it; only its buttons or the back action
            // close it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
