package app.preferences

/**
 * Kind 0 stores whether the native login is remembered (auto login).
 */
class AutoLoginTask(
    val kind: Int,
    val owner: AccountRepositoryImpl,
    val enabled: Boolean,
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        when (kind) {
            0 -> owner.accountPreferences.setLoggedInNative(enabled)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
