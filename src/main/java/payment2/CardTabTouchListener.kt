package payment2

import android.view.MotionEvent
import android.view.View
import app.viewmodel.App2

class CardTabTouchListener(
    private val fragment: CardTabFragment,
    private val position: Int
) : View.OnTouchListener {

    // Always consumes the touch; the page only changes while clicks are not blocked.
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (!App2.lastClickTime()) {
            fragment.binding.viewPager.currentItem = position
        }
        return true
    }
}
