package app.catalogue.ui

import android.view.MotionEvent
import android.view.View
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView

class TouchClickListener(
        private val scrollView: SimilarProductHorizontalScrollView
) : View.OnTouchListener {
    /**
     * Only the lift of a touch (ACTION_UP) triggers a click; every touch event is consumed.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            scrollView.performClick()
        }

        return true
    }
}
