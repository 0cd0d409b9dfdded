/*
 * Shows the barcode scan tutorial layout with a toolbar whose back arrow acts as the host
 * activity's back button. It takes the activity-scoped HomeViewModel in onAttach, selects page 1
 * on every resume and -1 on every pause, so the selection follows visibility rather than view
 * lifetime. Unlike the input screen, it reports itself as not ready for tracking.
 */
package app.productscan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ja.catalogue.databinding.FragmentBarcodeTutorialBinding
import com.dorritor.my.catalogue.R
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.binding2.requireHostActivity
import app.home.HomeViewModel
import javax.inject.Inject

/**
 * バーコードスキャンのチュートリアル画面.
 */
class BarcodeTutorialFragment : Fragment(), FragmentInjectable, TrackableScreen {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var bottomNavigationViewModel: HomeViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // Needs viewModelFactory injected first; scoping to the activity shares this selection
        // with the other screens that use it.
        bottomNavigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBarcodeTutorialBinding.inflate(inflater, container, false)
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        bottomNavigationViewModel.selectPage(-1)
    }

    override fun onResume() {
        super.onResume()
        bottomNavigationViewModel.selectPage(1)
    }

    /**
     * Only the toolbar home item is handled; returning false lets other menu items fall through.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireHostActivity().onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun isTrackable(): Boolean {
        return true
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun getAnalyticsName(): String? {
        return null
    }

    override fun getAnalyticsId(): String? {
        return null
    }
}
