/*
 * Runs when the product bottom sheet dialog appears and sets the sheet's internal frame to 90% of
 * the screen height. It reads the display metrics through the owning fragment's activity. It then
 * computes a content height from the fragment's binding views and stores it in the shared
 * ProductBottomSheetFragment.sharedIndex. That value is passed to the frame's BottomSheetBehavior.
 * If the frame is not found, nothing is changed.
 */
package app.productlist.sheet

import android.app.Activity
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.tasks2.BottomSheetDialog

internal class BottomSheetShowListener(private val mBottomSheetDialog: ProductBottomSheetFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {

        val mContext: ProductBottomSheetFragment = mBottomSheetDialog

        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            val behavior = BottomSheetBehavior.D(bottomSheetInternal)
            behavior.K(4)

            val layoutParams = bottomSheetInternal.layoutParams

            val displayMetrics = DisplayMetrics()

            (mContext?.g0() as Activity).windowManager.defaultDisplay.getMetrics(
                displayMetrics
            )
            val windowHeight: Int = displayMetrics.heightPixels
            // For a 2000 px tall screen, 2000 * 90 / 100 = 1800 px; multiplying first keeps the
            // integer result exact.
            val maxHeight = windowHeight * 90 / 100 // <- 90% of screen height
            layoutParams.height = maxHeight

            // The height is the recycler, image and subtitle heights plus 70, so 600 + 200 + 80 +
            // 70 gives 950. It falls back to 800 when the binding is null or the recycler has not
            // been laid out yet (height 0).
            ProductBottomSheetFragment.sharedIndex = if( mContext?.binding != null && mContext?.binding?.recyclerView?.height != 0 )  mContext?.binding!!.recyclerView.height + mContext?.binding!!.imageView.height + mContext?.binding!!.subtitleView.height + 70   else 800

            // The params are assigned back so that the changed height is applied to the frame.
            bottomSheetInternal.layoutParams = layoutParams

            BottomSheetBehavior.D(bottomSheetInternal).R = false
            BottomSheetBehavior.D(bottomSheetInternal).J(ProductBottomSheetFragment.sharedIndex)
            BottomSheetBehavior.D(bottomSheetInternal).I(true)
        }
    }
}
