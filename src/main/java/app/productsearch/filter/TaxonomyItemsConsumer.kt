package app.productsearch.filter

class TaxonomyItemsConsumer(private val cell: FilterSectionCell, private val fragment: SearchFilterFragment) : (List<CategoryFilter>) -> Unit {

    /**
     * Throws ClassCastException unless the cell is a FilterTaxonomySectionCell.
     */
    override fun invoke(options: List<CategoryFilter>) {
        (cell as FilterTaxonomySectionCell).updateSubcategorySpinner(fragment.searchFilterViewModel.taxonomyOption?.taxonomyId, options)
    }

}
