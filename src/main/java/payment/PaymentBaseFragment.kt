package payment

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the payment screens, which inject their fields themselves when attached.
 */
abstract class PaymentBaseFragment : Fragment() {

    fun inject() {
        AndroidSupportInjection.inject(this)
    }

    /** The progress shown over the screen while a payment request runs. */
    val progressDialog: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    fun hideProgress() {
        if (progressDialog.isAdded) {
            progressDialog.dismissAllowingStateLoss()
        }
    }
}
