/*
 * Declares a single method, injectImportFragment, which takes an ImportFragment and returns
 * nothing.
 */
package importer;

import dev.allato.pelnovik.fragments.importfragment.ImportFragment;

public interface ImportFragmentInjector {
	void injectImportFragment(ImportFragment importFragment);
}
