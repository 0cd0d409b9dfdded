/*
 * Declares show and hide hooks that implementers must both provide.
 */
package app.home2

interface LifecycleCallbacks {
    fun onShow()
    fun onHide()
}
