/*
 * Handles button clicks for three dialogs and picks the action from the which value given at
 * construction, not from the clicked button. Value 0 finishes the barcode capture activity, 1
 * closes the store mode dialog and resumes scanning, and any other value reports a review as
 * abuse.
 */
package dialogs

import android.content.DialogInterface
import app.backinstock.viewmodel.ReviewReaction
import app.binding2.getHostOrReport
import app.config.SharedHolder
import app.dialog.StoreModeFragment
import app.product2.ReportAbuseDialogFragment
import com.journeyapps.barcodescanner.CaptureManager
import review.ReviewItem

class DialogClickHandler(val target: Any, val which: Int) : DialogInterface.OnClickListener {

  override fun onClick(di: DialogInterface, i: Int) {
    // target must have the type its branch casts to, or the cast throws ClassCastException.
    when (which) {
      0 -> (target as CaptureManager).activity.finish()
      1 -> {
        val t = target as StoreModeFragment
        di.dismiss()
        t.viewModel.setDialogHandled(true)
        val host = getHostOrReport(t)
        if (host != null) {
          host.scanner.resume(host.decodeCallback)
        }
        t.scanActionMenuViewModel.closeEvents.onNext(SharedHolder)
      }
      else -> {
        val t = target as ReportAbuseDialogFragment
        val productViewModel = t.productViewModel
        // Throws IllegalStateException when the argument is missing or is not a ReviewItem, so the
        // dialog must be created with it.
        val reviewItem =
            checkNotNull(t.arguments?.getSerializable("reportReviewItem") as? ReviewItem)
        productViewModel.sendReviewReaction(reviewItem, ReviewReaction.REPORT_ABUSE)
      }
    }
  }
}
