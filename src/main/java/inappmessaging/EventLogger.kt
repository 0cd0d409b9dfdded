/*
 * Sends in-app message events to analytics under the origin "fiam", each tagged with the campaign
 * id. The connector is read from AnalyticsHolder on every call; while it is null or not an
 * AnalyticsConnector, nothing is logged.
 */
package inappmessaging

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.installations.FirebaseInstallationsApi
import messages.DisplayMessage
import messages.MessageAction
import java.util.concurrent.Executor

/**
 * Logs message events to analytics, if a connector is present.
 */
class EventLogger(
    val installations: FirebaseInstallationsApi,
    val executor: Executor,
    val listenerRegistry: ListenerRegistry,
    val analytics: AnalyticsHolder
) {

    /**
     * Callers pick the event name and whether it counts as a conversion; the campaign name is sent
     * along too.
     */
    fun logEvent(message: DisplayMessage, event: String, countsAsConversion: Boolean) {
        val params = Bundle()
        params.putString("_nmid", message.campaignMetadata.campaignId)
        params.putString("_nmn", message.campaignMetadata.campaignName)
        params.putBoolean("conversion", countsAsConversion)
        (analytics.connector as? AnalyticsConnector)?.logEvent("fiam", event, params)
    }

    /**
     * The event name is fixed here; the installation id, which ImpressionSuccessListener passes
     * in, takes the place of the name and conversion flag.
     */
    fun logImpression(message: DisplayMessage, installationId: String) {
        val params = Bundle()
        params.putString("_nmid", message.campaignMetadata.campaignId)
        params.putString("installation_id", installationId)
        (analytics.connector as? AnalyticsConnector)?.logEvent("fiam", "fiam_impression_recorded", params)
    }

    companion object {
        /** An action without a URL does nothing, so it is treated as missing. */
        @JvmStatic
        fun isMissing(action: MessageAction?): Boolean = action == null || action.actionUrl.isNullOrEmpty()
    }
}
