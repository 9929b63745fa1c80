/*
 * Reads every repository entry, reverses it into PlaceholderItem values and posts the list through
 * liveData; the constructor starts one load on a coroutine, and getPasses can be called again to
 * refresh.
 */
package app.passes.ui

import androidx.lifecycle.MutableLiveData
import observers.UiActions
import coroutines.CoroutineLauncher

class DatabaseLoader(uiActions: UiActions) : UiActions by uiActions {

    lateinit var items: MutableList<PlaceholderItem>

    @JvmField val liveData = MutableLiveData<List<PlaceholderItem>>()

    init {
        CoroutineLauncher.launch { getPasses() }
    }

    suspend fun getPasses() {
        val entries = pelnovikRepository.getAll()
        // A null result posts an empty list and does not assign items.
        if (entries == null) {
            liveData.postValue(emptyList())
        } else {
            items = mutableListOf()
            // Newest entries first
            for (entry in entries.reversed()) {
                items.add(
                    PlaceholderItem(
                        entry.id,
                        entry.alias,
                        entry.value,
                    )
                )
            }
            // postValue can be called from any thread, unlike setValue.
            liveData.postValue(items)
        }
    }

    data class PlaceholderItem(
        @JvmField val id: Int,
        @JvmField val alias: String,
        @JvmField val value: String,
    )
}
