package app.clicks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.media3.ui.PlayerControlView
import app.category.search.CategoryGridAdapter
import app.filter.hint.ColorFilterCell
import confirm.ConfirmDialogFragment
import destination.PathDestination
import app.dialog.CheckinCompleteDialog
import app.error2.ErrorData
import events.Signal
import extensions.toggle
import app.productsearch.filter.FilterGroupCell
import app.productsearch.filter.StoreFilterCell
import history.HistoryType
import history.SearchHistoryItem
import app.home2.HomeFragment
import inventory.StoreFilter
import app.permission.PermissionFragment
import app.product2.ProductDetailFragment
import product.selection.PermissionType
import app.storeselection.StoreSelectionStoreItem
import touch.SearchTextClearer

// Shared click handler; caseIndex selects which action runs on target.
class ActionClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (caseIndex) {
      0 -> PlayerControlView.a(target as PlayerControlView)
      1 -> {
        val binding = (target as PlayerControlView.TextTrackSelectionAdapter).`this$0$`
        val player = binding.p0
        if (player != null && player.H(29)) {
          val parameters = binding.p0.S().a()
          val override = parameters.b(3).e().a()
          binding.p0.J(override)
          binding.s.dismiss()
        }
      }
      2 -> CollectionSizes.select(target as CollectionSizes, view)
      3 -> {
        val fragment = target as ConfirmDialogFragment
        fragment.dismiss()
        fragment.setFragmentResult("positive_listener", Bundle(0))
      }
      4 -> {
        val style = (target as ErrorData).resolution
        if (style != null) {
          style()
        }
      }
      5 -> {
        val clearer = target as SearchTextClearer
        val editText = clearer.editText
        if (editText != null) {
          editText.text?.clear()
          clearer.refreshIcon()
        }
      }
      6 -> {
        val item = target as CategoryGridAdapter.CategoryItem
        val viewModel = item.viewModel
        val subcategory = item.subcategory
        val path = (subcategory.destination as? PathDestination)?.path ?: ""
        val gender = viewModel.gender
        val categoryId = subcategory.id
        val entry = SearchHistoryItem(
          HistoryType.NEWCATEGORY,
          null,
          path,
          0L,
          SearchHistoryItem.Tag(null, gender, null),
          SearchHistoryItem.Tag(null, categoryId, null),
          SearchHistoryItem.Tag(null, subcategory.name ?: "", null),
          2,
          21
        )
        viewModel.historyRepository.addHistory(entry)
        viewModel.categorySelected.onNext(Pair(categoryId, subcategory.destination))
      }
      7 -> (target as HomeFragment).infoDialog?.show()
      8 -> {
        val fragment = target as PermissionFragment
        if (fragment.type === PermissionType.CAMERA_BARCODE_READER) {
          val tracker = fragment.firebaseAnalyticsManager
          tracker.sendUaEvent("header_menu", "click_cart", "scan")
        }
        fragment.navigator.openCart("ProductScan")
      }
      9 -> (target as CheckinCompleteDialog).dismiss()
      10 -> {
        val provider = target as ProductDetailFragment
        val viewModel = provider.productViewModel
        viewModel.storeOpen = false
        viewModel.productRepository.reset()
        provider.primaryViewModel.refresh()
      }
      11 -> {
        val cell = target as FilterGroupCell
        if (!cell.group.isFixed()) {
          val layout = cell.viewHolder.binding.expandableLayout
          if (layout.isExpanded) {
            layout.setExpanded(false)
          } else {
            layout.setExpanded(true)
          }
        }
      }
      12 -> {
        val cell = target as StoreFilterCell
        val viewModel = cell.filterViewModel
        viewModel.setInventoryCondition(StoreFilter.InventoryCondition.STORE_ONLY)
      }
      13 -> {
        val item = target as StoreSelectionStoreItem
        val viewModel = item.viewModel
        viewModel.storeRepository.selectStore(item.storeListItem)
        viewModel.storeSelected.onNext(Signal)
      }
      else -> {
        val cell = target as ColorFilterCell
        val viewModel = cell.filterViewModel
        val colorFilterOption = cell.colorFilterOption
        val pendingState = viewModel.pendingState
        val current = pendingState.value
        if (current != null) {
          val options = current.selectedOptions
          val colors = options.colors.toMutableList()
          toggle(colorFilterOption, colors)
          val updated = current.copy(selectedOptions = options.copy(colors = colors))
          viewModel.previousFilter = current
          pendingState.onNext(updated)
          viewModel.onFilterChanged()
        }
      }
    }
  }
}
