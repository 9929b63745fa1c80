/*
 * Coroutine body that carries the new alias, value, view model and pass id. On invoke it writes
 * them in one blocking repository call and never suspends.
 */
package app.edit.listeners;

import dev.allato.pelnovik.fragments.edit.EditViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the edited value and alias (name) of a pass.
 */
public final class EntryUpdateTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String name;
    public final String value;
    public final EditViewModel model;
    public final int itemId;

    public EntryUpdateTask(String name, String value, EditViewModel model, int itemId, Continuation<?> completion) {
        this.name = name;
        this.value = value;
        this.model = model;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The repository takes id, then value, then name, which is not the order of the fields;
        // name is the alias.
        model.getPelnovikRepository().update(itemId, value, name);
        // Returning Unit directly ends the coroutine as soon as the update returns.
        return Unit.INSTANCE;
    }
}
