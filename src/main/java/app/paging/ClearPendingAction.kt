/*
 * Each call removes the placeholder of the Groupie Section it wraps.
 */
package app.paging

import com.xwray.groupie.Section

internal class ClearPendingAction(
        private val controller: Section
) : () -> Unit {

    override fun invoke() {
        controller.removePlaceholder()
    }
}
