/*
 * Turns a layout index and the tag found on an inflated root view into a new data binding object
 * for that view. One static method switches over fifty consecutive indices, 351 through 400. Each
 * case accepts exactly one tag string and constructs one binding class from the given view and
 * component. A tag that doesn't match the index's expected string raises IllegalArgumentException,
 * so a caller that passes the wrong index for a view fails at once instead of getting a mismatched
 * binding. An index outside the range yields null, and no state is kept between calls.
 */
package com.dorritor.ja.catalogue;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.AppBarBinding2;
import app.binding.BottomNavBinding;
import app.binding.ButtonsListBinding;
import app.binding.CardContainerBinding;
import app.binding.CartIconBinding;
import app.binding.CategoryCellsBinding;
import app.binding.CmsAnnotationBinding;
import app.binding.FragmentRenleRiaListBinding;
import app.binding.FragmentRenleRiaSingleFilterBinding;
import app.binding.FragmentStylingListBinding;
import app.binding.FragmentWebBinding;
import app.binding.HomeBannerBinding2;
import app.binding.ImageTextCellBinding;
import app.binding.ImageTextIndicatorBinding;
import app.binding.ItemDescriptionBinding;
import app.binding.ItemTitleBinding;
import app.binding.LayoutBottomSearchBarBinding;
import app.binding.LayoutButtonErViewBinding;
import app.binding.LayoutNewOnboardingHeaderBinding;
import app.binding.LayoutNotificationWithBadgeBinding;
import app.binding.LibPaymentPromotionBinding;
import app.binding.LineUpItemBinding;
import app.binding.LinkVideoBinding;
import app.binding.LinkWidgetBinding2;
import app.binding.MediaEnhancementBinding2;
import app.binding.NavTabsBinding;
import app.binding.OnboardingBinding2;
import app.binding.OrderItemBinding2;
import app.binding.PageCountBinding;
import app.binding.PlayerBinding2;
import app.binding.PriceCellBinding;
import app.binding.PriceItemBinding;
import app.binding.PriceItemBinding2;
import app.binding.PriceTagBinding;
import app.binding.ProductCardBinding15;
import app.binding.ProductDetailBinding11;
import app.binding.ProductItemBinding11;
import app.binding.ProductItemBinding8;
import app.binding.ProductSummaryBinding5;
import app.binding.SearchNotFoundBinding;
import app.binding.SectionsBinding;
import app.binding.ShimmerBinding;
import app.binding.SizeChartBinding;
import app.binding.TabBarBinding;
import app.binding.TabButtonsBinding;
import app.binding.TickerBinding;
import app.binding.ToolbarListBinding3;
import app.binding.VideoBinding;
import app.binding.WelcomeBinding;
import app.binding.WishlistButtonBinding;

/**
 * Holds no fields, and all of its work is done by the static lookup below, so it can be called
 * without an instance; repeated calls for the same view construct a new binding object each time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // layoutId is the mapper's internal layout index, not a resource id
  public static ViewDataBinding bindingForLayoutId(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The index picks the case and the tag only confirms it; the tag is never used to find a case.
    // For example, index 357 with tag "layout/fragment_web_0" returns a FragmentWebBinding, while
    // index 356 with that same tag throws, because case 356 expects
    // "layout/fragment_video_setting_0". Every case either returns or throws, so none falls
    // through to the next one.
    switch(layoutId) {
      // Each case body sits in its own braces and follows the same pattern: compare, construct on
      // a match, otherwise throw. To add a layout, append a case with an unused index, its own tag
      // string and its binding class. Reusing an index would not compile, since switch labels must
      // be distinct.
      case 351: {
        // The literal is the receiver of equals, so a null tag just compares false and reaches the
        // throw below instead of causing a NullPointerException. A tag that isn't a String, such
        // as an Integer, never matches either.
        if ("layout/fragment_style_hint_all_filter_0".equals(tag)) {
          return new SectionsBinding(view, component);
        }
        // The message names the layout without its "layout/" prefix and "_0" suffix and appends
        // whatever was received. A null tag reads "Received: null", and a tag of
        // "layout/fragment_style_hint_all_filter_1" is echoed in full, which helps tell a wrong
        // suffix from a wrong index.
        throw new IllegalArgumentException("The tag for fragment_style_hint_all_filter is invalid. Received: " + tag);
      }
      case 352: {
        // Cases 352 and 353 both belong to the fragment_style_hint layouts yet construct different
        // classes, FragmentRenleRiaListBinding and FragmentRenleRiaSingleFilterBinding, so the
        // views of these two layouts are not interchangeable here.
        if ("layout/fragment_style_hint_list_0".equals(tag)) {
          return new FragmentRenleRiaListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_style_hint_list is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/fragment_style_hint_single_filter_0".equals(tag)) {
          return new FragmentRenleRiaSingleFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_style_hint_single_filter is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/fragment_styling_list_0".equals(tag)) {
          return new FragmentStylingListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_styling_list is invalid. Received: " + tag);
      }
      case 355: {
        // The class constructed here is WelcomeBinding although the layout is
        // fragment_tell_us_about_you. Throughout this switch the binding class is fixed per index
        // and can't be derived from the layout name, so look up the pairing here before changing
        // either side.
        if ("layout/fragment_tell_us_about_you_0".equals(tag)) {
          return new WelcomeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tell_us_about_you is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/fragment_video_setting_0".equals(tag)) {
          return new ToolbarListBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_video_setting is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/fragment_withdrawal_from_app_membership_0".equals(tag)) {
          return new AppBarBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_from_app_membership is invalid. Received: " + tag);
      }
      case 359: {
        // Indices 359 and 360 are the two home_media_banner layouts. The pager item becomes a
        // PlayerBinding2 and the vertical pager a HomeBannerBinding2, so a view inflated from one
        // must be passed with its own index.
        if ("layout/home_media_banner_pager_item_0".equals(tag)) {
          return new PlayerBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for home_media_banner_pager_item is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/home_media_banner_vertical_pager_0".equals(tag)) {
          return new HomeBannerBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for home_media_banner_vertical_pager is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/image_plus_text_er_widget_0".equals(tag)) {
          return new CategoryCellsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for image_plus_text_er_widget is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/image_video_er_widget_0".equals(tag)) {
          return new VideoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for image_video_er_widget is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/layout_bottom_navigation_0".equals(tag)) {
          return new NavTabsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_navigation is invalid. Received: " + tag);
      }
      case 364: {
        // Indices 363 and 364 have tags that share the prefix layout_bottom_navigation, but equals
        // needs the whole string, so case 363 never accepts the longer tag for 364, and the
        // reverse holds too.
        if ("layout/layout_bottom_navigation_with_search_bar_0".equals(tag)) {
          return new BottomNavBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_navigation_with_search_bar is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/layout_bottom_search_bar_0".equals(tag)) {
          return new LayoutBottomSearchBarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_search_bar is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/layout_button_er_view_0".equals(tag)) {
          return new LayoutButtonErViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_button_er_view is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/layout_button_with_modal_0".equals(tag)) {
          return new ItemTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_button_with_modal is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/layout_button_with_modal_group_0".equals(tag)) {
          return new ButtonsListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_button_with_modal_group is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/layout_cart_with_badge_0".equals(tag)) {
          return new CartIconBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_cart_with_badge is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/layout_home_spinner_gender_tutorial_0".equals(tag)) {
          return new CardContainerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_spinner_gender_tutorial is invalid. Received: " + tag);
      }
      case 371: {
        // Cases 371 to 378 cover the layout_media_banner family. Each of the eight variants
        // returns a different binding class from the others, so no two of these layouts share a
        // binding type from this lookup.
        if ("layout/layout_media_banner_0".equals(tag)) {
          return new ProductCardBinding15(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_media_banner is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/layout_media_banner_er_default_0".equals(tag)) {
          return new ProductItemBinding11(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_media_banner_er_default is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/layout_media_banner_er_subcategory_0".equals(tag)) {
          return new ProductSummaryBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_media_banner_er_subcategory is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/layout_media_banner_normal_0".equals(tag)) {
          return new ImageTextCellBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_media_banner_normal is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/layout_media_banner_normal_with_price_0".equals(tag)) {
          return new PriceItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_media_banner_normal_with_price is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/layout_media_banner_separate_normal_0".equals(tag)) {
          return new ItemDescriptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_media_banner_separate_normal is invalid. Received: " + tag);
      }
      case 377: {
        // PriceItemBinding2 here and PriceItemBinding at 375 are separate classes. Both
        // constructors take the same view and component arguments, so swapping the two lines would
        // still compile but would bind each layout with the other's class.
        if ("layout/layout_media_banner_separate_normal_with_price_0".equals(tag)) {
          return new PriceItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_media_banner_separate_normal_with_price is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/layout_media_banner_with_dual_price_original_0".equals(tag)) {
          return new ProductItemBinding8(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_media_banner_with_dual_price_original is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/layout_new_onboarding_header_0".equals(tag)) {
          return new LayoutNewOnboardingHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_new_onboarding_header is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/layout_notification_with_badge_0".equals(tag)) {
          return new LayoutNotificationWithBadgeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_notification_with_badge is invalid. Received: " + tag);
      }
      case 381: {
        // The onboarding button parts at 381 and 382 are separate entries: the new one yields
        // OnboardingBinding2 and the old one TabButtonsBinding, each checked against its own tag.
        if ("layout/layout_onboard_new_button_part_0".equals(tag)) {
          return new OnboardingBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_onboard_new_button_part is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/layout_onboard_old_button_part_0".equals(tag)) {
          return new TabButtonsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_onboard_old_button_part is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/layout_page_tab_0".equals(tag)) {
          return new PageCountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_page_tab is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/layout_pdp_ticker_bar_0".equals(tag)) {
          return new TickerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_pdp_ticker_bar is invalid. Received: " + tag);
      }
      case 385: {
        // The layout_plp_media_banner_er entries at 385 to 387 are distinct from the non-plp ones
        // at 372 and 373 despite similar names. They map to PriceTagBinding,
        // ProductDetailBinding11 and PriceCellBinding rather than reusing those earlier classes.
        if ("layout/layout_plp_media_banner_er_default_0".equals(tag)) {
          return new PriceTagBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_plp_media_banner_er_default is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/layout_plp_media_banner_er_subcategory_0".equals(tag)) {
          return new ProductDetailBinding11(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_plp_media_banner_er_subcategory is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/layout_plp_media_banner_er_with_price_0".equals(tag)) {
          return new PriceCellBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_plp_media_banner_er_with_price is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/layout_product_collection_layout_data_0".equals(tag)) {
          return new ShimmerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_product_collection_layout_data is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/layout_product_list_search_by_other_0".equals(tag)) {
          return new SearchNotFoundBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_product_list_search_by_other is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/layout_size_solution_0".equals(tag)) {
          return new SizeChartBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_size_solution is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/layout_wishlist_menu_0".equals(tag)) {
          return new WishlistButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_wishlist_menu is invalid. Received: " + tag);
      }
      case 392: {
        // The comparison is exact and case-sensitive, so a tag such as
        // "layout/Lib_payment_promotion_0" is rejected with the message below.
        if ("layout/lib_payment_promotion_0".equals(tag)) {
          return new LibPaymentPromotionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for lib_payment_promotion is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/line_up_image_plus_text_0".equals(tag)) {
          return new LineUpItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for line_up_image_plus_text is invalid. Received: " + tag);
      }
      case 394: {
        // The collection layout at 394 and the single line-up item at 393 return different
        // classes, ImageTextIndicatorBinding and LineUpItemBinding, so a collection view tagged
        // with the item's string throws rather than binding.
        if ("layout/line_up_image_plus_text_collection_0".equals(tag)) {
          return new ImageTextIndicatorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for line_up_image_plus_text_collection is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/link_er_plp_view_0".equals(tag)) {
          return new LinkWidgetBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for link_er_plp_view is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/link_layout_widget_0".equals(tag)) {
          return new MediaEnhancementBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for link_layout_widget is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/media_carousel_item_0".equals(tag)) {
          return new LinkVideoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for media_carousel_item is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/plp_er_media_enhancement_corner_content_0".equals(tag)) {
          return new CmsAnnotationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for plp_er_media_enhancement_corner_content is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/plp_gender_tab_0".equals(tag)) {
          return new TabBarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for plp_gender_tab is invalid. Received: " + tag);
      }
      case 400: {
        // Index 400 is the highest case. A larger index falls out of the switch and returns null
        // rather than throwing.
        if ("layout/plp_header_0".equals(tag)) {
          return new OrderItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for plp_header is invalid. Received: " + tag);
      }
    }
    // Reached only when no case label matches, that is for any index below 351 or above 400.
    // Unlike a bad tag, this isn't treated as an error here, so callers must check for null before
    // using the result.
    return null;
  }
}
