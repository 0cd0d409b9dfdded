package com.dorritor.ja.catalogue.view.mobile.product.styling

import android.os.Bundle
import app.product6.ContentType
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Styling detail screen. The intent gives the content kind ("content_type", a [ContentType]
 * value code) and its id ("content_id"); screen tracking reads both.
 */
class StylingDetailActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * An unknown or missing code gives [ContentType.BOOK].
     */
    val contentType: ContentType by lazy {
        val code = intent.getStringExtra("content_type")
        ContentType.values().firstOrNull { it.value == code } ?: ContentType.BOOK
    }

    val contentId: String? by lazy {
        intent.getStringExtra("content_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }
}
