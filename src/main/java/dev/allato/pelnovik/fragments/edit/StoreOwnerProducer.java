/*
 * Runs the wrapped Function0 and casts its result to ViewModelStoreOwner, so a result that is not
 * an owner throws ClassCastException; EditFragment uses it to compute its lazy store owner.
 */
package dev.allato.pelnovik.fragments.edit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }

    public StoreOwnerProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    public final Function0 producer;

}
