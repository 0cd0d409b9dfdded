package app.productlist2

import androidx.databinding.ObservableField
import app.productlist.ProductAggregations2
import app.search3.ProductListViewModel2
import model.FilterItem
import timber.log.Timber

/**
 * Logs the filters a product list starts with (those passed in through its arguments, and whether
 * the user has edited each kind since) to the debug log.
 */
object FilterLogger {
    fun log(
        tabPosition: Int,
        genderCode: String?,
        sizes: List<FilterItem.Size>,
        colors: List<FilterItem.Color>,
        prices: List<FilterItem.Price>,
        flags: List<FilterItem.Flag>,
        availableColors: List<FilterItem.Color>?,
        extraFilters: List<ProductAggregations2.Flag>?,
        isColorEdited: Boolean,
        isSizeEdited: Boolean,
        isPriceEdited: Boolean,
        isFlagEdited: Boolean
    ) {
        Timber.d(
            "filters of tab %d (gender %s): sizes %s (edited %b), colors %s (edited %b), prices %s (edited %b), " +
                "flags %s (edited %b), %d colors available, other filters %s",
            tabPosition, genderCode, sizes.map { it.codes }, isSizeEdited, colors.map { it.code }, isColorEdited,
            prices.map { it.price }, isPriceEdited, flags.map { it.code }, isFlagEdited, availableColors?.size ?: 0,
            extraFilters?.map { it.flagCode })
    }
}

/** The logger of the list's starting filters. */
val ProductListViewModel2.filterLogger: FilterLogger
    get() = FilterLogger

/** The gender chosen in the list's filter. */
val ProductListViewModel2.gender: ObservableField<ProductAggregations2.Taxonomy?>
    get() = selectedGender

/** A taxonomy's code as logs and requests carry it: its id. */
val ProductAggregations2.Taxonomy.code: String
    get() = id.toString()

/** The "other" (flag) filters chosen in the list's filter sheet. */
val ProductListViewModel2.extraFilters: List<ProductAggregations2.Flag>?
    get() = selectedOthers.get()
