/*
 * Displays one filter section as a Groupie cell whose label, background and bold state mirror
 * selection values held in a shared ProductListViewModel2. bind writes the section type and view
 * model into the binding and subscribes the cell to navigationEvents and sectionUpdates. It then
 * attaches a FilterLabelListener to loadingState and renders the current state through the
 * per-section bind methods. Each of those methods picks the background from whether a value is
 * set, sets the label text, then calls updateTypeface. Taxonomy text is built from three cached
 * labels filled at different steps, so bindTaxonomy must run after the label it depends on is
 * updated.
 */
package app.productsearch.filter

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import app.binding.PayloadTextBinding
import app.binding2.getBooleanStateValue
import app.binding2.isNotNullOrEmpty
import app.binding2.isUnbounded
import app.config.CountryCode
import app.productlist.ProductAggregations2.Color2
import app.productlist.ProductAggregations2.Flag
import app.productlist.ProductAggregations2.InventoryCondition
import app.productlist.ProductAggregations2.Price2
import app.productlist.ProductAggregations2.Size2
import app.productlist.ProductAggregations2.Taxonomy
import filtering.FilterSectionType
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class FilterItemCell(
    private val filterSectionType: FilterSectionType,
    private val productListViewModel: ProductListViewModel2,
    private val region: CountryCode,
    private val disposables: CompositeDisposable,
) : BindableItem<PayloadTextBinding>() {
    /** The filter section this cell opens. */
    val sectionType: FilterSectionType
        get() = filterSectionType

    /**
     * Cached taxonomy levels read by bindTaxonomy; each keeps its last value until replaced, so a
     * later render combines all three, and a null level is dropped from the text.
     */
    private var genderLabel: String? = null
    private var categoryLabel: String? = null
    private var subcategoryLabel: String? = null
    /**
     * Kept so the next bind can unregister the callback from loadingState before registering a new
     * one, leaving at most one callback per cell instance.
     */
    private var labelListener: FilterLabelListener? = null
    /**
     * With sortState set, only ONLINE_ONLY and STORE_ONLY highlight; with it unset, everything
     * except ONLINE_ONLY does, and a null condition never highlights. Example: sortState null and
     * STORE_AND_ONLINE give showFix true, so the selected background and the all-stock text
     * appear.
     */
    fun updateStore(binding: PayloadTextBinding, condition: InventoryCondition?) {
        val showFix = if (productListViewModel.sortState.get() != null) {
            condition in listOf(InventoryCondition.ONLINE_ONLY, InventoryCondition.STORE_ONLY)
        } else {
            condition != InventoryCondition.ONLINE_ONLY
        }
        applyBackground(binding, condition != null && showFix)
        val stringRes = when (condition) {
            // A null condition shares the online-stock text with ONLINE_ONLY.
            null -> R.string.text_search_filter_online_store_stock
            InventoryCondition.STORE_AND_ONLINE -> R.string.text_search_filter_all_stock
            InventoryCondition.ONLINE_ONLY -> R.string.text_search_filter_online_store_stock
            InventoryCondition.STORE_ONLY -> R.string.text_search_filter_selected_store_stock
        }
        binding.labelView.setText(stringRes)
        updateTypeface(binding, FilterSectionType.STORE)
    }

    /**
     * Evaluated on each read, so it follows the current selectionMode and loading state.
     */
    private val selected: Boolean
        get() = productListViewModel.selectedFilterSection == filterSectionType &&
            productListViewModel.loadingState.getBooleanStateValue()

    /**
     * The background turns selected if taxonomy is given or minPriceState holds a value, but the
     * category label comes from taxonomy only, so a null taxonomy clears it even while
     * minPriceState keeps the background selected.
     */
    private fun bindSelection(binding: PayloadTextBinding, taxonomy: Taxonomy?) {
        val hasFixedValue = (taxonomy != null || productListViewModel.minPriceState.get() != null)
        applyBackground(binding, hasFixedValue)
        categoryLabel = taxonomy?.taxonomyName.takeIf { hasFixedValue }
        bindTaxonomy(binding)
    }

    /**
     * Shows the first colour's name plus an ellipsis when more than one is chosen: [Red, Blue]
     * gives "Red…", [Red] gives "Red"; null or empty falls back to the COLOR title.
     */
    fun bindColors(binding: PayloadTextBinding, colorData: List<Color2>?) {
        val hasFixedValue = !colorData.isNullOrEmpty()
        applyBackground(binding, hasFixedValue)
        binding.labelView.apply {
            if (hasFixedValue) {
                colorData?.firstOrNull()?.let {
                    text = "${it.colorName}${
                        if (colorData.size > 1) {
                            "…"
                        } else {
                            ""
                        }
                    }"
                }
            } else {
                setText(FilterSectionType.COLOR.title)
            }
        }
        updateTypeface(binding, FilterSectionType.COLOR)
    }

    /**
     * Same first-name-plus-ellipsis scheme as bindColors, using flagName and the OTHER title.
     */
    fun bindOthers(binding: PayloadTextBinding, others: List<Flag>?) {
        val hasFixedValue = !others.isNullOrEmpty()
        applyBackground(binding, hasFixedValue)
        binding.labelView.apply {
            if (hasFixedValue) {
                others?.firstOrNull()?.let {
                    text = "${it.flagName}${
                        if (others.size > 1) {
                            "…"
                        } else {
                            ""
                        }
                    }"
                }
            } else {
                setText(FilterSectionType.OTHER.title)
            }
        }
        updateTypeface(binding, FilterSectionType.OTHER)
    }

    fun bindPriceRange(binding: PayloadTextBinding, priceRange: List<Price2>?) {
        // Highlighted only when the list has entries and isUnbounded returns false for it.
        val hasFixedValue = !priceRange.isNullOrEmpty() && !isUnbounded(priceRange)
        applyBackground(binding, hasFixedValue)
        binding.labelView.apply {
            // Reads indexes 0 and 1 as lower and upper bound, so a highlighted range is expected
            // to hold at least two entries.
            if (hasFixedValue && priceRange != null) {
                text = binding.root.context.getString(
                    R.string.price_range_subtitle,
                    formatPriceLabel(binding.root.context, priceRange[0]),
                    formatPriceLabel(binding.root.context, priceRange[1]),
                )
            } else {
                setText(FilterSectionType.PRICE.title)
            }
        }
        updateTypeface(binding, FilterSectionType.PRICE)
    }

    /**
     * Same first-name-plus-ellipsis scheme as bindColors, using the size name and the SIZE title.
     */
    fun bindSizes(binding: PayloadTextBinding, sizeData: List<Size2>?) {
        val hasFixedValue = !sizeData.isNullOrEmpty()
        applyBackground(binding, hasFixedValue)
        binding.labelView.apply {
            if (hasFixedValue) {
                sizeData?.firstOrNull()?.let {
                    text = "${it.name}${
                        if (sizeData.size > 1) {
                            "…"
                        } else {
                            ""
                        }
                    }"
                }
            } else {
                setText(FilterSectionType.SIZE.title)
            }
        }
        updateTypeface(binding, FilterSectionType.SIZE)
    }

    /**
     * Float.MAX_VALUE marks an open upper end and shows the max-price text instead of a number;
     * any other value is formatted for the cell's region.
     */
    private fun formatPriceLabel(context: Context, priceRange: Price2): String {
        return if (priceRange.value == Float.MAX_VALUE) {
            context.getString(R.string.text_app_price_max)
        } else {
            priceRange.formatFor(region)
        }
    }

    private fun bindTaxonomy(binding: PayloadTextBinding) {
        val context = binding.root.context
        // With no level set, shows the placeholder pair of gender and category words.
        if (arrayOf(genderLabel, categoryLabel, subcategoryLabel).filterNotNull().isEmpty()) {
            binding.labelView.text =
                "${context.getString(R.string.text_gender)} > ${context.getString(R.string.text_category)}"
        } else {
            // Each level is cut to 10 characters, with an ellipsis only when it was longer:
            // "Accessories" (11 characters) becomes "Accessorie…", while "Women" stays as is.
            var genderText = genderLabel?.take(10)
            if (genderLabel != null && genderLabel!!.length > 10) genderText += "…"
            var categoryText = categoryLabel?.take(10)
            if (categoryLabel != null && categoryLabel!!.length > 10) categoryText += "…"
            var subCategoryText = subcategoryLabel?.take(10)
            if (subcategoryLabel != null && subcategoryLabel!!.length > 10) subCategoryText += "…"
            // When a gender is shown but the category text is null or empty, the generic category
            // word stands in for it.
            val categoryOrDefault =
                if (genderText.isNotNullOrEmpty() && categoryText.isNullOrEmpty()) context.getString(R.string.text_category) else categoryText
            // Subcategory replaces category when present, so at most two parts are joined: gender
            // "Women", category "Tops", subcategory "Shirts" gives "Women > Shirts"; gender alone
            // gives "Women > " plus the category word.
            val text = listOf(genderText, subCategoryText ?: categoryOrDefault).filterNotNull().joinToString(" > ")
            binding.labelView.text = text
        }
        updateTypeface(binding, FilterSectionType.TAXONOMY)
    }

    /**
     * Bold only when the given section is the one selected in the view model and loadingState
     * reads true; otherwise normal weight.
     */
    private fun updateTypeface(binding: PayloadTextBinding, type: FilterSectionType) {
        val typeface = productListViewModel.selectedFilterSection == type &&
            productListViewModel.loadingState.getBooleanStateValue()
        binding.labelView.setTypeface(null, if (typeface) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun getLayout(): Int = R.layout.cell_filter_item

    /**
     * May run again on the same instance; each call adds fresh subscriptions to the shared
     * disposables, which hold them until that container is cleared.
     */
    override fun bind(viewBinding: PayloadTextBinding, position: Int) {
        viewBinding.content = filterSectionType
        viewBinding.payload = productListViewModel

        // Each section type re-renders through its own action on navigationEvents, which
        // FilterStateUpdater emits after writing the new selection.
        when (filterSectionType) {
            FilterSectionType.STORE -> {
                productListViewModel.navigationEvents
                    .subscribeBy(onNext = FilterSelectionBindAction(this, viewBinding, productListViewModel))
                    .addTo(disposables)
            }
            FilterSectionType.TAXONOMY -> {
                // Only the category level is refreshed on these events; gender and subcategory
                // keep their cached labels.
                productListViewModel.navigationEvents
                    .subscribeBy(onNext = {
                        bindSelection(viewBinding, productListViewModel.maxPriceState.get())
                    })
                    .addTo(disposables)
            }
            FilterSectionType.COLOR -> {
                productListViewModel.navigationEvents
                    .subscribeBy(onNext = FilterBindListAction(this, viewBinding, productListViewModel))
                    .addTo(disposables)
            }
            FilterSectionType.PRICE -> {
                productListViewModel.navigationEvents
                    .subscribeBy(onNext = FilterDetailListAction(this, viewBinding, productListViewModel))
                    .addTo(disposables)
            }
            FilterSectionType.SIZE -> {
                productListViewModel.navigationEvents
                    .subscribeBy(onNext = FilterCategoryListAction(this, viewBinding, productListViewModel))
                    .addTo(disposables)
            }
            FilterSectionType.OTHER -> {
                productListViewModel.navigationEvents
                    .subscribeBy(onNext = FilterHeaderListAction(this, viewBinding, productListViewModel))
                    .addTo(disposables)
            }
        }

        if (filterSectionType == FilterSectionType.STORE) {
            updateStore(viewBinding, productListViewModel.selectionModeState.get())
        }

        // Remove before adding, otherwise each rebind would stack another callback on
        // loadingState.
        labelListener?.let { productListViewModel.loadingState.removeOnPropertyChangedCallback(it) }
        labelListener = FilterLabelListener(
            productListViewModel.loadingState,
            viewBinding,
        ).also { productListViewModel.loadingState.addOnPropertyChangedCallback(it) }

        // Arrow direction follows selected at bind time; FilterLabelListener later resets it to
        // the down arrow when loadingState turns false.
        viewBinding.labelView.apply {
            if (!selected)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down_arrow, 0)
            else
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0)
        }

        // Typeface changes touch the view, so they are delivered on the main thread.
        productListViewModel.sectionUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                updateTypeface(viewBinding, filterSectionType)
            })
            .addTo(disposables)

        // Initial render from the current state, without waiting for a navigation event.
        when (filterSectionType) {
            FilterSectionType.STORE -> {
                updateStore(viewBinding, productListViewModel.selectionModeState.get())
            }
            FilterSectionType.TAXONOMY -> {
                // Levels are filled in order: gender from minPriceState, category from
                // maxPriceState, subcategory from filterState. applyBackground runs at each step,
                // so the drawable left in place comes from the subcategory check.
                val gender = productListViewModel.minPriceState.get()
                val hasGender = gender != null
                applyBackground(viewBinding, hasGender)
                genderLabel = gender?.taxonomyName.takeIf { hasGender }
                bindTaxonomy(viewBinding)
                bindSelection(viewBinding, productListViewModel.maxPriceState.get())
                val subcategory = productListViewModel.filterState.get()
                val hasSubcategory = subcategory != null
                applyBackground(viewBinding, hasSubcategory)
                subcategoryLabel = subcategory?.taxonomyName.takeIf { hasSubcategory }
                bindTaxonomy(viewBinding)
            }
            FilterSectionType.COLOR -> {
                bindColors(viewBinding, productListViewModel.selectedColorsState.get())
            }
            FilterSectionType.PRICE -> {
                bindPriceRange(viewBinding, productListViewModel.priceRangesState.get())
            }
            FilterSectionType.SIZE -> {
                bindSizes(viewBinding, productListViewModel.selectedSizesState.get())
            }
            FilterSectionType.OTHER -> {
                bindOthers(viewBinding, productListViewModel.categoriesState.get())
            }
        }
    }

    /**
     * Loads the drawable through ContextCompat on every call, choosing the selected variant when a
     * filter value is applied.
     */
    private fun applyBackground(cellBinding: PayloadTextBinding, filterApplied: Boolean) {
        val resId = if (filterApplied)
            R.drawable.bg_filter_item_selected
        else
            R.drawable.bg_filter_item
        cellBinding.labelView.background = ContextCompat.getDrawable(cellBinding.root.context, resId)
    }
}
