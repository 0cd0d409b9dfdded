/*
 * Acts as the launch screen and picks its path from the injected SiteConfig. A StoreConfig
 * continues at once and finishes; any other config shows an animation view and continues only when
 * that animation ends. Continuing goes through openNext, which reads the onboarding-completed
 * preference and either opens home through the navigator or calls showLoading on the application's
 * startUseCase. On both paths onCreate then publishes four launcher shortcuts and resets the
 * selected menu tab to home. A shortcut's id, title and icon are matched by list position.
 */
package com.dorritor.ja.catalogue.view.mobile.startup

import android.animation.Animator
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import app.config.NavigationTab
import app.config.SiteConfig
import app.config.StoreConfig
import androidx.databinding.DataBindingUtil
import dagger.android.HasAndroidInjector
import app.preferences.AppPreferenceAccessor
import app.tasks2.BaseActivity
import app.binding.AnimationBinding
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import navigation.Navigator

class StartupActivity : BaseActivity(), HasAndroidInjector {
    companion object {
        @JvmField
        val SHORTCUT_IDS = listOf("membership", "itemSearch", "orderHistory", "storeLocator")
    }
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var featureFlagsConfiguration: SiteConfig
    lateinit var binding: AnimationBinding
    @Inject
    lateinit var commonPreferences: AppPreferenceAccessor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a StoreConfig no layout is set; the next screen opens and this activity finishes.
        // finish does not return from onCreate, so the shortcut code below still runs.
        if (featureFlagsConfiguration is StoreConfig) {
            openNext()
            finish()
        } else {
            // binding is assigned only on this branch, so it stays uninitialized in the
            // StoreConfig case.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_startup)
            binding.animationView.addAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The listeners are removed first, so this end callback opens the next screen
                    // only once, even if the animation ends again.
                    binding.animationView.removeAllAnimatorListeners()
                    openNext()
                    finish()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }
        // Register the launcher's dynamic shortcuts
        val shortcutsTitle = listOf(
            getString(R.string.text_contextual_menu_membership_title),
            getString(R.string.text_contextual_menu_item_search_title),
            getString(R.string.text_contextual_menu_order_history_title),
            getString(R.string.text_contextual_menu_store_locator_title))

        // Drawable ids in the same order as SHORTCUT_IDS and shortcutsTitle.
        val shortcutsIcon = listOf(
            R.drawable.ic_contextual_membership,
            R.drawable.ic_contextual_search,
            R.drawable.ic_contextual_order_history,
            R.drawable.ic_contextual_store_locator)

        val shortcuts = ArrayList<ShortcutInfo>()

        val shortcutManager = getSystemService(ShortcutManager::class.java)

        // The loop walks the indices of SHORTCUT_IDS. shortcutsTitle and shortcutsIcon need at
        // least as many entries, or the lookup throws IndexOutOfBoundsException.
        SHORTCUT_IDS.indices.forEach {
            // The title serves as both the short and the long label. The intent targets
            // HomeActivity with the package name, a dot and the id as its action, e.g. packageName
            // + ".orderHistory" for index 2.
            val shortcut = ShortcutInfo.Builder(this, SHORTCUT_IDS[it])
                .setShortLabel(shortcutsTitle[it])
                .setLongLabel(shortcutsTitle[it])
                .setIcon(Icon.createWithResource(this, shortcutsIcon[it]))
                .setIntents(arrayOf(
                    Intent(this, HomeActivity::class.java)
                    .setAction(packageName + "." + SHORTCUT_IDS[it])))
                .build()

            shortcuts.add(shortcut)
        }

        // Assigning the list replaces any dynamic shortcuts published earlier, so each start
        // leaves exactly these four.
        shortcutManager.dynamicShortcuts = shortcuts

        // Each launch resets the remembered menu tab to the home tab's index.
        commonPreferences.setSelectedMenuTab(NavigationTab.HOME.index)
    }

    /** A first start (the onboarding not yet done) goes to the startup consent; later starts open home. */
    private fun openNext() = if (commonPreferences.isOnboardingCompleted) navigator.openHome(intent = intent)
        else (application as App).startUseCase.showLoading()
}
