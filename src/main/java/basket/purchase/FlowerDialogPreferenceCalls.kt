package basket.purchase

import app.preferences.AppPreferencesRx
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** The flower cart dialog's "never show again" choice, in the form the purchase use case reads it. */
fun AppPreferencesRx.isEnabled(): Observable<Boolean> = fetchFlowerCartDialogMessageNeverShowAgain()

/** Stores the flower cart dialog's "never show again" choice as chosen. */
fun AppPreferencesRx.refresh(): Completable = saveFlowerCartDialogMessageNeverShowAgain(true)
