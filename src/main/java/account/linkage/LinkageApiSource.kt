package account.linkage

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import selnolin.SelnolinSessionApi

/**
 * Bundles the linkage API, the payment session API, the brand, region and locale values for their
 * paths, and the error mapper for their responses.
 */
class LinkageApiSource(
    val api: LinkageApi,
    val selnoLinSpaApi: SelnolinSessionApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {
    /**
     * The account linkage endpoints. Their paths are not known in this tree, so the calls
     * AccountRepository makes (fetchLinkage, deleteLinkage, login, openWebview) are not declared yet.
     */
    interface LinkageApi
}
