/*
 * Sends a new list of color cells to its section cell. The section cell must be a
 * ColorFilterSectionCell, or the cast throws ClassCastException.
 */
package app.productsearch.filter

class ColorListUpdater(private val sectionCell: FilterSectionCell) : (List<ColorFilterCell>) -> Unit {
    override fun invoke(value: List<ColorFilterCell>) {
        val cell = sectionCell as ColorFilterSectionCell
        cell.updateContents(value)
    }
}
