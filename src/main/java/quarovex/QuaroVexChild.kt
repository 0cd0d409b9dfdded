/*
 * Holds one entry's promotion text, three optional images, ga values, a required destination, a
 * link and a display flag.
 */
package quarovex

import solvoria.QuaroVexDestination

data class QuaroVexChild(
    val promotionText: String?,
    val promotionalImage: QuaroVexImage?,
    val brandLogo: QuaroVexImage?,
    val icon: QuaroVexImage?,
    val gaCategory: String?,
    val gaLabel: String?,
    val destination: QuaroVexDestination,
    val link: String?,
    val isDisplay: Boolean
)
