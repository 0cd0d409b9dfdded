package overlay

/**
 * A screen shown over the others. While it intercepts, a fragment attached under it leaves the
 * bottom navigation's state as it is.
 */
interface Interceptable {
    val isIntercepting: Boolean?
}
