package app.preferences

/**
 * Kind 0 stores the email. Every other kind stores the basket id.
 */
class AccountEmailTask(
    val owner: AccountRepositoryImpl,
    val value: String,
    val kind: Int,
) : yq.a_2 {

    override fun run() {
        when (kind) {
            0 -> owner.accountPreferences.saveEmail(value)

            else -> owner.accountPreferences.saveBasketId(value)
        }
    }
}
