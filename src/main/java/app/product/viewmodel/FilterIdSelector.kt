/*
 * Turns a size filter option into its size code for joinToString.
 */
package app.product.viewmodel

import app.model.review.ClothesSizeFilterOption

object FilterIdSelector : Function1<ClothesSizeFilterOption, String> {
    override fun invoke(p1: ClothesSizeFilterOption) = p1.sizeCode
}
