/*
 * Maps a garment support response to true only when supportType is exactly SUPPORTED. On each
 * response it also hands the save of its session id to the owner's subscribeCompletable.
 */
package app.product5

import app.product6.GarmentSupportBusinessModel
import io.reactivex.rxjava3.functions.Function

internal class SupportedResponseMapper<T, R>(private val owner: MySizeAssistViewModel) :
    Function<GarmentSupportBusinessModel, Boolean> {

    override fun apply(response: GarmentSupportBusinessModel): Boolean {
        val sessionId = response.sessionId
        owner.subscribeCompletable(
            owner.commonPreferencesDataManager.saveBratavioSessionId(sessionId)
        )
        return response.supportType == "SUPPORTED"
    }
}
