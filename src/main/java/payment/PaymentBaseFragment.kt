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
}
