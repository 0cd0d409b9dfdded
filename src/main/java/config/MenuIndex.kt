package config

/**
 * A menu of the home screen's bottom navigation. gaLabel is the label a GlobalNav click on it is
 * sent with.
 */
sealed class MenuIndex(val gaLabel: String?)

object HomeMenu : MenuIndex("Home")

object MembershipMenu : MenuIndex("Membership")

object WishlistMenu : MenuIndex("Wishlist")

object MessageBoxMenu : MenuIndex("MessageBox")
