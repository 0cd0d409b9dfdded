/*
 * Must be added as an observer of a lifecycle: onCreate and onDestroy pair the registration of the
 * Play install listener, and onResume runs the check. The two BehaviorSubjects replay their latest
 * value to new subscribers, while offers on installStateSubject reach only current subscribers.
 */
package viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Flexible in-app update. On each resume Play is asked for an update: a flexible one on offer is
 * emitted on installStateSubject when [FlexibleUpdateRepository] finds the dialog due; its
 * download is reported on downloadingSubject and, once done, downloadCompletedSubject.
 * completeUpdate installs a downloaded update.
 */
class FlexibleUpdateViewModel(
    private val appUpdateManager: AppUpdateManager,
    val updateRepository: FlexibleUpdateRepository,
) : ViewModel(), DefaultLifecycleObserver {

    /** An update on offer, and the dialog that starts its download. */
    class UpdateOffer(val updateInfo: AppUpdateInfo, val dialog: FlexibleUpdateDialog)

    val installStateSubject: PublishSubject<UpdateOffer> = PublishSubject.create()
    /**
     * Only ever set to true here, so once a download has finished it stays true for the life of
     * the view model.
     */
    val downloadCompletedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val downloadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private val disposables = CompositeDisposable()

    private val installStateListener = InstallStateUpdatedListener { state ->
        val status = state.installStatus()
        /**
         * Every install state update rewrites this value, so any status other than DOWNLOADING,
         * such as DOWNLOADED or FAILED, turns it back to false.
         */
        downloadingSubject.onNext(status == InstallStatus.DOWNLOADING)
        if (status == InstallStatus.DOWNLOADED) {
            downloadCompletedSubject.onNext(true)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        appUpdateManager.registerListener(installStateListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        // A failed info request has no listener here and is dropped.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                // Reports an update that is already downloaded at resume time, even if no listener
                // event announced it.
                downloadCompletedSubject.onNext(true)
            } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // When Play reports no staleness, it counts as 0 days. With no observeOn, the
                // offer can be emitted off the main thread, and every resume that finds an update
                // starts another check.
                updateRepository.isDialogDue(info.clientVersionStalenessDays() ?: 0)
                    .subscribeOn(Schedulers.io())
                    .subscribe { due -> if (due) installStateSubject.onNext(UpdateOffer(info, FlexibleUpdateDialog(appUpdateManager))) }
                    .addTo(disposables)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        appUpdateManager.unregisterListener(installStateListener)
        // clear keeps the container usable and drops any checks still pending.
        disposables.clear()
    }

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }
}
