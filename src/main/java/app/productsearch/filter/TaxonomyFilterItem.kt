/*
 * Shows the taxonomy part of the search filter as three spinners (gender, category, subcategory)
 * inside an expandable section cell. bind must run before any update call, because it sets
 * contentBinding and allString, which those calls read. bind also registers callbacks on the
 * CATEGORY and SUBCATEGORY filter states and applies their current values to the category controls
 * and the second layout. Each update call rebuilds its name and id lists with allString at index
 * 0. It creates that spinner's adapter and selection listener only once, and on later calls just
 * notifies the adapter.
 */
package app.productsearch.filter

import android.view.View
import android.widget.ArrayAdapter
import com.xwray.groupie.Item
import app.binding.ExpandableBinding3
import app.binding.ViewSearchFilterTaxonomyBinding
import filtering.FilterKind
import filtering.FilterSectionType
import app.productlist.ProductAggregations2
import app.touch.ViewTouchHandler
import app.util.indexOfFirstMatchOrNull
import com.dorritor.my.catalogue.R
import search.suggest.FilterViewModel
import search.suggest.FilterViewModel2

class TaxonomyFilterItem(
    override val viewModel: FilterViewModel,
    val searchFilterViewModel: FilterViewModel2,
    val tag: FilterKind,
    initiallyExpanded: Boolean
) : FilterSectionCell(viewModel, R.layout.view_search_filter_taxonomy, FilterSectionType.TAXONOMY, initiallyExpanded) {
    /**
     * Index 0 is always the allString entry with a null id, so DEFAULT_INDEX means nothing is
     * chosen.
     */
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Identity rests only on tag. An item of another type yields null, which never equals the
     * non-null tag.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other as? TaxonomyFilterItem)?.tag == tag
    }

    /**
     * Each names/ids pair is index-aligned. The first entry is always allString with a null id. The
     * adapter wraps the names list itself, so refilling it in place and notifying updates the
     * spinner.
     */
    val genderNames = ArrayList<String>()
    val genderIds = ArrayList<Int?>()
    /**
     * This stays null until the first updateGenderSpinner call. A non-null adapter is what sends
     * later calls down the notify-only path.
     */
    var genderAdapter: ArrayAdapter<String>? = null

    val categoryNames = ArrayList<String>()
    val categoryIds = ArrayList<Int?>()
    var categoryAdapter: ArrayAdapter<String>? = null

    val subcategoryNames = ArrayList<String>()
    val subcategoryIds = ArrayList<Int?>()
    var subcategoryAdapter: ArrayAdapter<String>? = null


    /**
     * Both lateinit fields are assigned only in bind. An update call made before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: ViewSearchFilterTaxonomyBinding
    lateinit var allString: String

    /**
     * These hold the callbacks from the last bind, so a rebind can remove them before registering
     * new ones and callbacks do not pile up on the shared observables.
     */
    private var categoryCallback: SelectionStateListener? = null
    private var subCategoryCallback: ContentVisibilityListener? = null

    /**
     * This is only the backing field for touched. Inside setControlsEnabled, the parameter of the
     * same name shadows it, so that method never changes this field.
     */
    var enabled = false

    /**
     * Set by the spinners' touch listener: a touch arms the one-shot guard, so the selection that
     * follows is handled as the user's.
     */
    var touched: Boolean
        get() = enabled
        set(value) { enabled = value }

    /**
     * Enabling shows firstLayout and hides subtitleText; disabling does the reverse. The
     * subtitle's enabled state also gates updateCategorySpinner.
     */
    fun setControlsEnabled(enabled: Boolean) {
        contentBinding.run {
            spinnerCategory.isEnabled = enabled
            firstLayout.isEnabled = enabled
            icon.isEnabled = enabled
            titleText.isEnabled = enabled
            subtitleText.isEnabled = enabled
            subtitleText.visibility = if (enabled) View.GONE else View.VISIBLE
            firstLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * super.bind runs first because the lines below read binding from the section cell.
     */
    override fun bind(viewBinding: ExpandableBinding3, position: Int) {
        super.bind(viewBinding, position)

        contentBinding = binding.tabs.binding as ViewSearchFilterTaxonomyBinding
        allString = binding.root.context.getString(R.string.text_all)
        val hintMessage01 =
            binding.root.context.getString(R.string.text_search_filter_select_category_message_01)

        val categoryControl = viewModel.getFilterState(FilterKind.CATEGORY)
        // The old callback is removed before the new one is added, so the observable holds at most
        // one callback from this item.
        categoryCallback?.let { categoryControl.removeOnPropertyChangedCallback(it) }
        categoryCallback = SelectionStateListener(categoryControl, this).also { categoryControl.addOnPropertyChangedCallback(it) }
        // Adding a callback does not fire it for the current value, so the current state is
        // applied here by hand.
        setControlsEnabled(categoryControl.get())

        val subCategory = viewModel.getFilterState(FilterKind.SUBCATEGORY)
        subCategoryCallback?.let { subCategory.removeOnPropertyChangedCallback(it) }
        subCategoryCallback = ContentVisibilityListener(subCategory, this).also { subCategory.addOnPropertyChangedCallback(it) }
        // The second layout's first visibility comes straight from the SUBCATEGORY state's current
        // value.
        contentBinding.secondLayout.visibility = if (subCategory.get()) View.VISIBLE else View.GONE


        contentBinding.spinnerGender.setOnTouchListener(ViewTouchHandler(this, 1))
        contentBinding.spinnerCategory.setOnTouchListener(ViewTouchHandler(this, 1))
        contentBinding.spinnerSubcategory.setOnTouchListener(ViewTouchHandler(this, 1))

        viewBinding.executePendingBindings()
    }

    /**
     * Example: with contents [A, B], if SelectedIdPredicate first accepts B (list index 1),
     * selectedIndex is 2 because allString is prepended. With no match, or a null id, it is 0.
     */
    fun updateGenderSpinner(selectedId: Int?, contents: List<ProductAggregations2.Taxonomy>) {
        val selectedIndex = contents.indexOfFirstMatchOrNull(SelectedIdPredicate(selectedId))?.let { it + 1 }
            ?: DEFAULT_INDEX
        val genders = listOf(allString) + contents.map { it.taxonomyName }
        val genderIdList: List<Int?> = listOf(null) + contents.map { it.taxonomyId }

        // The lists are refilled in place rather than replaced, so an existing adapter keeps
        // pointing at the same list.
        genderNames.clear()
        genderIds.clear()

        genderNames.addAll(genders)
        genderIds.addAll(genderIdList)

        // selectedIndex is applied only when the adapter is first created. After that, this method
        // changes the selection only when selectedId is null.
        genderAdapter?.also {
            it.notifyDataSetChanged()
        } ?: run {
            genderAdapter = ArrayAdapter<String>(contentBinding.spinnerGender.context, R.layout.taxonomy_spinner_item, genderNames)
            contentBinding.spinnerGender.adapter = genderAdapter
            contentBinding.spinnerGender.setSelection(selectedIndex)
            contentBinding.spinnerGender.onItemSelectedListener = GenderSpinnerListener(this)
        }
        // A null id resets the spinner to allString on every call, including the first.
        if (selectedId == null) {
            contentBinding.spinnerGender.setSelection(DEFAULT_INDEX)
        }
    }

    fun updateCategorySpinner(selectedId: Int?, contents: List<ProductAggregations2.Taxonomy>) {
        // This returns early while the category controls are disabled, leaving the previous
        // category lists and adapter as they were.
        if (!contentBinding.subtitleText.isEnabled) {
            return
        }
        val selectedIndex = contents.indexOfFirstMatchOrNull(SelectedIdChecker(selectedId))?.let { it + 1 }
            ?: DEFAULT_INDEX
        val categories = listOf(allString) + contents.map { it.taxonomyName }
        val categoryIdList: List<Int?> = listOf(null) + contents.map { it.taxonomyId }
        categoryNames.clear()
        categoryIds.clear()
        categoryNames.addAll(categories)
        categoryIds.addAll(categoryIdList)

        categoryAdapter?.also {
            it.notifyDataSetChanged()
        } ?: run {
            categoryAdapter = ArrayAdapter(contentBinding.spinnerCategory.context, R.layout.taxonomy_spinner_item, categoryNames)
            contentBinding.spinnerCategory.adapter = categoryAdapter
            contentBinding.spinnerCategory.setSelection(selectedIndex)
            // On first creation, the second layout is shown only when a real category, not
            // allString, is initially selected.
            contentBinding.secondLayout.visibility = if (selectedIndex == DEFAULT_INDEX) View.GONE else View.VISIBLE

            contentBinding.spinnerCategory.onItemSelectedListener = CategorySpinnerListener(this)
        }

        if (selectedId == null) {
            contentBinding.spinnerCategory.setSelection(DEFAULT_INDEX)
        }
    }

    /**
     * This follows the gender pattern, with no enabled check: the selection matched by
     * SelectedIdMatcher plus one, or 0.
     */
    fun updateSubcategorySpinner(selectedId: Int?, contents: List<ProductAggregations2.Taxonomy>) {
        val selectedIndex = contents.indexOfFirstMatchOrNull(SelectedIdMatcher(selectedId))?.let { it + 1 }
            ?: DEFAULT_INDEX
        val subcategories = listOf(allString) + contents.map { it.taxonomyName }
        val subcategoryIdList: List<Int?> = listOf(null) + contents.map { it.taxonomyId }
        subcategoryNames.clear()
        subcategoryIds.clear()
        subcategoryNames.addAll(subcategories)
        subcategoryIds.addAll(subcategoryIdList)

        subcategoryAdapter?.also {
            it.notifyDataSetChanged()
        } ?: run {
            subcategoryAdapter = ArrayAdapter(contentBinding.spinnerSubcategory.context, R.layout.taxonomy_spinner_item, subcategoryNames)
            contentBinding.spinnerSubcategory.adapter = subcategoryAdapter
            contentBinding.spinnerSubcategory.setSelection(selectedIndex)
            contentBinding.spinnerSubcategory.onItemSelectedListener = SubcategorySpinnerListener(this)
        }
        // As with the other spinners, a null id forces allString on every call, even after the
        // adapter exists.
        if (selectedId == null) {
            contentBinding.spinnerSubcategory.setSelection(DEFAULT_INDEX)
        }
    }

}
