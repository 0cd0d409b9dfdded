package appreview

import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3

/**
 * The dialog that asks the user for a store review, then starts the in-app review flow.
 */
class AppReviewDialog : DialogFragment() {

    lateinit var viewModel: AppReviewViewModel

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var firebaseAnalytics: AnalyticsTracker3
}
