/*
 * Each call removes the header of the Groupie Section it wraps.
 */
package app.paging

import com.xwray.groupie.Section

internal class RefreshAction(
        private val controller: Section
) : () -> Unit {

    override fun invoke() {
        controller.removeHeader()
    }
}
