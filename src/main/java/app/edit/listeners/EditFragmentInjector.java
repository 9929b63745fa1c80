/*
 * Lets a generated component inject dependencies into an EditFragment.
 */
package app.edit.listeners;

import dev.allato.pelnovik.fragments.edit.EditFragment;

public interface EditFragmentInjector {
    void injectEditFragment(EditFragment fragment);
}
