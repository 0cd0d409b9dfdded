/*
 * Drives the maintenance screen from an ItemListStateHolder obtained in onAttach. Its use-case
 * title, subtitle, result and loading streams stay subscribed from attach to detach. onCreateView
 * binds the layout and subscribes to the loading, error and navigation subjects for the view's
 * lifetime, then asks the use case to refresh. A false loading value forces full brightness and
 * animates the progress bar from max to 0 over ten seconds. A true value, or a pause, restores the
 * saved brightness and cancels that animation. An error opens home and finishes the activity, and
 * a navigation event opens deviceDescription as a link.
 */
package com.dorritor.ja.catalogue.view.mobile.maintenance

import android.animation.ObjectAnimator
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
import com.dorritor.ja.catalogue.databinding.FragmentMaintenanceModeBinding
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import app.di.TrackableScreen
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import app.itemlist.ApplyDeviceAction
import app.itemlist.ForwardFailureAction
import app.itemlist.HideLoadingConsumer
import app.itemlist.ItemListStateHolder
import app.itemlist.UpdateSearchAction
import javax.inject.Inject
import listeners.BrightnessResetListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import navigation.Navigator
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.binding2.LocaleUtils
import app.binding2.isNotNullOrEmpty

class MaintenanceModeFragment : Fragment(), FragmentInjectable, TrackableScreen {

  /**
   * This is assigned in onCreateView, so the subscriptions and onViewCreated read it only after
   * that.
   */
  private var binding: FragmentMaintenanceModeBinding by fragmentViewModels()

  @Inject lateinit var navigator: Navigator

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var viewModel: ItemListStateHolder

  /**
   * This is the window brightness recorded in onResume and again before each countdown. It is
   * written back on a true loading value, in onPause, and by restoreScreenBrightness.
   */
  private var savedBrightness: Float = 0.0F

  /**
   * Null until the first countdown starts. It is kept so that onPause and a true loading value can
   * cancel the running animation.
   */
  private var brightnessAnimator: ObjectAnimator? = null

  /**
   * These are view-lifetime subscriptions, cleared in onDestroyView, so a recreated view
   * subscribes afresh.
   */
  private val disposables = CompositeDisposable()

  private val attachDisposables = CompositeDisposable()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Built in onAttach so it exists before onCreateView binds it. These subscriptions go to
    // attachDisposables, not to disposables, so clearing the view does not stop them; they end in
    // onDetach, so a recreated fragment does not add a second set.
    viewModel = ViewModelProvider(this, viewModelFactory).get(ItemListStateHolder::class.java)
    viewModel.apply {
      val viewModelEventHandler = useCase
      viewModelEventHandler.observeTitle()
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)
        .subscribeBy(onNext = UpdateSearchAction(this))
        .addTo(attachDisposables)
      viewModelEventHandler.observeSubtitle()
        .subscribeBy(onNext = ApplyDeviceAction(this))
        .addTo(attachDisposables)
      viewModelEventHandler.observeResults()
        .subscribeBy(onNext = ForwardFailureAction(this))
        .addTo(attachDisposables)
      // This has no observeOn, so HideLoadingConsumer runs on whatever thread emits. Errors go to
      // RxJava's global error handler, and completion does nothing.
      observeLoading()
        .subscribeOn(subscribeOnScheduler)
        .subscribe(HideLoadingConsumer<Any>(this), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
        .addTo(attachDisposables)
    }
  }

  override fun onDetach() {
    attachDisposables.clear()
    super.onDetach()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentMaintenanceModeBinding.inflate(inflater, container, false)
    binding.product = viewModel
    // This makes links inside the mStock text clickable.
    binding.mStock.movementMethod = LinkMovementMethod.getInstance()
    viewModel.loadingSubject
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy {
        // true: put back the saved brightness and stop any countdown. false: start a new
        // countdown.
        if (it) {
          setScreenBrightness(savedBrightness)
          brightnessAnimator?.cancel()
        } else {
          // Full brightness while the progress bar counts down over 10 seconds
          savedBrightness = requireActivity().window.attributes.screenBrightness
          binding.mProgress.progress= 0
          setScreenBrightness(1F)
          // ofInt calls setProgress from max down to 0 over 10000 ms. For example, a max of 100
          // falls by about 10 per second. The listener receives this fragment.
          brightnessAnimator = ObjectAnimator.ofInt(binding.mProgress, "progress", binding.mProgress.max, 0).apply {
            duration = 10000
            addListener(BrightnessResetListener(this@MaintenanceModeFragment))
            start()
          }
        }
      }
      .addTo(disposables)

    viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread())
      .subscribeBy {
        // Any error emission leaves the maintenance screen: it opens home and finishes the host
        // activity.
        navigator.openHome()
        requireActivity().finish()
      }
      .addTo(disposables)

    viewModel.useCase.run {
      // refresh is called only after the loading and error subscriptions above are in place.
      refresh()
    }
    viewModel.navigationSubject
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy {
        // The emitted value is ignored, and the address is read from deviceDescription when the
        // event arrives. A null or empty address opens nothing.
        val url = viewModel.deviceDescription.get()
        if (url.isNotNullOrEmpty()) {
          val intent = Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) })
          navigator.activity.startActivity(intent)
        }
      }
      .addTo(disposables)
    return binding.root
  }

  override fun onDestroyView() {
    disposables.clear()
    super.onDestroyView()
  }

  override fun onPause() {
    // The animator is cancelled but the progress bar is not reset, so it stays where it stopped.
    setScreenBrightness(savedBrightness)
    brightnessAnimator?.cancel()
    super.onPause()
  }

  override fun onResume() {
    viewModel.useCase.run {
      // Remote config is requested again on every resume, not just the first.
      loadRemoteConfig()
    }
    // The current brightness is recorded on each resume, so a pause and resume without a countdown
    // restores the same level.
    savedBrightness = requireActivity().window.attributes.screenBrightness
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val deviceWidth = LocaleUtils.screenWidth(requireContext())
    // For example, a 1080-pixel-wide screen gives stockValue 864 and priceValue 172, because 864 ×
    // 0.2 = 172.8 is truncated.
    val stockWidth = (deviceWidth * 0.8).toInt()
    binding.stockValue = stockWidth
    binding.priceValue = (stockWidth * 0.2).toInt()
  }


  /**
   * The screen reports itself as trackable and ready but gives no analytics id or name.
   */
  override fun isTrackable(): Boolean {
    return true
  }

  override fun isReady(): Boolean {
    return true
  }

  override fun getAnalyticsId(): String? {
    return null
  }

  override fun getAnalyticsName(): String? {
    return null
  }

  /** Puts back the brightness saved before the countdown. */
  internal fun restoreScreenBrightness() = setScreenBrightness(savedBrightness)

  /**
   * The window's layout attributes are read, changed and assigned back, which applies the new
   * brightness. When the fragment has no activity, nothing happens.
   */
  fun setScreenBrightness(brightnessValue: Float) {
    activity?.let {
      val layout = it.window.attributes
      layout.screenBrightness = brightnessValue
      it.window.attributes = layout
    }
  }

  companion object {

  }

}
