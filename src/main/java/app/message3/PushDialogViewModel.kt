/*
 * Holds the preference store and keys for the push prompt, and the click subjects the dialog
 * subscribes to.
 */
package app.message3

import android.content.SharedPreferences
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class PushDialogViewModel {
    /**
     * Must be assigned before any key is read; the dialog does it in onAttach.
     */
    lateinit var sharedPreferences: SharedPreferences
    @JvmField
    val openSettingsSubject = PublishSubject.create<SharedHolder>()
    @JvmField
    val closeBannerSubject = PublishSubject.create<SharedHolder>()
    @JvmField
    val disposeSubject = PublishSubject.create<SharedHolder>()

    val lastTimestampKey = "lastTimestamp"
    val doNotShowAgainKey = "donotshow"
    val preferencesName = "timestamp"
}
