package campaigns

/**
 * One campaign of a fetch response: either a plain (vanilla) campaign or an experiment.
 */
class CampaignContent(
    private val payloadCase: PayloadCase,
    private val payload: Payload,
    private val isTestCampaign: Boolean
) {

    enum class PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET }

    class Payload(private val campaignId: String, private val campaignName: String) {
        fun getCampaignId(): String = campaignId
        fun getCampaignName(): String = campaignName
    }

    fun getPayloadCase(): PayloadCase = payloadCase

    fun getVanillaPayload(): Payload = payload

    fun getExperimentalPayload(): Payload = payload

    fun getIsTestCampaign(): Boolean = isTestCampaign
}
