package com.quamenix.data.cms.entity

import app.cms.entity.FloatingTickers
import com.google.gson.annotations.SerializedName

/**
 * The top of the home screen: its blocks of sections and the floating ticker over them.
 */
data class CmsSectionTop(
    @SerializedName("cmsSections")
    val cmsSections: List<CmsContent>?,
    @SerializedName("floatingTicker")
    val floatingTicker: FloatingTickers?
)
