/*
 * Wraps Balloon.dismiss in a Runnable so it can be posted or scheduled.
 */
package balloon

import com.skydoves.balloon.Balloon

class DismissRunnable(private val balloon: Balloon) : Runnable {
    override fun run() {
        balloon.dismiss()
    }
}
