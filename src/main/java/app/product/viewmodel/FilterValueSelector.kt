/*
 * Also yields the size code; saveFilterForCategory joins sizes with it.
 */
package app.product.viewmodel

import app.model.review.ClothesSizeFilterOption

object FilterValueSelector : Function1<ClothesSizeFilterOption, String> {
    override fun invoke(p1: ClothesSizeFilterOption) = p1.sizeCode
}
