/*
 * View model of the passes list, built on BaseViewModel's repository and preferences access.
 */
package dev.allato.pelnovik.fragments.passes

import dev.allato.pelnovik.fragments.base.BaseViewModel
import observers.UiActions

class PassesViewModel(uiActions: UiActions) : BaseViewModel(uiActions) {

    /** Deletes the pass; when it was the default, the oldest pass left becomes the default. */
    suspend fun deletePelnovik(id: Int) {
        getPelnovikRepository().delete(id)
        // A missing defaultPelnovikId reads as 1, so deleting pass 1 when no default was ever
        // saved also picks a new default.
        if (getPreferences().getInt("defaultPelnovikId", 1) == id) {
            resaveDefaultPelnovik(null)
        }
    }
}
