package model

/**
 * The navigations the product image pager asks its host for.
 */
sealed class DetailNavigationEvent : ActionItem {
    /** The pager's image was tapped: the images open full screen. */
    object SharedHolder : DetailNavigationEvent()
}
