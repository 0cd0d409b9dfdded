package appreview

import androidx.lifecycle.ViewModel

/**
 * State of the review prompt: reviewPending is true while the in-app review flow runs.
 */
class AppReviewViewModel(val settings: ReviewSettings) : ViewModel() {

    var reviewPending: Boolean = false
}
