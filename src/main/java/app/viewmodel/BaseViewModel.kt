/*
 * Base for screen view models: it keeps a loading counter fed by the use case's network status,
 * holds subscriptions released in onCleared, and turns use case failures into ErrorData. Each
 * failure passes through FailureConsumer, which records it in failure, and then FailureMapper,
 * which calls toUiState. runFailureAction therefore acts on the latest failure that reached an
 * observer of observeState.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.catalogue.ErrorData
import app.catalogue.Failure
import app.catalogue.UseCase
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

abstract class BaseViewModel(private val useCase: UseCase) : ViewModel() {

  /**
   * The latest failure seen on the observeState stream; runFailureAction does nothing while it is
   * null.
   */
  var failure: Failure? = null
  /**
   * A single counter shared by loadingCounter and progress, so a change made through any of the
   * three names shows in all of them.
   */
  @JvmField
  val loading = LoadingCounter()

  /** The same counter under the name the generated bindings read it by. */
  @JvmField
  val loadingCounter: LoadingCounter = loading

  /** The same counter under the name the screen bindings read their progress flag by. */
  @JvmField
  val progress: LoadingCounter = loading

  /**
   * Released in onCleared, before the use case is disposed.
   */
  val disposables = CompositeDisposable()

  companion object {

    @JvmStatic
    fun buttonTextFor(resolutionType: Failure.ResolutionType?) = when (resolutionType) {
      Failure.ResolutionType.RETRY -> R.string.text_retry
      Failure.ResolutionType.LOGOUT -> R.string.text_logout
      else -> null
    }
  }

  init {
    // Each network status value goes through LoadingCounter.set, so overlapping requests keep the
    // flag on until each of them has reported false.
    useCase.networkStatus().subscribeBy(onNext = { loading.set(it) }).addTo(disposables)
  }

  /**
   * Disposes the subscriptions, then the use case, and finally zeroes the counter so the flag ends
   * false even when true and false signals were unbalanced.
   */
  override fun onCleared() {
    disposables.dispose()
    useCase.dispose()
    loading.reset()
  }

  /**
   * The failures to show on screen, as error data; the same stream as observeState.
   */
  fun observeErrors(): io.reactivex.rxjava3.core.Observable<ErrorData> = observeState()

  // Remembers and logs each failure, then maps it to error data
  fun observeState(): ObservableMap<Failure, ErrorData> {
    val failures = useCase.failures()
    // The consumer runs on each failure before the mapper, so failure is already stored when its
    // ErrorData is built.
    val recorded = ObservableDoOnEach(failures, FailureConsumer<Failure>(this), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
    return ObservableMap(recorded, FailureMapper<Failure, ErrorData>(this))
  }

  fun runFailureAction() {
    failure?.resolution?.invoke()
  }

  /**
   * errorCode is the code of an ApiException or SpaException as text, and null for any other
   * throwable. hasResolution tells the screen whether runFailureAction has anything to run.
   */
  fun toUiState(failure: Failure) = failure.throwable
    .let {
      ErrorData(
        errorMessageRes = toErrorMessageRes(failure),
        errorCode = when (it) {
          is ApiException -> it.code.toString()
          is SpaException -> it.code.toString()
          else -> null
        },
        hasResolution = failure.resolution != null,
        buttonTextRes = buttonTextFor(failure.resolutionType),
        failure = failure,
        origin = failure.origin
      )
    }

  /** The receiver form of [toUiState]. */
  @JvmName("toUiStateOf")
  fun Failure.toUiState(): ErrorData = toUiState(this)

  /**
   * Open so subclasses can map failure types differently. A null result, as for EC_TOKEN_EXPIRED,
   * means there is no message resource.
   */
  open fun toErrorMessageRes(failure: Failure): Int? = when (failure.failureType) {
    Failure.FailureType.LOCATION -> R.string.text_error_failed_get_location
    Failure.FailureType.INVENTORY -> R.string.text_error_failed_get_product_inventory
    Failure.FailureType.BASKET -> R.string.text_addto_cart_exceed2
    Failure.FailureType.SCAN -> {
      val exception = failure.throwable
      // For scan failures, only an ApiException with this one errorCode gets the not-found text.
      // Other ApiExceptions get the unavailable text, and other throwables get the generic one.
      if (exception is ApiException) {
        if (exception.errorCode == "#C-0000-0404") {
          R.string.text_app_scan_not_found
        } else {
          R.string.text_scanned_product_unavailable
        }
      } else {
        R.string.text_app_error_occuerred
      }
    }

    Failure.FailureType.EC_TOKEN_EXPIRED -> null
    Failure.FailureType.SCAN_QR -> R.string.text_unavailable_qrcode
    Failure.FailureType.OFFLINE -> R.string.text_no_internet_connection
    Failure.FailureType.LINKAGE -> R.string.text_app_error_failed_get_email
    Failure.FailureType.BACK_IN_STOCK -> R.string.text_app_error_general
    Failure.FailureType.NOTIFICATION_SETTING_GET -> R.string.text_app_error_general
    Failure.FailureType.NOTIFICATION_SETTING_UPDATE -> R.string.text_error_notifications_toggle_setting
    else -> R.string.text_app_error_occuerred
  }

  // Stays true while at least one loading signal is still pending
  inner class LoadingCounter : ObservableBoolean() {
    /**
     * The number of pending loading signals; it never drops below zero.
     */
    var count = 0
    override fun set(isLoading: Boolean) {
      // true adds one, and false subtracts one only while count is above zero. For example, true,
      // true, false leaves 1 and keeps the flag true, and an extra false at 0 is ignored.
      count = if (isLoading.not() && count > 0) {
        count - 1
      } else if (isLoading) {
        count + 1
      } else {
        count
      }
      super.set(count > 0)
    }

    /**
     * Drops all pending signals at once; onCleared calls it.
     */
    fun reset() {
      count = 0
      super.set(false)
    }
  }
}
