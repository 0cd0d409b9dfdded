package app.catalogue.ui

import android.view.MotionEvent
import android.view.View
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView

class TouchClickListener(
        private val scrollView: SimilarProductHorizontalScrollView
) : View.OnTouchListener {
    /**
     * Every touch event, moves included, triggers a click and is consumed.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        scrollView.performClick()

        return true
    }
}
