/*
 * Holds an auto-play flag and a delay, defaulting to off and zero.
 */
package app.catalogue.item

data class AutoPlay(val isAutoPlay: Boolean = false, val delay: Int = 0) {

}
