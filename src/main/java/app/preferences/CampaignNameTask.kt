package app.preferences

import yq.a_2

/**
 * kind 0 stores value as campaign names; any other kind stores it as the token.
 */
class CampaignNameTask(
    private val target: PreferencesRepository,
    private val value: String,
    private val kind: Int
) : a_2 {
    override fun run() {
        when (kind) {
            0 -> target.commonPreferences.setCampaignNames(value)
            else -> target.commonPreferences.setToken(value)
        }
    }
}
