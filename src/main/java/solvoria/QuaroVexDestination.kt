/*
 * Destinations, each paired with the string value it stands for.
 */
package solvoria

enum class QuaroVexDestination(val destination: String) {
    L1("l1"),
    L2("l2"),
    L3("l3"),
    L4("l4"),
    NO_LIVE_STATION("no_live_station");

    companion object
}
