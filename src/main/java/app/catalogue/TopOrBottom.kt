/*
 * Holds a two-valued choice between TOP and BOTTOM, with no behaviour attached.
 */
package app.catalogue

enum class TopOrBottom {
  TOP, BOTTOM
}
