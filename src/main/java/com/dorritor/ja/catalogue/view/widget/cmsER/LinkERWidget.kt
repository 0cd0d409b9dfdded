package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CmsWidgetsBinding
import app.branolin.LinkErInflater
import app.cms.layout.ImagePlusTextLayoutGroup
import app.search3.ProductListViewModel2
import okhttp3.OkHttpClient

class LinkERWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    // The widget's own layout is inflated into it and attached at construction.
    private val binding = LinkErInflater(context, this).invoke() as CmsWidgetsBinding

    /**
     * Shows an image-plus-text group: the widget's layout binds the group as its item at once.
     * The view model, the video client and the two play flags go unused: the media widgets of the
     * layout take nothing but the layout's item yet.
     */
    fun bindData(
        data: ImagePlusTextLayoutGroup,
        viewModel: ProductListViewModel2,
        videoOkHttpClient: OkHttpClient,
        autoPlay: Boolean,
        inCarousel: Boolean
    ) {
        binding.setItem(data)
        binding.executePendingBindings()
    }
}
