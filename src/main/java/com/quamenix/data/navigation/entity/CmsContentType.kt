/*
 * Maps each CMS block's "_type" string to a constant: Gson reads the string through each entry's
 * SerializedName, and key holds the same string for code that needs it as text. A "_type" not
 * listed here comes out as null under Gson's enum handling, so readers must allow a missing kind.
 * The key property's getter is named keyValue on the JVM because it and getKey() would otherwise
 * share the same JVM signature.
 */
package com.quamenix.data.navigation.entity

import com.google.gson.annotations.SerializedName

/**
 * The kind of a CMS content block, as its "_type" names it.
 */
enum class CmsContentType(@get:JvmName("keyValue") val key: String) {
    /**
     * Each SerializedName must stay equal to its entry's key string; Gson reads one and code reads
     * the other, so changing only one makes them disagree.
     */
    @SerializedName("Accordion")
    ACCORDION("Accordion"),
    @SerializedName("Annotation")
    ANNOTATION("Annotation"),
    @SerializedName("Body")
    BODY("Body"),
    @SerializedName("Button")
    BUTTON("Button"),
    @SerializedName("ButtonWithModal")
    BUTTON_WITH_MODAL("ButtonWithModal"),
    @SerializedName("ButtonWithModalGroup")
    BUTTON_WITH_MODAL_GROUP("ButtonWithModalGroup"),
    @SerializedName("Caption")
    CAPTION("Caption"),
    @SerializedName("ClassItem")
    CLASS_ITEM("ClassItem"),
    @SerializedName("ClassList")
    CLASS_LIST("ClassList"),
    @SerializedName("CmsGenderCollection")
    CMS_GENDER_COLLECTION("CmsGenderCollection"),
    @SerializedName("ContentsCard")
    CONTENTS_CARD("ContentsCard"),
    @SerializedName("Heading")
    HEADING("Heading"),
    @SerializedName("HorizontalRuler")
    HORIZONTAL_RULER("HorizontalRuler"),
    @SerializedName("Image")
    IMAGE("Image"),
    @SerializedName("ImagePlusText")
    IMAGE_PLUS_TEXT("ImagePlusText"),
    @SerializedName("ImagePlusTextCollection")
    IMAGE_PLUS_TEXT_COLLECTION("ImagePlusTextCollection"),
    @SerializedName("Link")
    LINK("Link"),
    @SerializedName("LinkText")
    LINK_TEXT("LinkText"),
    @SerializedName("MediaBanner")
    MEDIA_BANNER("MediaBanner"),
    @SerializedName("MediaCarousel")
    MEDIA_CAROUSEL("MediaCarousel"),
    @SerializedName("MediaEnhancements")
    MEDIA_ENHANCEMENTS("MediaEnhancements"),
    @SerializedName("MediaWithProducts")
    MEDIA_WITH_PRODUCTS("MediaWithProducts"),
    @SerializedName("PlpTemplate")
    PLP_TEMPLATE("PlpTemplate"),
    @SerializedName("ProductCollection")
    PRODUCT_COLLECTION("ProductCollection"),
    @SerializedName("Spacer")
    SPACER("Spacer"),
    @SerializedName("Tab")
    TAB("Tab"),
    /**
     * This name ends in capital ER, unlike the other PascalCase names, and must match the "_type"
     * text exactly.
     */
    @SerializedName("TabsER")
    TABS_ER("TabsER"),
    @SerializedName("Text")
    TEXT("Text"),
    /**
     * The semicolon ends the entry list so that getKey can follow.
     */
    @SerializedName("VideoInLine")
    VIDEO_IN_LINE("VideoInLine");

    /**
     * The "_type" name of this kind.
     */
    fun getKey(): String = key
}
