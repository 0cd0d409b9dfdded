package input

/**
 * Key input of the payment forms: a [Listener] hears the Enter key's release.
 */
class KeyInputHandler {

    interface Listener {
        fun onEnter()
    }
}
