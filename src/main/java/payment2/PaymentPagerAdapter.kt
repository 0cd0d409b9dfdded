package payment2

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m0_2
import com.dorritor.my.catalogue.R

/**
 * 支払画面タブページャーアダプタ.
 *
 * @property context コンテキスト
 * @param fm fragment manager
 */
class PaymentPagerAdapter(private val context: Context, fm: FragmentManager) : m0_2(fm) {

    override fun getCount() = 2

    /**
     * Position 0 is the payment method tab; every other position, including anything past
     * getCount, gets the settings title.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> {
            context.getString(R.string.text_selnolin_payment_method)
        }

        else -> {
            context.getString(R.string.text_selnolin_settings_option)
        }
    }
}
