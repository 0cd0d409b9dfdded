/*
 * Hosts a single WebViewFragment for the URL and title passed as intent extras. It places the
 * fragment in the coordinator view of the data-bound layout and serves as the Dagger injector host
 * for the fragments it contains.
 */
package com.dorritor.ja.catalogue.view.mobile.web

import android.os.Bundle
import app.binding.CoordinatorBaseBinding2 as CoordinatorBaseBinding
import dagger.android.HasAndroidInjector
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

class WebViewActivity : BaseActivity(), HasAndroidInjector {
    private lateinit var binding: CoordinatorBaseBinding

    /**
     * Read once, on first access. It is null when the extra is absent, and then onCreate adds no
     * fragment.
     */
    private val requestUrl: String? by lazy {
        intent.getStringExtra("key_request_url")
    }

    private val webViewTitle: String? by lazy {
        intent.getStringExtra("key_web_view_title")
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) requestUrl?.let {
            val fragment = WebViewFragment.newInstance(
                url = it,
                title = webViewTitle
            )

            supportFragmentManager.beginTransaction().apply {
                add(binding.coordinator.id, fragment)
                commit()
            }
        }
    }
}
