/*
 * Static helper that resolves a lazily created ViewModel owner for Java callers.
 */
package viewutil;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * The ViewModel owner for the fragments' Java code.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The value of a lazy ViewModel owner, as Kotlin's viewModels() reads it. */
    public static ViewModelStoreOwner ownerOf(Lazy owner) {
        // Reading the value creates the owner on first access; a value that is not a
        // ViewModelStoreOwner fails the cast.
        return (ViewModelStoreOwner) owner.getValue();
    }
}
