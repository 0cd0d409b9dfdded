package com.dorritor.ja.catalogue.databinding

import app.binding.ImageStateBinding

/**
 * Binding of layout view_message_banner: the layout catalogue binds it with CmsContentBinding, whose generated class stands under the name ImageStateBinding.
 */
typealias ViewMessageBannerBinding = ImageStateBinding
