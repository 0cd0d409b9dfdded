/*
 * Tracks the selected onboarding page for the activity. On each selection it stores that page's
 * fragment in the shared ref and relabels the left panel buttons. While the user drags, it pauses
 * that fragment's animation and plays it again once scrolling settles. The ref links the two
 * callbacks, so animation control only reaches pages the adapter has recorded.
 */
package onboarding2

import android.app.NotificationManager
import android.content.Context
import androidx.viewpager.widget.ViewPager
import app.binding2.setVisibleState
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.my.catalogue.R
import kotlin.jvm.internal.Ref

class OnboardingPageChangeListener<T>(val fragmentRef: Ref.ObjectRef<OnboardingFragment>, val activity: OnboardingActivity) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(index: Int) {
        // Gives null when no entry exists for this position or the weak reference has been
        // cleared, and the scroll callback then does nothing until another page is selected.
        fragmentRef.element = activity.pagerAdapter.fragmentRefs.let {
            if (it.size() > index) it.get(index)?.get() else null
        }
        // On the last page, skip becomes get started, and the continue button is either hidden or
        // relabeled to offer push notifications.
        if (index == activity.pagerAdapter.count - 1) {
            activity.binding.leftPanel.skipButton.text = activity.getString(R.string.text_get_started)
            val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The continue button is only needed to ask for notifications while they are off.
            if (notificationManager.areNotificationsEnabled()) {
                activity.binding.leftPanel.buttonContinue.setVisibleState(false)
            } else {
                activity.binding.leftPanel.buttonContinue.text = activity.getString(R.string.text_receive_push_notification)
            }
        } else {
            // Shown again here because leaving the last page may find it hidden and relabeled.
            activity.binding.leftPanel.buttonContinue.setVisibleState(true)
            activity.binding.leftPanel.buttonContinue.text = activity.getString(R.string.text_return_form_continue_button)
            activity.binding.leftPanel.skipButton.text = activity.getString(R.string.text_skip)
        }
    }
    override fun onPageScrollStateChanged(state: Int) {
        fragmentRef.element?.let {
            when (state) {
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    it.binding.animation.pauseAnimation()
                }

                ViewPager.SCROLL_STATE_IDLE -> {
                    it.binding.animation.playAnimation()
                }
            }
        }
    }
}
