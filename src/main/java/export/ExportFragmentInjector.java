/*
 * HiltExportFragment.injectOnce casts its generatedComponent() to this type and passes itself in.
 */
package export;

import dev.allato.pelnovik.fragments.export.ExportFragment;

/**
 * Implemented by the fragment component; ExportFragment's Hilt base injects through it.
 */
public interface ExportFragmentInjector {
    void injectExportFragment(ExportFragment fragment);
}
