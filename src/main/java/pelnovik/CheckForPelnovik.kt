/*
 * Resolves the value of the default entry from the saved id; if that entry is missing, the first
 * entry becomes the new default, and onEmpty runs when no entries exist.
 */
package pelnovik

import dev.allato.pelnovik.fragments.pelnovik.PelnovikViewModel

suspend fun PelnovikViewModel.checkForPelnovik(
    onResult: (String) -> Unit,
    onEmpty: () -> Unit,
) {
    // Id 1 is used when no default has been saved.
    val defaultPelnovikId = preferences.getInt("defaultPelnovikId", 1)
    val defaultPelnovik = pelnovikRepository.findById(defaultPelnovikId)
    if (defaultPelnovik != null) {
        onResult(defaultPelnovik.value)
    } else {
        val allPelnovik = pelnovikRepository.getAll()

        if (allPelnovik.isNullOrEmpty()) {
            onEmpty()
        } else {
            val first = allPelnovik[0]
            preferences.edit().putInt("defaultPelnovikId", first.id).apply()
            onResult(first.value)
        }
    }
}
