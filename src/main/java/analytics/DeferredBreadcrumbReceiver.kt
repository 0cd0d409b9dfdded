package analytics

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource

/**
 * Holds the breadcrumb source until analytics is available. Handlers registered while the source
 * is still disabled are kept in pending, so they can be moved to the real source later.
 */
class DeferredBreadcrumbReceiver {

    @Volatile
    var delegate: BreadcrumbSource = DisabledBreadcrumbSource()

    val pending: MutableList<BreadcrumbHandler?> = ArrayList()
}
