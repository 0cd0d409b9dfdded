package payment2

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorritor.my.catalogue.R

/**
 * 支払画面タブページャーアダプタ.
 *
 * @property context コンテキスト
 * @param fm fragment manager
 */
class PaymentPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getCount() = 2

    /** Position 0 is the payment method list; every other position the settings. */
    override fun getItem(position: Int): androidx.fragment.app.Fragment = when (position) {
        0 -> CardListFragment()
        else -> CardSettingFragment()
    }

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
