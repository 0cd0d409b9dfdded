package qg

/**
 * Holds a component that is already built; the factories hand it out as it is.
 */
interface ComponentHolder {
    val component: Any
}
