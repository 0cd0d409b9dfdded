/*
 * Drives a screen from DevicesViewModel: onAttach gets and subscribes the view model, and
 * onCreateView binds it, subscribes to three of its subjects and then calls fetchDevices. When
 * visibilitySubject emits false, the fragment saves the window brightness, raises it to full and
 * counts the progress bar down over ten seconds; when it emits true, the brightness is put back
 * and that animation is cancelled. An errorSubject emission opens home and finishes the activity,
 * while each queryTextSubject string that passes preventDoubleClick is opened with ACTION_VIEW.
 * All subscriptions live in one CompositeDisposable that is cleared in onDestroyView.
 */
package com.dorritor.ja.catalogue.view.mobile.forceupdate

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import animation.ForceUpdateAnimatorListener
import com.google.android.material.snackbar.Snackbar
import com.dorritor.ja.catalogue.databinding.FragmentForceUpdateBinding
import com.dorritor.my.catalogue.R
import app.config.VisibilityTracker
import app.config.autoCleared
import app.config.preventDoubleClick
import app.devices.DevicesViewModel
import app.di.FragmentInjectable
import app.di.TrackableScreen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import navigation.Navigator
import app.binding2.LocaleUtils

class ForceUpdateFragment : Fragment(), FragmentInjectable, TrackableScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    private var binding: FragmentForceUpdateBinding by autoCleared()
    private lateinit var viewModel: DevicesViewModel
    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null until visibilitySubject first emits false; the safe calls make cancel a no-op before
     * then.
     */
    private var brightnessAnimator: ObjectAnimator? = null
    /**
     * Brightness to put back; stays 0f until onResume or the false branch reads the window's
     * value.
     */
    private var savedBrightness = 0f

    override fun getAnalyticsId(): String? = null
    override fun getAnalyticsName(): String? = null
    override fun isTrackable(): Boolean = true
    fun hasBottomNavigation(): Boolean = false
    override fun isReady(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DevicesViewModel::class.java)
        viewModel.subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForceUpdateBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        doubleClickPreventer.observeDebounced().addTo(disposables)

        binding.text.movementMethod = LinkMovementMethod.getInstance()

        // Results move to the main thread because the handler changes window attributes and views.
        viewModel.visibilitySubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { isOnForeground ->
                    if (isOnForeground) {
                        setScreenBrightness(savedBrightness)
                        brightnessAnimator?.cancel()
                    } else {
                        // Captured before the override so that the true branch, onPause or
                        // restoreScreenBrightness can return to it.
                        savedBrightness = requireActivity().window.attributes.screenBrightness

                        // Full brightness while the progress bar counts down
                        binding.progressBar.progress = 0
                        setScreenBrightness(1f)

                        // 10000 ms, so progress falls from the bar's max to 0 over ten seconds.
                        brightnessAnimator = binding.progressBar.startAnimator(10000)
                    }
                })
                .addTo(disposables)

        viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    navigator.openHome()
                    requireActivity().finish()
                })
                .addTo(disposables)

        viewModel.queryTextSubject
                .preventDoubleClick(doubleClickPreventer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { v ->
                    try {
                        // If no installed app handles the parsed URI, startActivity throws
                        // ActivityNotFoundException and the snackbar shows text_error instead.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(v)))
                    } catch (e: ActivityNotFoundException) {
                        Snackbar.make(binding.root, R.string.text_error, Snackbar.LENGTH_LONG).show()
                    }
                })
                .addTo(disposables)

        viewModel.fetchDevices()
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    // Puts back the brightness saved in onResume
    override fun onPause() {
        setScreenBrightness(savedBrightness)
        brightnessAnimator?.cancel()
        super.onPause()
    }

    override fun onResume() {
        // Read on every resume, so onPause restores the brightness that was current when the
        // screen came back.
        savedBrightness = requireActivity().window.attributes.screenBrightness

        viewModel.subscribeRemoteConfig()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screenWidth = LocaleUtils.getScreenWidth(requireContext())
        // Example: a screen width of 1080 gives total 864 and count 172, since toInt truncates
        // 172.8.
        val total = (screenWidth * 0.8).toInt()
        binding.total = total
        binding.count = (total * 0.2).toInt()
    }

    private fun View.startAnimator(duration: Long): ObjectAnimator {
        // ObjectAnimator calls the progress setter by name on the receiver; with a bar max of 100
        // it steps from 100 down to 0 over the given duration.
        return ObjectAnimator.ofInt(this, "progress", binding.progressBar.max, 0)
                .apply {
                    setDuration(duration)
                    addListener(ForceUpdateAnimatorListener(this@ForceUpdateFragment))
                }
                .also { it.start() }
    }

    /**
     * Puts back the brightness saved before the screen was brightened.
     */
    internal fun restoreScreenBrightness() = setScreenBrightness(savedBrightness)

    internal val devicesViewModel: DevicesViewModel get() = viewModel

    private fun setScreenBrightness(brightness: Float) {

        activity?.let {
            // The attributes object is changed and then set back on the window, because the window
            // applies the new brightness only when it gets the attributes again; when the fragment
            // is detached, activity is null and nothing happens.
            val attrs = it.window.attributes
            attrs.screenBrightness = brightness
            it.window.attributes = attrs
        }
    }

    companion object
}
