/*
 * Shows search as a full-screen dialog that hosts SearchFragment in its flutter_view_container.
 * onCreate takes the Home view model from the activity's scope, restores the saved tab into it and
 * sets the style; onCreateView then binds that model and listens for gender clicks. A gender click
 * dismisses the dialog and pushes the count to both view models, and onDetach pushes it again, so
 * a dismissal by click sends it twice. The injected fields must be set before onCreate runs, since
 * it reads them at once.
 */
package app.search2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import binding.FragmentSearchNavigationDialogBinding
import app.binding2.setStateValue
import category.GenderViewModel
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import app.config.NavigationTab
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import app.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.preferences.AppPreferenceAccessor

class SearchNavigationDialogFragment : DialogFragment(), FragmentInjectable {
    /**
     * Read on first use: null when the fragment has no arguments, 0 when the arguments lack the
     * key.
     */
    private val genderPosition = lazy {
        arguments?.getInt("arg_gender_position")
    }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var commonPreferences: AppPreferenceAccessor

    lateinit var globalNavigationViewModel: HomeViewModel
    private lateinit var categoryViewModel: GenderViewModel
    private var bottomNavigationHeight = 0

    private var binding by fragmentViewModels<FragmentSearchNavigationDialogBinding>()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity scope shares this model with the activity's other fragments; the gender model
        // is scoped to this dialog alone.
        globalNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
        categoryViewModel = ViewModelProvider(this, viewModelFactory).get(GenderViewModel::class.java)

        val prevIndex = commonPreferences.getSelectedMenuTab()
        val selectedTab = NavigationTab.findByIndex(prevIndex)
        globalNavigationViewModel.tabState.setStateValue(selectedTab)

        // Restored here and saved in onSaveInstanceState; nothing in this class sets it beyond
        // that, so it stays 0 on a fresh start.
        if (savedInstanceState != null) {
            bottomNavigationHeight = savedInstanceState.getInt("bottomNavigationHeight")
        }
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchNavigationDialogBinding.inflate(inflater, null, false)
        binding.category = globalNavigationViewModel
        val layoutBottomNavigation = binding.layoutBottomNavigation
        // Handled on the main thread because dismiss touches the UI; the subscription lives until
        // onDestroy clears disposables.
        globalNavigationViewModel.onGenderClickedEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                dismiss()
                categoryViewModel.onGenderClicked(GenderViewModel.instanceCount)
                globalNavigationViewModel.productCountSubject.onNext(GenderViewModel.instanceCount)
            }
            .addTo(disposables)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDetach() {
        // Runs before super.onDetach, while activity still refers to the host.
        if (activity is HomeActivity) {
            (activity as HomeActivity).updateDrateLix()
        }
        categoryViewModel.onGenderClicked(GenderViewModel.instanceCount)
        globalNavigationViewModel.productCountSubject.onNext(GenderViewModel.instanceCount)
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bottomNavigationHeight", bottomNavigationHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction()
            .replace(R.id.flutter_view_container, SearchFragment.getInstance(genderPosition.value), null)
            .commit()
    }
}
