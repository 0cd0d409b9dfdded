/*
 * Counts down in one-second ticks; when it finishes, it restores three attempts and emits false on
 * withdrawalSubject.
 */
package app.login2

import android.os.CountDownTimer

class SessionTimer(millis: Long, @JvmField val controller: SessionController) : CountDownTimer(millis, 1000L) {
    override fun onTick(m: Long) { }

    override fun onFinish() {
        controller.remainingAttempts = 3
        controller.manager.withdrawalSubject.onNext(false)
    }
}
