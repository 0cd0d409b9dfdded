/*
 * Turns a numeric layout ID and the tag carried by an inflated root view into the matching
 * ViewDataBinding, for every ID from 401 through 450. The single static method switches on the ID
 * and compares the tag with one exact string expected for that ID. On a match it constructs that
 * layout's binding class from the view and the DataBindingComponent. A known ID with any other tag
 * raises IllegalArgumentException, an ID outside that range returns null, and nothing is stored
 * between calls.
 */
package com.dorritor.ja.catalogue;

import util.StringBuilderHelper;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.ChipItemBinding;
import app.binding.VideoBannerBinding;
import app.binding.LoginPromptBinding;
import app.binding.PriceTextBinding;
import app.binding.ProductItemBinding4;
import app.binding.ImagePagerBinding;
import app.binding.ListRecyclerBinding;
import binding.ProductListSortBinding;
import app.binding.ThumbnailBinding;
import app.binding.VideoEnhancementBinding;
import app.binding.KanaEnIconBinding;
import app.binding.ProductListBinding;
import app.binding.BalloonTextBinding;
import app.binding.GuidedTextBinding;
import app.binding.SearchBarBinding;
import app.binding.FilterListBinding;
import app.binding.HomeBannerBinding;
import app.binding.ViewBarcodeBinding;
import app.binding.SearchResultBinding2;
import app.binding.ImageLineBinding;
import app.binding.FabActionBinding;
import app.binding.BannerBinding2;
import binding.IqDescriptionTooltipBinding;
import app.binding.FilterStoreBinding;
import app.binding.ProductRowBinding;
import app.binding.ProductTextBinding;
import app.binding.FlagBinding3;
import app.binding.CloseHeaderBinding;
import app.binding.ProductDetailBinding8;
import app.binding.SimilarItemsBinding;
import app.binding.TooltipBinding;
import app.binding.BannerBinding3;
import app.binding.ProgressGuidelineBinding;
import app.binding.RecommendationItemBinding;
import app.binding.TextBinding5;
import app.binding.CardIconBinding;
import app.binding.QuantityStepperBinding;
import app.binding.FilterItemBinding;
import app.binding.VideoItemBinding2;
import app.binding.SelectedItemsBinding;
import app.binding.MembershipTickerBinding;
import app.binding.ProductCardBinding17;
import app.binding.SortListBinding;
import app.binding.PersonalizedStoreBinding;
import app.binding.ProductCardBinding18;
import app.binding.SortOptionBinding2;
import app.binding.CmsContentBinding;
import app.binding.ProductCardBinding21;
import app.binding.TextLabelBinding;
import app.binding.OrderStatusBinding;

/**
 * Adds no fields or instance state to DataBinderMapper, and the lookup below is static, so it is
 * reached through the class name and behaves the same whether or not any instance exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The tag is accepted only through String.equals on a literal, so it must be a String with
     * exactly the expected text, and any other object type fails even if its toString would match.
     * The view and component go straight to the binding constructor without checks, and each
     * successful call builds a fresh binding object rather than reusing an earlier one.
     */
    public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutID, Object tag) {

        // Cases are listed out of numeric order, which is harmless because a switch jumps by
        // value. What matters is that each case ends in a return or a throw, so none falls through
        // into the next case's tag check, and any new case must keep that shape.
        switch (layoutID) {
            // Worked trace: layoutID 403 with tag "layout/plp_media_enhancement_er_0" passes the
            // check below and returns a new VideoEnhancementBinding. The same ID with a null tag
            // fails the check, because equals called on the literal returns false for null instead
            // of throwing NullPointerException.
            case 403:
                if ("layout/plp_media_enhancement_er_0".equals(tag)) {
                    return new VideoEnhancementBinding(view, component);
                }
                // The message names the layout without its "layout/" prefix and "_0" suffix. It is
                // built by handing that fixed text and the received tag to
                // StringBuilderHelper.concat.
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for plp_media_enhancement_er is invalid. Received: ", tag));
            case 419:
                // The comparison is exact and case-sensitive, so a tag such as
                // "layout/view_category_banner_1", or one with different letter case, reaches the
                // throw below rather than any other case.
                if ("layout/view_category_banner_0".equals(tag)) {
                    return new BannerBinding2(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_category_banner is invalid. Received: ", tag));
            case 405:
                if ("layout/product_bottom_sheet_0".equals(tag)) {
                    return new ImageLineBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for product_bottom_sheet is invalid. Received: ", tag));
            case 435:
                if ("layout/view_iq_description_tooltip_navigation_0".equals(tag)) {
                    return new CloseHeaderBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_iq_description_tooltip_navigation is invalid. Received: ", tag));
            case 407:
                // This case and the one for ID 418 build their binding with the component first
                // and the view wrapped in a one-element View array. That differs from the (view,
                // component) form used by the other cases, so keep each case's argument shape as
                // written when editing.
                if ("layout/product_recommendation_item_0".equals(tag)) {
                    return new SimilarItemsBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for product_recommendation_item is invalid. Received: ", tag));
            case 420:
                if ("layout/view_flag_0".equals(tag)) {
                    return new FlagBinding3(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_flag is invalid. Received: ", tag));
            // IDs 433, 434 and 435 each expect a distinct tooltip tag. A tag valid for one of them
            // is rejected under the others, because each case checks only its own literal.
            case 433:
                if ("layout/view_iq_description_tooltip_0".equals(tag)) {
                    return new IqDescriptionTooltipBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_iq_description_tooltip is invalid. Received: ", tag));
            case 404:
                if ("layout/plp_media_with_products_item_header_0".equals(tag)) {
                    return new GuidedTextBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for plp_media_with_products_item_header is invalid. Received: ", tag));
            case 442:
                if ("layout/view_price_0".equals(tag)) {
                    return new PriceTextBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_price is invalid. Received: ", tag));
            case 430:
                if ("layout/view_home_tooltip_0".equals(tag)) {
                    return new BalloonTextBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_tooltip is invalid. Received: ", tag));
            case 413:
                if ("layout/text_er_0".equals(tag)) {
                    return new TextLabelBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for text_er is invalid. Received: ", tag));
            // 401 is the lowest ID handled. The cases form the unbroken run 401 to 450, so an ID
            // just below, such as 400, matches no case.
            case 401:
                if ("layout/plp_media_banner_0".equals(tag)) {
                    return new VideoBannerBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for plp_media_banner is invalid. Received: ", tag));
            case 416:
                if ("layout/view_app_icon_0".equals(tag)) {
                    return new KanaEnIconBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_app_icon is invalid. Received: ", tag));
            case 431:
                if ("layout/view_home_top_banner_0".equals(tag)) {
                    return new HomeBannerBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_top_banner is invalid. Received: ", tag));
            case 421:
                if ("layout/view_floormap_tooltip_0".equals(tag)) {
                    return new TooltipBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_floormap_tooltip is invalid. Received: ", tag));
            // The class returned for an ID cannot be worked out from the tag text, so read a
            // case's binding type from its return line rather than from the layout name.
            case 448:
                if ("layout/view_product_top_images_0".equals(tag)) {
                    return new ProductDetailBinding8(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_product_top_images is invalid. Received: ", tag));
            case 429:
                if ("layout/view_home_styling_item_0".equals(tag)) {
                    return new ThumbnailBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_styling_item is invalid. Received: ", tag));
            case 402:
                if ("layout/plp_media_carousel_list_0".equals(tag)) {
                    return new ImagePagerBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for plp_media_carousel_list is invalid. Received: ", tag));
            case 423:
                if ("layout/view_home_media_banner_item_0".equals(tag)) {
                    return new VideoItemBinding2(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_media_banner_item is invalid. Received: ", tag));
            case 440:
                if ("layout/view_message_banner_0".equals(tag)) {
                    return new CmsContentBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_message_banner is invalid. Received: ", tag));
            case 406:
                if ("layout/product_listing_0".equals(tag)) {
                    return new ProductRowBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for product_listing is invalid. Received: ", tag));
            case 408:
                if ("layout/recommendation_item_widget_0".equals(tag)) {
                    return new RecommendationItemBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for recommendation_item_widget is invalid. Received: ", tag));
            case 445:
                if ("layout/view_product_list_filter_0".equals(tag)) {
                    return new FilterListBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_product_list_filter is invalid. Received: ", tag));
            case 424:
                if ("layout/view_home_new_recommendation_item_0".equals(tag)) {
                    return new ProductCardBinding17(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_new_recommendation_item is invalid. Received: ", tag));
            // A tag that belongs to another ID still fails here.
            // "layout/selected_filter_item_list_0", which is valid for 410, does not equal this
            // literal, so it throws instead of building a binding.
            case 409:
                if ("layout/selected_filter_item_0".equals(tag)) {
                    return new FilterItemBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for selected_filter_item is invalid. Received: ", tag));
            case 418:
                // Same component-first, single-element array form as ID 407, with the array
                // holding only the passed view.
                if ("layout/view_barcode_0".equals(tag)) {
                    return new ViewBarcodeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_barcode is invalid. Received: ", tag));
            case 410:
                if ("layout/selected_filter_item_list_0".equals(tag)) {
                    return new SelectedItemsBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for selected_filter_item_list is invalid. Received: ", tag));
            case 438:
                if ("layout/view_member_ticker_information_bar_0".equals(tag)) {
                    return new MembershipTickerBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_member_ticker_information_bar is invalid. Received: ", tag));
            case 426:
                if ("layout/view_home_product_recently_viewed_item_0".equals(tag)) {
                    return new ProductCardBinding21(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_product_recently_viewed_item is invalid. Received: ", tag));
            case 411:
                if ("layout/sort_popup_dialog_0".equals(tag)) {
                    return new SortListBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for sort_popup_dialog is invalid. Received: ", tag));
            case 439:
                if ("layout/view_membership_personalized_store_banner_0".equals(tag)) {
                    return new PersonalizedStoreBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_membership_personalized_store_banner is invalid. Received: ", tag));
            case 425:
                if ("layout/view_home_product_collection_item_0".equals(tag)) {
                    return new ProductCardBinding18(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_product_collection_item is invalid. Received: ", tag));
            case 436:
                if ("layout/view_live_station_banner_0".equals(tag)) {
                    return new BannerBinding3(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_live_station_banner is invalid. Received: ", tag));
            case 412:
                if ("layout/sort_popup_item_0".equals(tag)) {
                    return new SortOptionBinding2(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for sort_popup_item is invalid. Received: ", tag));
            case 441:
                if ("layout/view_order_status_require_login_0".equals(tag)) {
                    return new OrderStatusBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_order_status_require_login is invalid. Received: ", tag));
            case 447:
                if ("layout/view_product_list_store_inventory_0".equals(tag)) {
                    return new FilterStoreBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_product_list_store_inventory is invalid. Received: ", tag));
            // Acceptance rests on the tag alone. The method never inspects the view itself, so a
            // view carrying the right tag is bound whatever its actual contents.
            case 428:
                if ("layout/view_home_recommendation_item_0".equals(tag)) {
                    return new ProductItemBinding4(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_recommendation_item is invalid. Received: ", tag));
            case 437:
                if ("layout/view_member_barcode_card_0".equals(tag)) {
                    return new CardIconBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_member_barcode_card is invalid. Received: ", tag));
            case 427:
                if ("layout/view_home_ranking_item_0".equals(tag)) {
                    return new ChipItemBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_ranking_item is invalid. Received: ", tag));
            case 444:
                if ("layout/view_product_list_container_0".equals(tag)) {
                    return new ProductListBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_product_list_container is invalid. Received: ", tag));
            // Trace at the top of the range: layoutID 450 with tag "layout/view_quantity_0"
            // returns a new QuantityStepperBinding. "layout/view_quantity", without the "_0"
            // suffix, fails the check and throws.
            case 450:
                if ("layout/view_quantity_0".equals(tag)) {
                    return new QuantityStepperBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_quantity is invalid. Received: ", tag));
            case 449:
                if ("layout/view_progressbar_0".equals(tag)) {
                    return new ProgressGuidelineBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_progressbar is invalid. Received: ", tag));
            case 422:
                if ("layout/view_home_gender_spinner_tutorial_text_0".equals(tag)) {
                    return new TextBinding5(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_home_gender_spinner_tutorial_text is invalid. Received: ", tag));
            case 446:
                if ("layout/view_product_list_sort_0".equals(tag)) {
                    return new ProductListSortBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_product_list_sort is invalid. Received: ", tag));
            case 414:
                if ("layout/view_account_logged_out_0".equals(tag)) {
                    return new LoginPromptBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_account_logged_out is invalid. Received: ", tag));
            case 415:
                if ("layout/view_account_menu_0".equals(tag)) {
                    return new ListRecyclerBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_account_menu is invalid. Received: ", tag));
            case 432:
                if ("layout/view_iq_chat_button_0".equals(tag)) {
                    return new FabActionBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_iq_chat_button is invalid. Received: ", tag));
            // IllegalArgumentException is unchecked, so callers compile without a throws clause or
            // catch. An unmatched tag propagates out of this method with no binding constructed.
            case 417:
                if ("layout/view_app_toolbar_0".equals(tag)) {
                    return new SearchBarBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_app_toolbar is invalid. Received: ", tag));
            case 443:
                if ("layout/view_product_category_search_0".equals(tag)) {
                    return new SearchResultBinding2(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_product_category_search is invalid. Received: ", tag));
            // The last case listed is not the highest ID. A new layout ID needs its own case with
            // an expected tag literal, a constructor call and a matching throw, and it can sit
            // anywhere in the switch.
            case 434:
                if ("layout/view_iq_description_tooltip_floating_0".equals(tag)) {
                    return new ProductTextBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_iq_description_tooltip_floating is invalid. Received: ", tag));
        }
        // Reached only when layoutID matches none of the cases, for example 400, 451, 0 or a
        // negative number. No exception is raised here and the tag is never examined, so even a
        // null or malformed tag yields null for such IDs.
        return null;
    }

}
