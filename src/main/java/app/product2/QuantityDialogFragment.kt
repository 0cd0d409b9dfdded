/*
 * Shows a bottom-anchored dialog with a radio list of quantities for the current product and
 * writes the choice back to the activity-scoped detail view model. onAttach must obtain that view
 * model before onCreateDialog reads selectedIndex and quantityState2 from it, and onStart then
 * sizes the window. Each row owns a callback that moves the check mark, stores the chosen number
 * and dismisses the dialog.
 */
package app.product2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.ListBinding2
import app.binding.RadioStringBinding
import app.config.viewBindings
import app.di.FragmentInjectable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import app.listeners.QuantityClickListener
import app.product5.ProductDetailViewModel2
import app.product5.RecommendationViewModel
import com.dorritor.my.catalogue.R
import javax.inject.Inject

internal class QuantityDialogFragment : DialogFragment(), FragmentInjectable {
  private var binding by viewBindings<ListBinding2>()
  private val adapter = GroupAdapter<GroupieViewHolder>()
  private val items = arrayListOf<QuantityItem>()

  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var productViewModel: ProductDetailViewModel2
  /**
   * Zero-based row index of the checked quantity, while quantityState2 holds the one-based value.
   */
  private var selectedIndex = 0

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The parent fragment's view model is obtained here but not kept.
    ViewModelProvider(requireParentFragment(), viewModelFactory)[RecommendationViewModel::class.java]

    productViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ProductDetailViewModel2::class.java]
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val ct = resources.getDimensionPixelSize(R.dimen.quantity_dialog_width)
    dialog?.window?.setLayout(ct, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  override fun onCreateDialog(bundle: Bundle?): Dialog {
    // The view model's selectedIndex caps the choices: 0 or above 5 gives 1 to 5, and otherwise
    // the range runs from 1 up to it, so 3 gives 1, 2, 3.
    val quantityRange = if (productViewModel.selectedIndex == 0) {
      IntRange(1, 5).toList()
    } else if (productViewModel.selectedIndex > 5) {
      IntRange(1, 5).toList()
    } else {
      IntRange(1, productViewModel.selectedIndex).toList()
    }

    binding = ListBinding2.inflate(
      LayoutInflater.from(requireContext())
    )

    with(binding) {
      list.setAdapter(adapter)
    }


    // A missing quantity counts as 1, so the first row is checked; a stored 4 checks row index 3,
    // and a value beyond the range checks no row.
    selectedIndex = (productViewModel.quantityState2.get() ?: 1) - 1
    val lastElementIndex = quantityRange.lastIndex
    quantityRange.withIndex().forEach {
      // Each row's callback takes a row index, and getOrNull covers a previous selection that
      // matched no row.
      items.add(
        QuantityItem(
          text = it.value.toString(),
          isLast = lastElementIndex == it.index,
          isChecked = selectedIndex == it.index
        ) { intValue: Int ->
          items.getOrNull(selectedIndex)?.isChecked = false
          items[intValue].isChecked = true
          // Both rows are refreshed so their radio buttons redraw, the old one only when it is a
          // real row.
          if (selectedIndex in items.indices) adapter.notifyItemChanged(selectedIndex)
          adapter.notifyItemChanged(intValue)
          selectedIndex = intValue
          // The row's text is the quantity itself, so parsing it yields the value, and row 2
          // stores 3.
          productViewModel.quantityState2.set(items[intValue].text.toInt())
          dismiss()
        }
      )
    }

    adapter.update(items)
    val builder = AlertDialog.Builder(requireContext())
      .setView(binding.root)
      .create()

    // Placed at the bottom with a vertical margin of a tenth of the container's height.
    builder.window?.attributes?.run {
      gravity = Gravity.BOTTOM
      verticalMargin = 0.1f
    }
    return builder
  }

  internal class QuantityItem(
    val text: String,
    val isLast: Boolean,
    var isChecked: Boolean,
    val onSelected: (Int) -> Unit
  ) : BindableItem<ViewBinding>() {
    val layoutRes: Int
      get() = R.layout.cell_quantity_item

    override fun getLayout(): Int = layoutRes

    override fun initializeViewBinding(view: View): ViewBinding = DataBindingUtil.bind<RadioStringBinding>(view)!!

    override fun bind(
      viewBinding: ViewBinding,
      position: Int
    ) {

      val binding = viewBinding as RadioStringBinding
      binding.selectedText = text
      binding.isLast = isLast
      binding.isChecked = isChecked
      // The click listener receives this item and its adapter position.
      binding.radioButton.setOnClickListener(QuantityClickListener(this, position, 2))
    }
  }

  internal companion object {}
}
