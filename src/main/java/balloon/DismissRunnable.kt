package balloon

/**
 * Holds the balloon strongly, so a pending post keeps it reachable until run.
 */
class DismissRunnable(private val balloon: Balloon) : Runnable {
    override fun run() {
        balloon.j()
    }
}
