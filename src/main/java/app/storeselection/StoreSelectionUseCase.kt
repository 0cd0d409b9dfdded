package app.storeselection

import app.catalogue.UseCase

/**
 * The store chosen for the home screen's store content; the home view model holds it.
 */
interface StoreSelectionUseCase : UseCase {
    /** Reads the selected store again (HomeModelHandler calls it for each personalized store section). */
    fun updateSelection(isUserInitiated: Boolean)
}
