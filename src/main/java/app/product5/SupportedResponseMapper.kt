package app.product5

import app.product6.GarmentSupportBusinessModel
import yq.Function

class SupportedResponseMapper<T, R>(private val owner: MySizeAssistViewModel) :
    Function<GarmentSupportBusinessModel, Boolean> {

    /**
     * Saves the session id as a side effect, then reports support status.
     */
    override fun apply(response: GarmentSupportBusinessModel): Boolean {
        val sessionId = response.sessionId
        owner.subscribe(
            owner.commonPreferencesDataManager.saveSessionId(sessionId)
        )
        // Only the exact string "SUPPORTED" counts as supported.
        return response.supportType == "SUPPORTED"
    }
}
