package app.message3

import android.content.SharedPreferences
import common.ClickEvent
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds the click subjects and preference names shared by the dialog and its layout.
 */
class PushDialogViewModel {
    lateinit var sharedPreferences: SharedPreferences
    val openSettingsSubject = PublishSubject.create<ClickEvent>()
    val closeBannerSubject = PublishSubject.create<ClickEvent>()
    val disposeSubject = PublishSubject.create<ClickEvent>()

    /**
     * Stored on the device; changing these loses earlier opt-outs and close times.
     */
    val lastTimestampKey = "lastTimestamp"
    val doNotShowAgainKey = "donotshow"
    val preferencesName = "timestamp"
}
