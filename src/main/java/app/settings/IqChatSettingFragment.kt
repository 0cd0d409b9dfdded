/*
 * Shows a one-choice list for the chat setting. It builds the rows from the stored preference and
 * saves the user's pick back to preferences. Taps reach `viewModel.selectedSetting`, which is
 * debounced and throttled, then passed to `IqChatSettingSelectHandler` on the main thread. That
 * handler updates the view model, persists the value and navigates back. The adapter is a fragment
 * field rather than a view field, so its rows outlive view recreation. `onCreateView` builds the
 * rows only while the adapter is empty.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.requireHostActivity
import app.config.viewDataBinding
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.menu.IqChatViewModel
import app.preferences.AppPreferencesRx
import com.dorritor.ja.catalogue.databinding.FragmentIqChatSettingBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IqChatSettingFragment: Fragment(), FragmentInjectable, TrackableScreen {

    /**
     * The injected fields must be set before `onCreateView` reads them. `onAttach` runs
     * `onAttachSetup()` first for that reason.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var commonPreferencesDataManager: AppPreferencesRx

    lateinit var viewModel: IqChatViewModel

    private var binding by viewDataBinding<FragmentIqChatSettingBinding>()
    /**
     * Cleared in `onDestroyView`. `clear` disposes the current subscriptions but keeps the
     * container usable for the next view.
     */
    val disposables = CompositeDisposable()
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /** Redraws the option row at index. */
    fun notifyOptionChanged(index: Int) {
        // `index` is an adapter position over all rows of the single section.
        adapter.notifyItemChanged(index)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachSetup()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(IqChatViewModel::class.java)

        // Example: taps at 0, 100 and 200 ms. Debounce emits only the 200 ms tap, at 600 ms.
        // `throttleFirst` then drops any further emission within `delay_ripple` ms.
        viewModel.selectedSetting.debounce(400, TimeUnit.MILLISECONDS)
            .throttleFirst(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = IqChatSettingSelectHandler(this))
            .addTo(disposables)

        binding = FragmentIqChatSettingBinding.inflate(inflater, container, false)

        // The toolbar must be the support action bar so that its back arrow arrives in
        // `onOptionsItemSelected` as `android.R.id.home`.
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)

        with(binding.recyclerView) {
            adapter = this@IqChatSettingFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // When the view is recreated, the retained adapter already holds the section. Skipping
        // this block keeps the rows from being added twice.
        if (adapter.itemCount == 0) {
            Section().also { section ->
                // fill the section from the stored setting
                commonPreferencesDataManager.getIqChatSetting()
                    .subscribeBy(onNext = MenuItemsBuilder(section, viewModel))

                adapter.add(section)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's home arrow is handled. Returning false lets other menu items reach
        // the rest of the menu handling.
        return if (item.itemId == android.R.id.home) {
            requireHostActivity().onBackPressed()
            true
        } else {
            false
        }
    }

    /**
     * Returns no analytics name or id, while `isTrackable` still reports true.
     */
    override fun getAnalyticsName(): String? = null

    override fun getAnalyticsId(): String? = null

    override fun isTrackable(): Boolean = true

    override fun isReady(): Boolean = true

    companion object
}
