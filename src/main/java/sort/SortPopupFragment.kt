/*
 * Shows every SortOrder as a grid of items in a popup nested under a product list screen. onAttach
 * reads the serialized list type from the arguments and takes the parent fragment's category or
 * keyword view model, which must be in place before onCreateView builds the items. Each item binds
 * its label, image and two flags and also gets that view model. Factory and the companion store
 * the type under "type" for onAttach to read.
 */
package sort

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.catalogue.SortOrder
import com.dorritor.my.catalogue.R
import app.di.FragmentInjectable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import app.binding.ImageTextBinding8
import app.binding.RecyclerBinding13
import app.search3.ProductListViewModel as CategoryProductListViewModel
import app.search3.SearchViewModel as KeywordProductListViewModel
import app.search3.ProductListViewModel2 as ProductListViewModel

class SortPopupFragment : Fragment(), FragmentInjectable {

    /**
     * Must be set before onAttach, because it is read there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var parentViewModel: ProductListViewModel

    private lateinit var binding: RecyclerBinding13

    /**
     * Index of the parent's current sort order in SortOrder.values(), or null when none is set. It
     * is computed once on first read, so a later change of order is not shown. For example, if the
     * third value is current, this is 2.
     */
    private val selectedIndex: Lazy<Int?> = lazy {
        (parentViewModel.sortOrderState.get())
            ?.let {
                SortOrder.values().indexOf(it)
        }
    }

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A missing "type" argument throws IllegalStateException, and a value of another type
        // fails the cast.
        when((arguments?.getSerializable("type")
                ?: throw IllegalStateException("Required value was null.")) as ProductListType) {
            // Both branches resolve the view model in the parent fragment's scope, so the popup
            // shares the parent's instance.
            ProductListType.CATEGORY ->
                parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
                        .get(CategoryProductListViewModel::class.java)
            ProductListType.KEYWORD ->
                parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
                        .get(KeywordProductListViewModel::class.java)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        binding = RecyclerBinding13
                .inflate(inflater, container, false)

        binding.executePendingBindings()

        // The column count is a resource value, so it can differ by configuration.
        val manager = GridLayoutManager(context, resources.getInteger(R.integer.product_sort_column_num))
                .also {
                    binding.recyclerView.layoutManager = it
                }

        binding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {

            // With four sort orders, only index 3 gets isLast, and only the index equal to
            // selectedIndex is marked selected. If no order is set, no item is marked.
            SortOrder.values().forEachIndexed { index, sortProduct ->
                add(SortPopupItem(
                        sortProduct,
                        selectedIndex.value == index,
                        index == (SortOrder.values().size - 1),
                        requireContext(),
                        parentViewModel
                ))
            }
        }

        return binding.root
    }

    /**
     * Once disposed, a CompositeDisposable also disposes anything added to it later.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    enum class ProductListType {CATEGORY, KEYWORD;

        companion object {
            /**
             * Any other string falls back to CATEGORY, including a different letter case.
             */
            fun from(string: String): ProductListType = when (string) {
                "category" -> CATEGORY
                "keyword" -> KEYWORD
                else -> CATEGORY
            }
        }
    }

    class Factory {
        fun newInstance(type: String): SortPopupFragment {
            return SortPopupFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("type", ProductListType.from(type))
                }
            }

        }
    }

    companion object {
        const val UNSELECTED = 0

        /** The sort popup of a [type] list ("keyword" or a category list), as [Factory] makes it. */
        fun newInstance(type: String): SortPopupFragment = Factory().newInstance(type)
    }

    /**
     * One grid cell. isSelected marks the current order and isLast marks the final item.
     */
    class SortPopupItem (
            val sortData: SortOrder,
            private val isSelected: Boolean ,
            private val isLast: Boolean  ,
            private val context: Context,
            private val parentViewModel : ProductListViewModel
    ): BindableItem<ImageTextBinding8>() {

        override fun getLayout() = R.layout.sort_popup_item

        override fun bind(viewBinding: ImageTextBinding8, position: Int) {

            with(viewBinding) {
                // label is a string resource id, resolved with the context passed in.
                setLabel(context.getString(sortData.label))
                setFlagSecond(isLast)
                setPriceModel(parentViewModel)
                setImageModel(sortData)
                setFlagFirst(isSelected)
            }
        }

        /**
         * Binds an already inflated sort_popup_item view.
         */
        fun createBinding(view: View): ImageTextBinding8 {
            return ImageTextBinding8.bind(view)
        }
    }
}
