package account.linkage

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import selnolin.SelnolinSessionApi

/**
 * Bundles the payment session API, the brand, region and locale values for its paths, and the
 * error mapper for its responses.
 */
class LinkageApiSource(
    val selnoLinSpaApi: SelnolinSessionApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
)
