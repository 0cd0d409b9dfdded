package viewmodel

import app.home.HomeSection
import io.reactivex.rxjava3.core.Single

/**
 * When the flexible update dialog is due, by the home section's staleness check (see
 * app.home.StaleCacheFilter): the installed version has been stale for at least the remotely set
 * number of days, a week has passed since the dialog was last shown, and the app was launched
 * normally.
 */
class FlexibleUpdateRepository(private val homeSection: HomeSection) {

    fun markDialogShown() {
        homeSection.refreshData()
    }

    fun isDialogDue(stalenessDays: Int): Single<Boolean> = homeSection.loadSection(stalenessDays)
}
