package app.cms.layout

import kotlin.jvm.functions.Function0
import lambda.LambdaBase
import collections.CollectionUtils

class BannerLayoutPresenceCheck(val group: ImagePlusTextLayoutGroup,) : Function0<Boolean>, LambdaBase(0) {
    override fun invoke(): Boolean {
        // A null items list gives false. Only the first item's type counts.
        val firstItem = group.items?.let { CollectionUtils.first(it) }
        return firstItem is BannerLayoutData
    }
}
