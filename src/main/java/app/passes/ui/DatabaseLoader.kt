package app.passes.ui

import androidx.lifecycle.MutableLiveData
import common.ConnectivityObserver
import common.CoroutineLauncher

class DatabaseLoader(uiActions: ConnectivityObserver) : ConnectivityObserver by uiActions {

    lateinit var items: MutableList<PlaceholderItem>

    val liveData = MutableLiveData<List<PlaceholderItem>>()

    init {
        // Loading starts as soon as the loader is constructed.
        CoroutineLauncher.launch { getPasses() }
    }

    suspend fun getPasses() {
        val entries = database.getAll()
        // A null result from the database publishes an empty list.
        if (entries == null) {
            liveData.k(emptyList())
        } else {
            // A new list on each call keeps repeated loads from appending duplicates.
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
            liveData.k(items)
        }
    }

    data class PlaceholderItem(
        val id: Int,
        val alias: String,
        val value: String,
    )
}
