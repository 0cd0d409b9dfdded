/*
 * Three plain constants, TOP, LIST and MORE, with no attached data.
 */
package app.catalogue

enum class HomeSection {
    TOP, LIST, MORE
}
