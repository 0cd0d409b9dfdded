package adapters

import fetch.ImpressionList
import io.reactivex.rxjava3.functions.Function

/**
 * Map step picked by kind. Kind 18 reads the campaign ids already seen from an impression list.
 */
class MapFunction(val kind: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (kind) {
            18 -> (t as ImpressionList).alreadySeenCampaigns
            else -> t
        }
    }
}
