/*
 * Shows a fixed screen confirming that the membership withdrawal is complete and reports one
 * analytics screen view. onCreate marks the ScreenVisibilityTracker visible and onDestroy clears
 * it, so the flag stays set for the activity's whole lifetime. onResume sends the screen view only
 * while analyticsSent is false. Pressing back ends the whole task instead of going to an earlier
 * screen.
 */
package com.dorritor.ja.catalogue.optout.view.mobile.withdrawn

import app.analytics.AnalyticsTracker3
import app.analytics.sendScreenView
import android.os.Bundle
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import dagger.android.HasAndroidInjector
import app.di.TrackableScreen
import visibility.ScreenVisibilityTracker

/*
    会員退会が完了したことを伝えるだけの画面
 */
class WithdrawnActivity : BaseActivity(), TrackableScreen, HasAndroidInjector {

    /**
     * This flag belongs to the instance and is not saved in the Bundle, so a recreated activity,
     * for example after rotation, starts at false and sends the screen view again.
     */
    var analyticsSent = false

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun isTrackable(): Boolean = true

    override fun isReady(): Boolean = false

    override fun getAnalyticsId(): String? = null

    override fun getAnalyticsName(): String? = null

    override fun onBackPressed() {
        // finishAndRemoveTask ends this activity and removes its task, so back leaves the app
        // instead of revealing earlier screens of the same task.
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawn)
        ScreenVisibilityTracker.getInstance().setVisible(true)
    }

    override fun onDestroy() {
        ScreenVisibilityTracker.getInstance().setVisible(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // 画面表示は一度だけ送信する
        if (!analyticsSent) {
            firebaseAnalyticsManager.sendScreenView(
                screenName = "/app/membership/app_withdrawal/completed",
                contentGroup2 = "membership"
            )
            analyticsSent = true
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
