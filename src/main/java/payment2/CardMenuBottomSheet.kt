/*
 * Bottom sheet that lists card menu options in a single column and reports taps to the
 * CardListViewModel owned by its parent fragment. The adapter builds each row from two parallel
 * resource lists. Tapping the one row sends SharedHolder into cardMenuStoreListClicks, and the
 * parent fragment's view model is left to react.
 */
package payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import app.payment.cardform.CardMenuDialogBinding
import app.payment.cardform.CardOptionBinding
import app.factory.ViewModelHost
import javax.inject.Inject
import app.error2.SharedHolder

class CardMenuBottomSheet : BottomSheetDialogFragment(), ViewModelHost {
    private lateinit var parentViewModel: CardListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the parent fragment so it returns the parent's existing CardListViewModel;
        // requireParentFragment throws if the sheet is not shown from a child fragment manager.
        parentViewModel = ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        )[CardListViewModel::class.java]
        val binding = CardMenuDialogBinding.inflate(LayoutInflater.from(context),
            container,
            false)
        binding.setTitle(requireContext().getString(R.string.text_help))
        binding.menuList.apply {
            adapter = CardMenuAdapter(parentViewModel)
            // A span count of 1 makes the grid a plain vertical list.
            layoutManager = GridLayoutManager(context, 1)
        }
        return binding.root
    }

    class CardMenuAdapter(
        val cardListViewModel: CardListViewModel
    ) : RecyclerView.Adapter<CardMenuAdapter.CardMenuViewHolder>() {
        class CardMenuViewHolder(val binding: CardOptionBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Index i of iconIds and titleIds describe the same row; the item count comes from
         * iconIds, so titleIds must be at least as long.
         */
        private val iconIds = listOf(R.drawable.lib_payment_ic_store)
        private val titleIds = listOf(R.string.lib_payment_card_menu_store_list)
        override fun getItemCount(): Int = iconIds.size

        override fun onBindViewHolder(holder: CardMenuViewHolder, i: Int) {
            holder.binding.apply {
                // Only position 0, the store list entry, gets a click listener.
                if (i == 0) {
                    root.setOnClickListener {
                        cardListViewModel.cardMenuStoreListClicks.onNext(SharedHolder)
                    }
                }
                val title = root.context.resources.getString(titleIds[i])
                // A null theme loads the drawable without theme attributes.
                val icon = root.context.resources.getDrawable(iconIds[i], null)
                setTitle(title)
                setItemImage(icon)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardMenuViewHolder =
            CardMenuViewHolder(CardOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
    }
}
