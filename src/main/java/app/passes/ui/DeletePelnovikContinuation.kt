/*
 * Deletes a pass by id, then reloads passes so the list reflects it.
 */
package app.passes.ui

import dev.allato.pelnovik.fragments.passes.PassesFragment

suspend fun PassesFragment.deletePelnovik(passId: Int) {
    viewModel.deletePelnovik(passId)
    databaseLoader.getPasses()
}
