package dev.allato.pelnovik.fragments.base

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import observers.UiActions

open class BaseViewModel(
    private val uiActions: UiActions
): ViewModel(), UiActions by uiActions
{

    /**
     * Saves [id] as the default pelnovik id, or the repository's default pelnovik id if [id] is null.
     */
    suspend fun resaveDefaultPelnovik(id: Int?) {
        (id ?: getPelnovikRepository().getDefaultPelnovik()?.id)?.let {
            // Nothing is saved when both ids are null. apply() updates memory at once and writes
            // to disk in the background.
            getPreferences().edit().putInt("defaultPelnovikId", it).apply()
        }
    }

}
