/*
 * Layout entry with no content; EMPTY is one shared instance.
 */
package app.cms.layout

class EmptyLayoutData2 : LayoutData() {
    companion object {
        @JvmField
        val EMPTY = EmptyLayoutData2()
    }
}
