/*
 * Turns a numeric layout id from 101 to 150, together with a tag object, into a new binding for
 * the given view. The single static method switches on the id and checks that the tag equals the
 * one string paired with that id. Only then does it construct the matching binding class, handing
 * it the view and the binding component. A known id with any other tag, null included, raises
 * IllegalArgumentException, while an id outside the range returns null so that the caller can
 * route it elsewhere. No state is kept between calls, so calls may happen in any order.
 */
package com.dorritor.ja.catalogue;

import util.StringBuilderHelper;
import android.view.View;

import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import app.binding.PlayerInfoBinding;
import app.binding.ContentImageBinding;
import app.binding.SimpleContainerBindingImpl;
import app.binding.CategoryItemBinding;
import app.binding.ProductCardBinding2;
import app.binding.ImageActionBinding;
import app.binding.FashionTasteBinding;
import app.binding.ChildCategoryBinding;
import app.binding.ToggleButtonBinding;
import app.binding.CategoriesBinding;
import app.binding.SelectionItemBinding;
import app.binding.VideoItemBinding;
import app.binding.ErrorBinding;
import app.binding.LinearTextBinding2;
import app.binding.StrokeFrameItemBinding;
import app.binding.TitleBinding2;
import app.binding.ProductDetailBinding4;
import app.binding.RecyclerBinding4;
import app.binding.ImageBinding4;
import app.binding.ProductCardBinding11;
import app.binding.ProductInfoBinding6;
import app.binding.SingleLayoutBinding;
import app.binding.RecyclerBinding5;
import app.binding.FrameRowBinding;
import app.binding.ProductSummaryBinding2;
import app.binding.SuggestionHeaderBinding2;
import app.binding.ProductColorChipBinding;
import app.binding.MenuItemBinding3;
import app.binding.DeliverySegmentBinding;
import app.binding.OptionBinding2;
import app.binding.HomeImageTextCollectionBinding;
import app.binding.OrderReturnBinding;
import app.binding.ProductListSearchBinding2;
import app.binding.ClickableTitleBinding;
import app.binding.FlexItemsBinding;
import app.binding.ActionButtonBinding2;
import app.binding.ButtonRowBinding2;
import app.binding.ContentLayoutBinding;
import app.binding.ErrorButtonBinding5;
import app.binding.ErrorButtonBinding6;
import app.binding.ImageTextBinding7;
import app.binding.ErrorButtonBinding7;
import app.binding.ItemVideoBinding;
import app.binding.ItemLoadingBinding;
import app.binding.ProductImageBinding5;
import app.binding.MessageBoxItemBinding;
import app.binding.SingleTextBinding9;
import app.binding.TagItemBinding;
import app.binding.TitleTextBinding2;
import app.binding.GuidelineClickBinding;
import app.binding.ImageGroupBinding;

/**
 * Declares no fields, and the lookup below is static, so it runs without an instance of this
 * mapper and reads nothing from one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Creates the binding for layout ids 101 to 150 after checking the view's tag;
   * returns null for any other id.
   */
  public static ViewDataBinding getBindingForLayouts101To150(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
      // The switch has exactly one case for every id from 101 through 150, each in its own braced
      // block. Every block ends by returning or throwing, so control never falls through into the
      // next case. The tag is consulted only after the id has chosen a case.
      switch(layoutId) {
        case 101: {
          // Calling equals on the literal rather than on tag means a null tag simply fails the
          // test instead of throwing NullPointerException. The match is exact and case-sensitive,
          // so a tag that is not a String never matches, and neither does a near miss such as
          // "layout/cell_list_prodcut_item_bottom_sheet_1".
          if ("layout/cell_list_prodcut_item_bottom_sheet_0".equals(tag)) {
            // The view goes first and the component second, the reverse of this method's parameter
            // order, and neither is checked for null here. A new object is built on each
            // successful call, so two calls with the same arguments yield two distinct bindings.
            return new ProductCardBinding11(view, bindingComponent);
          }
          // Reaching this line means the id was recognised but the tag did not match, so an
          // exception is raised instead of returning null. The message names the layout without
          // the "layout/" prefix and "_0" suffix and is followed by the received tag. For example,
          // tag "x" produces text beginning "The tag for cell_list_prodcut_item_bottom_sheet is
          // invalid. Received: ".
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_list_prodcut_item_bottom_sheet is invalid. Received: ", tag));
        }
        case 102: {
          // Every expected tag is "layout/", then the layout name, then "_0". No other suffix is
          // accepted for any id in this range, so a tag ending in "_1" for this layout reaches the
          // throw below.
          if ("layout/cell_loading_now_0".equals(tag)) {
            return new FrameRowBinding(view, bindingComponent);
          }
          // As in every case, the message string is built only after a failed match, so a matching
          // tag never pays for the concatenation.
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_loading_now is invalid. Received: ", tag));
        }
        case 103: {
          if ("layout/cell_member_icon_item_0".equals(tag)) {
            return new MenuItemBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_member_icon_item is invalid. Received: ", tag));
        }
        case 104: {
          if ("layout/cell_member_item_0".equals(tag)) {
            return new ClickableTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_member_item is invalid. Received: ", tag));
        }
        case 105: {
          if ("layout/cell_member_payment_button_0".equals(tag)) {
            return new ActionButtonBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_member_payment_button is invalid. Received: ", tag));
        }
        case 106: {
          if ("layout/cell_message_empty_0".equals(tag)) {
            return new TagItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_message_empty is invalid. Received: ", tag));
        }
        case 107: {
          if ("layout/cell_message_failure_0".equals(tag)) {
            return new ErrorButtonBinding7(view, bindingComponent);
          }
          // Ids rise in the same order as the layout names sort, from
          // cell_list_prodcut_item_bottom_sheet at 101 to cell_product_image_plus_text at 150. For
          // instance, cell_message_placeholder at 109 sorts just before cell_new_category_empty
          // here at 110.
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_message_failure is invalid. Received: ", tag));
        }
        case 108: {
          if ("layout/cell_message_history_0".equals(tag)) {
            return new MessageBoxItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_message_history is invalid. Received: ", tag));
        }
        case 109: {
          // The tag for cell_new_home_link_list here and the one for cell_new_home_link_list_item
          // at 120 share a stem but are distinct. Because equals compares whole strings rather
          // than prefixes, the item tag arriving with id 119 fails and throws.
          if ("layout/cell_message_placeholder_0".equals(tag)) {
            return new ImageGroupBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_message_placeholder is invalid. Received: ", tag));
        }
        case 110: {
          if ("layout/cell_new_category_empty_0".equals(tag)) {
            return new SimpleContainerBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_category_empty is invalid. Received: ", tag));
        }
        case 111: {
          if ("layout/cell_new_home_banner_0".equals(tag)) {
            return new ImageActionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_banner is invalid. Received: ", tag));
        }
        // Worked example: layoutId 136 with tag "layout/cell_product_0" passes and yields a new
        // ProductCardBinding2. Id 136 with tag "layout/cell_product_image_0" fails and throws,
        // even though that tag is valid for id 149, because each id accepts only its own tag.
        case 112: {
          if ("layout/cell_new_home_button_0".equals(tag)) {
            return new ToggleButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_button is invalid. Received: ", tag));
        }
        case 113: {
          if ("layout/cell_new_home_category_0".equals(tag)) {
            return new CategoriesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_category is invalid. Received: ", tag));
        }
        case 114: {
          if ("layout/cell_new_home_category_item_0".equals(tag)) {
            return new LinearTextBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_category_item is invalid. Received: ", tag));
        }
        case 115: {
          if ("layout/cell_new_home_image_plus_text_3_column_item_0".equals(tag)) {
            return new ProductDetailBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_image_plus_text_3_column_item is invalid. Received: ", tag));
        }
        case 116: {
          if ("layout/cell_new_home_image_plus_text_3_column_small_item_0".equals(tag)) {
            return new ProductInfoBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_image_plus_text_3_column_small_item is invalid. Received: ", tag));
        }
        case 117: {
          if ("layout/cell_new_home_image_plus_text_collection_header_0".equals(tag)) {
            return new ProductSummaryBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_image_plus_text_collection_header is invalid. Received: ", tag));
        }
        case 118: {
          if ("layout/cell_new_home_image_plus_text_container_0".equals(tag)) {
            return new HomeImageTextCollectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_image_plus_text_container is invalid. Received: ", tag));
        }
        case 119: {
          if ("layout/cell_new_home_link_list_0".equals(tag)) {
            return new FlexItemsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_link_list is invalid. Received: ", tag));
        }
        case 120: {
          if ("layout/cell_new_home_link_list_item_0".equals(tag)) {
            return new ButtonRowBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_link_list_item is invalid. Received: ", tag));
        }
        case 121: {
          if ("layout/cell_new_home_single_media_0".equals(tag)) {
            return new ContentLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_single_media is invalid. Received: ", tag));
        }
        case 122: {
          if ("layout/cell_new_home_single_media_item_0".equals(tag)) {
            return new ItemVideoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_single_media_item is invalid. Received: ", tag));
        }
        case 123: {
          if ("layout/cell_new_home_subtitle_module_0".equals(tag)) {
            return new SingleTextBinding9(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_subtitle_module is invalid. Received: ", tag));
        }
        case 124: {
          if ("layout/cell_new_home_video_plus_text_container_0".equals(tag)) {
            return new PlayerInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_home_video_plus_text_container is invalid. Received: ", tag));
        }
        case 125: {
          if ("layout/cell_new_onboarding_category_item_0".equals(tag)) {
            return new CategoryItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_onboarding_category_item is invalid. Received: ", tag));
        }
        case 126: {
          if ("layout/cell_new_onboarding_fashion_taste_header_item_0".equals(tag)) {
            return new FashionTasteBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_onboarding_fashion_taste_header_item is invalid. Received: ", tag));
        }
        case 127: {
          if ("layout/cell_new_onboarding_fashion_taste_item_0".equals(tag)) {
            return new SelectionItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_onboarding_fashion_taste_item is invalid. Received: ", tag));
        }
        case 128: {
          if ("layout/cell_new_onboarding_gender_item_0".equals(tag)) {
            return new StrokeFrameItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_new_onboarding_gender_item is invalid. Received: ", tag));
        }
        case 129: {
          if ("layout/cell_next_model_product_header_item_0".equals(tag)) {
            return new RecyclerBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_next_model_product_header_item is invalid. Received: ", tag));
        }
        case 130: {
          if ("layout/cell_no_item_data_0".equals(tag)) {
            return new SingleLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_no_item_data is invalid. Received: ", tag));
        }
        case 131: {
          if ("layout/cell_no_search_suggstion_0".equals(tag)) {
            return new SuggestionHeaderBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_no_search_suggstion is invalid. Received: ", tag));
        }
        case 132: {
          if ("layout/cell_normal_order_0".equals(tag)) {
            return new OrderReturnBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_normal_order is invalid. Received: ", tag));
        }
        case 133: {
          if ("layout/cell_notification_setting_menu_item_0".equals(tag)) {
            return new DeliverySegmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_notification_setting_menu_item is invalid. Received: ", tag));
        }
        case 134: {
          if ("layout/cell_offline_0".equals(tag)) {
            return new ErrorButtonBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_offline is invalid. Received: ", tag));
        }
        case 135: {
          if ("layout/cell_order_status_empty_0".equals(tag)) {
            return new ItemLoadingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_order_status_empty is invalid. Received: ", tag));
        }
        case 136: {
          if ("layout/cell_product_0".equals(tag)) {
            return new ProductCardBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product is invalid. Received: ", tag));
        }
        case 137: {
          if ("layout/cell_product_ask_question_content_0".equals(tag)) {
            return new TitleTextBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_ask_question_content is invalid. Received: ", tag));
        }
        case 138: {
          if ("layout/cell_product_banner_0".equals(tag)) {
            return new ContentImageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_banner is invalid. Received: ", tag));
        }
        case 139: {
          if ("layout/cell_product_category_item_0".equals(tag)) {
            return new ChildCategoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_category_item is invalid. Received: ", tag));
        }
        case 140: {
          if ("layout/cell_product_category_search_0".equals(tag)) {
            return new VideoItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_category_search is invalid. Received: ", tag));
        }
        case 141: {
          // The cell_product_category_search layout and its _failure, _new and _placeholder
          // variants (ids 140 to 143) each resolve to a different binding class. The id alone
          // picks the class; the shared stem of the tags plays no part.
          if ("layout/cell_product_category_search_failure_0".equals(tag)) {
            return new ErrorBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_category_search_failure is invalid. Received: ", tag));
        }
        case 142: {
          if ("layout/cell_product_category_search_new_0".equals(tag)) {
            return new TitleBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_category_search_new is invalid. Received: ", tag));
        }
        case 143: {
          if ("layout/cell_product_category_search_placeholder_0".equals(tag)) {
            return new ImageBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_category_search_placeholder is invalid. Received: ", tag));
        }
        case 144: {
          if ("layout/cell_product_collection_item_0".equals(tag)) {
            return new RecyclerBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_collection_item is invalid. Received: ", tag));
        }
        case 145: {
          if ("layout/cell_product_color_0".equals(tag)) {
            return new ProductColorChipBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_color is invalid. Received: ", tag));
        }
        case 146: {
          if ("layout/cell_product_empty_0".equals(tag)) {
            return new ProductListSearchBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_empty is invalid. Received: ", tag));
        }
        case 147: {
          if ("layout/cell_product_failure_0".equals(tag)) {
            return new ErrorButtonBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_failure is invalid. Received: ", tag));
        }
        case 148: {
          if ("layout/cell_product_feature_item_0".equals(tag)) {
            return new ImageTextBinding7(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_feature_item is invalid. Received: ", tag));
        }
        case 149: {
          if ("layout/cell_product_image_0".equals(tag)) {
            return new ProductImageBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_image is invalid. Received: ", tag));
        }
        case 150: {
          // Id 150 is the top of this method's range, so an id of 151 reaches no case and falls to
          // the default below.
          if ("layout/cell_product_image_plus_text_0".equals(tag)) {
            return new GuidelineClickBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_image_plus_text is invalid. Received: ", tag));
        }
        // Returning null tells the caller that this range does not handle the id. That is distinct
        // from the exception raised when an id is handled but its tag is wrong, so callers need a
        // null check on the result. A negative id, zero, or any id below 101 also lands here.
        default:
          return null;
      }
  }

}
