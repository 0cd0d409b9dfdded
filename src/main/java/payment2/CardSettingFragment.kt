/*
 * Keeps the pay settings toggle in step with the view model's enabled flag. onViewCreated first
 * shows the saved value, then passes toggle changes to BioauthToggleListener, and opens the
 * biometric prompt with BioauthCallback for each view model event. The view model outlives the
 * view, so the property callback and the subscription made in onViewCreated are released in
 * onDestroyView, and a recreated view sets them up again.
 */
package payment2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectable
import app.dialog2.BiometricPromptHelper
import app.login2.SessionController
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The pay settings screen; the analytics screen tables key on its class name. Its toggle turns the
 * biometric (or passcode) authentication of payments on and off.
 */
class CardSettingFragment : Fragment(), FragmentInjectable {

    /**
     * Must be set before onAttach, which reads it; an unset lateinit throws there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var paymentHelper: SessionController

    lateinit var viewModel: CardSettingViewModel

    private lateinit var bioauthToggle: CompoundButton

    private val disposables = CompositeDisposable()

    /** A saved change, on the biometric prompt's thread too, is shown on the toggle. */
    private val enabledCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // activity is null once the fragment is detached, so a late change is dropped;
            // runOnUiThread runs at once when already on the main thread.
            activity?.runOnUiThread { refreshBioauthToggle() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the same instance is kept across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CardSettingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lib_payment_fragment_card_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bioauthToggle = view.findViewById(R.id.bioauth_toggle)
        // The saved value is set before the listener is attached, so showing it is not taken as a
        // user change.
        refreshBioauthToggle()
        bioauthToggle.setOnCheckedChangeListener(BioauthToggleListener(this))
        // Registered only after bioauthToggle is assigned, because the callback reads that
        // lateinit field.
        viewModel.enabled.addOnPropertyChangedCallback(enabledCallback)
        // The subscription goes into disposables so that onDestroyView ends it along with the
        // view.
        viewModel.events.subscribeBy { BiometricPromptHelper.authenticate(this, BioauthCallback(this)) }.addTo(disposables)
    }

    /** Shows the saved setting on the toggle. */
    fun refreshBioauthToggle() {
        bioauthToggle.isChecked = viewModel.enabled.get()
    }

    override fun onDestroyView() {
        // Without this, the longer-lived view model would keep calling into a destroyed view's
        // toggle.
        viewModel.enabled.removeOnPropertyChangedCallback(enabledCallback)
        // clear, unlike dispose, leaves the CompositeDisposable usable for the next onViewCreated.
        disposables.clear()
        super.onDestroyView()
    }
}
