/*
 * Builds a two-tab payment screen: a view pager filled by PaymentPagerAdapter, a tab layout
 * driving it, and a toolbar used as the host activity's action bar. Injection and view-model
 * creation happen in onAttach, before the view is built.
 */
package payment2

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.factory.ViewModelHost
import app.di.inject
import app.login2.ScreenFragment
import app.payment.cardform.CardTabBinding
import app.tasks2.BaseActivity
import javax.inject.Inject

class CardTabFragment : ScreenFragment(), ViewModelHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: CardTabBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must precede the next line, since reading the lateinit viewModelFactory before injection
        // throws.
        inject()
        // The result is discarded; get creates this fragment's CardTabViewModel if none exists
        // yet.
        ViewModelProvider(this, viewModelFactory)
            .get(CardTabViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CardTabBinding.inflate(
            inflater,
            container,
            false
        )

        val adapter = PaymentPagerAdapter(
            requireContext(),
            childFragmentManager
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Each page change re-expands the app bar, so a collapsed bar shows again on the
                // new page.
                binding.appBarLayout.setExpanded(true)
            }
        })

        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setOnTabClickListener { position ->
            binding.viewPager.currentItem = position
        }
        // Tabs 0 and 1 each get a CardTabTouchListener holding its own index, which it selects on
        // touch.
        for (i in 0..<2) {
            val view = binding.tabLayout.tabStrip.getChildAt(i)
            view.setOnTouchListener(CardTabTouchListener(this, i))
        }

        // Fails with ClassCastException outside a BaseActivity.
        val activity = requireActivity() as BaseActivity
        activity.setSupportActionBar(binding.toolbar)

        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the activity with RESULT_CANCELED; other items return false for other
        // handlers.
        return if (item.itemId == android.R.id.home) {
            activity?.setResult(RESULT_CANCELED)
            activity?.finish()
            true
        } else false
    }
}
