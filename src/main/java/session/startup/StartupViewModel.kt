package session.startup

import androidx.databinding.ObservableBoolean
import app.analytics.AnalyticsTracker3
import app.config.SharedHolder
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class StartupViewModel(
    useCase: StartupUseCase,
    val firebaseAnalyticsManager: AnalyticsTracker3
) : BaseViewModel(useCase) {

    val startupUseCase: StartupUseCase = useCase
    /**
     * PublishSubjects keep no last value, so a late observer misses events emitted before it
     * subscribed.
     */
    val dialogEvents: PublishSubject<SharedHolder> =
        PublishSubject.create<SharedHolder>()
    val loadingEvents: PublishSubject<SharedHolder> =
        PublishSubject.create<SharedHolder>()
    @JvmField
    val progressState: ObservableBoolean = ObservableBoolean(false)

    /** The analytics tracker the withdrawal layout reports its button clicks to; the same tracker as firebaseAnalyticsManager. */
    @JvmField
    val analyticsTracker: AnalyticsTracker3 = firebaseAnalyticsManager

    /** The loading flag the app bar binds: the view model's loading counter. */
    @JvmField
    val loadingState: ObservableBoolean = loading

    /** The failures to show on screen, as error data (see observeState). */
    val state: io.reactivex.rxjava3.core.Observable<app.catalogue.ErrorData>
        get() = observeState()
}
