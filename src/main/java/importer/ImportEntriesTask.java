/*
 * Coroutine body that writes imported passes to storage. invoke inserts each pass's value and
 * alias through the view model's repository in list order and returns Unit without suspending. The
 * completion passed to the constructor is not kept.
 */
package importer;

import dev.allato.pelnovik.database.LibraryPass;
import dev.allato.pelnovik.fragments.importfragment.ImportViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the passes read from an export QR code.
 */
public final class ImportEntriesTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<LibraryPass> entries;
    public final ImportViewModel viewModel;

    /**
     * The list arrives untyped and is read as LibraryPass entries.
     */
    public ImportEntriesTask(List entries, ImportViewModel viewModel, Continuation<?> completion) {
        this.entries = entries;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // An empty list inserts nothing. List order sets insertion order, so the first entry gets
        // the lowest new id.
        for (LibraryPass entry : entries) {
            viewModel.getPelnovikRepository().insert(entry.value, entry.alias);
        }
        return Unit.INSTANCE;
    }
}
