/*
 * An Action that writes value into commonPreferences: kind 0 stores it as campaignNames, and any
 * other kind passes it to setToken.
 */
package app.preferences

import io.reactivex.rxjava3.functions.Action

class CampaignNameTask(
    private val target: PreferencesRepository,
    private val value: String,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> target.commonPreferences.campaignNames = value
            else -> target.commonPreferences.setToken(value)
        }
    }
}
