/*
 * Maps a numeric layout id and the tag found on a root view to a newly built binding object for
 * one of fifty cell layouts, ids 151 through 200. The single static method uses the id to pick a
 * case, checks that the tag is the exact string expected for that layout, and only then constructs
 * the binding class paired with it, passing the root view and the binding component. A tag
 * mismatch ends the call with an IllegalArgumentException, while an id outside the range returns
 * null, so a caller can try another lookup for ids this method does not cover. No fields are read
 * or written, so calls share no state and need no particular order.
 */
package com.dorritor.ja.catalogue;

import android.view.View;

import h1.e_2;
import h1.f_2;
import h1.v_2;
import app.binding.ProductMaterialBinding;
import app.binding.StoreInventoryBinding;
import app.binding.StoreInventoryBinding2;
import app.binding.StoreListBinding;
import app.binding.ProductMaterialBinding2;
import app.binding.SingleViewBinding2;
import app.binding.ProductItemBinding3;
import app.binding.ProductCardAltBinding;
import app.binding.TitleBinding;
import app.binding.ProductInfoBinding;
import app.binding.ProductCardBinding4;
import app.binding.ErrorMessageBinding;
import app.binding.CartButtonsBinding;
import app.binding.ProductCardBinding7;
import app.binding.ElevatedCardBinding;
import app.binding.IconGroupBinding;
import app.binding.PriceDetailBinding;
import app.binding.ButtonBarBinding;
import app.binding.QuantityNotesBinding;
import app.binding.SimilarProductItemBinding;
import app.binding.ProductDetailBinding5;
import app.binding.ProductActionsBinding;
import app.binding.InventoryBinding;
import app.binding.SelectableItemBinding4;
import app.binding.ColorSectionBinding;
import app.binding.SearchOtherStoreBinding;
import app.binding.ViewMoreBinding;
import app.binding.StoreInventoryBinding3;
import app.binding.CellProductItemCommentBinding;
import app.binding.ProductOptionsBinding;
import app.binding.RenleRiaBinding;
import app.binding.ProductCardBinding12;
import app.binding.ReviewPromptBinding;
import app.binding.ProductTileBinding;
import app.binding.ProductListBinding6;
import app.binding.ImagePairBinding2;
import app.binding.ReviewItemBinding;
import app.binding.LinkButtonBinding;
import app.binding.StylingHintItemBinding;
import app.binding.SuggestionItemBinding3;
import app.binding.StylingBookBinding;
import app.binding.ProductComparisonBinding;
import app.binding.ModelInfoBinding;
import app.binding.ActionBarBinding;
import app.binding.ItemThumbnailBinding;
import app.binding.SimilarProductsBinding4;
import app.binding.ItemIconsBinding;
import app.binding.ContentTextBinding;
import app.binding.SizeSelectorBinding;
import app.binding.BaseLayoutBinding;

/**
 * DataBinderMapperImpl extends e_2, but the member shown here is static and uses no inherited
 * state, so it can be called through the class name without an instance.
 */
public class DataBinderMapperImpl extends e_2 {
  // Creates the binding for layout ids 151 to 200 after checking the root view's tag; null for other ids.
  public static v_2 createProductCellBinding(f_2 bindingComponent, View root, int id, Object tag) {
    // The switch has fifty cases, one for each id from 151 to 200 with no gaps. Every case block
    // ends in a return or a throw, so control never falls through into the next case, and the
    // braces keep each block's scope separate.
    switch(id) {
      // Case 151 shows the pattern every case repeats: compare the expected tag string with tag,
      // build the paired binding on a match, and throw otherwise.
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of causing a NullPointerException. A tag that is not a String also fails,
        // as does a String that differs in any character, including the trailing _0.
        if ("layout/cell_product_item_about_content_0".equals(tag)) {
          // The constructor takes root first and bindingComponent second, the reverse of this
          // method's parameter order. A new case must keep that argument order for the binding
          // classes used here.
          return new ProductMaterialBinding(root, bindingComponent);
        }
        // The message names the layout without the layout/ prefix and the _0 suffix and appends
        // the received tag by string concatenation, so a null tag prints as Received: null.
        throw new IllegalArgumentException("The tag for cell_product_item_about_content is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/cell_product_item_about_header_0".equals(tag)) {
          // A binding class name need not echo its layout name: cell_product_item_about_header
          // maps to ProductMaterialBinding2, while cell_product_item_about_content at 151 maps to
          // ProductMaterialBinding. Read each id-to-class pairing case by case rather than
          // inferring it from the names.
          return new ProductMaterialBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_about_header is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/cell_product_item_about_title_0".equals(tag)) {
          return new TitleBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_about_title is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/cell_product_item_add_to_cart_0".equals(tag)) {
          return new CartButtonsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_add_to_cart is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/cell_product_item_alteration_0".equals(tag)) {
          return new PriceDetailBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_alteration is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/cell_product_item_basket_0".equals(tag)) {
          // Id 156 expects layout/cell_product_item_basket_0 and yields ProductDetailBinding5.
          // Passing 156 with the tag of another layout, such as the one for id 157, throws rather
          // than building ColorSectionBinding, because the id alone selects the case and the tag
          // only confirms it.
          return new ProductDetailBinding5(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_basket is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/cell_product_item_colors_0".equals(tag)) {
          return new ColorSectionBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_colors is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/cell_product_item_comment_0".equals(tag)) {
          return new CellProductItemCommentBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_comment is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/cell_product_item_comment_footer_0".equals(tag)) {
          return new ReviewPromptBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_comment_footer is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/cell_product_item_comment_header_0".equals(tag)) {
          return new ReviewItemBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_comment_header is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/cell_product_item_default_styling_0".equals(tag)) {
          return new StylingBookBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_default_styling is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/cell_product_item_default_stylings_0".equals(tag)) {
          return new ItemThumbnailBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_default_stylings is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/cell_product_item_exchange_return_0".equals(tag)) {
          return new ContentTextBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_exchange_return is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/cell_product_item_flower_store_header_0".equals(tag)) {
          return new StoreInventoryBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_flower_store_header is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/cell_product_item_margin_0".equals(tag)) {
          // Each id accepts exactly one tag and never tries another case, so a root view whose tag
          // differs from this literal is rejected even when the id matches.
          return new SingleViewBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_margin is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/cell_product_item_material_0".equals(tag)) {
          return new ProductInfoBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_material is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/cell_product_item_next_model_item_0".equals(tag)) {
          return new ProductCardBinding7(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_next_model_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/cell_product_item_online_title_0".equals(tag)) {
          return new ButtonBarBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_online_title is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/cell_product_item_other_0".equals(tag)) {
          return new ProductActionsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_other is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/cell_product_item_other_shop_0".equals(tag)) {
          return new SearchOtherStoreBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_other_shop is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/cell_product_item_plds_0".equals(tag)) {
          return new ProductOptionsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_plds is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/cell_product_item_price_0".equals(tag)) {
          // Worked example: id 172 with tag layout/cell_product_item_price_0 returns a new
          // ProductTileBinding. Id 172 with tag layout/cell_product_item_price_1 throws with the
          // message The tag for cell_product_item_price is invalid. Received:
          // layout/cell_product_item_price_1.
          return new ProductTileBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_price is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/cell_product_item_return_policy_0".equals(tag)) {
          return new LinkButtonBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_return_policy is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/cell_product_item_similar_product_the_product_you_are_viewing_0".equals(tag)) {
          // This is the longest tag in the range, and the comparison covers the whole string, so a
          // truncated or mistyped literal here would make every lookup for id 174 throw.
          return new ProductComparisonBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_similar_product_the_product_you_are_viewing is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/cell_product_item_similar_products_0".equals(tag)) {
          return new SimilarProductsBinding4(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_similar_products is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/cell_product_item_sizes_0".equals(tag)) {
          return new SizeSelectorBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_sizes is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/cell_product_item_store_inventories_0".equals(tag)) {
          return new StoreInventoryBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_store_inventories is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/cell_product_item_store_inventory_0".equals(tag)) {
          // The store inventory layouts at ids 164 and 177 to 182 map to differently named
          // classes, such as ProductItemBinding3 here and QuantityNotesBinding at 181. When
          // editing, keep the literal and the constructed class together in the same case.
          return new ProductItemBinding3(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_store_inventory is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/cell_product_item_store_inventory_status_0".equals(tag)) {
          return new ProductCardBinding4(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_store_inventory_status is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/cell_product_item_store_inventory_status_placeholder_0".equals(tag)) {
          return new ElevatedCardBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_store_inventory_status_placeholder is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/cell_product_item_store_list_0".equals(tag)) {
          return new QuantityNotesBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_store_list is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/cell_product_item_store_select_0".equals(tag)) {
          return new InventoryBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_store_select is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/cell_product_item_style_book_view_0".equals(tag)) {
          return new ViewMoreBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_style_book_view is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/cell_product_item_style_hint_view_0".equals(tag)) {
          return new RenleRiaBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_style_hint_view is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/cell_product_item_styling_view_0".equals(tag)) {
          return new ProductListBinding6(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_styling_view is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/cell_product_item_user_styling_0".equals(tag)) {
          return new StylingHintItemBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_user_styling is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/cell_product_item_user_stylings_0".equals(tag)) {
          return new ModelInfoBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_item_user_stylings is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/cell_product_placeholder_0".equals(tag)) {
          // Placeholder layouts have their own ids and classes (180, 188, 193 and 198). A root
          // view tagged for the search placeholder but passed with id 191 of the search cell
          // therefore throws instead of building ProductCardAltBinding.
          return new ItemIconsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_placeholder is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/cell_product_pld_0".equals(tag)) {
          return new BaseLayoutBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_pld is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/cell_product_recommendation_0".equals(tag)) {
          // The layout cell_product_recommendation builds StoreListBinding. The pairing holds
          // however the class name reads, and the constructor receives the same root and
          // bindingComponent as in every other case.
          return new StoreListBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_recommendation is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/cell_product_search_0".equals(tag)) {
          return new ProductCardAltBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_search is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/cell_product_search_failure_0".equals(tag)) {
          return new ErrorMessageBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_search_failure is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/cell_product_search_placeholder_0".equals(tag)) {
          return new IconGroupBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_search_placeholder is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/cell_product_similar_0".equals(tag)) {
          return new SimilarProductItemBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_similar is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/cell_product_size_0".equals(tag)) {
          // Id 195 expects the singular cell_product_size, which is distinct from
          // cell_product_item_sizes at 176. Because the two tags differ, swapping the ids between
          // them throws.
          return new SelectableItemBinding4(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_size is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/cell_product_store_inventory_header_item_0".equals(tag)) {
          return new StoreInventoryBinding3(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_store_inventory_header_item is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/cell_product_sub_category_search_0".equals(tag)) {
          return new ProductCardBinding12(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_sub_category_search is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/cell_product_sub_category_search_placeholder_0".equals(tag)) {
          return new ImagePairBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_sub_category_search_placeholder is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/cell_product_suggestion_0".equals(tag)) {
          return new SuggestionItemBinding3(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_suggestion is invalid. Received: " + tag);
      }
      case 200: {
        // Id 200 is the top of the range. A layout given id 201 would need its own case here, or
        // it would reach the return null below.
        if ("layout/cell_product_ticker_0".equals(tag)) {
          return new ActionBarBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_ticker is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, for instance 150, 201 or a negative id. No tag
    // check happens then, and tag, root and bindingComponent go unused, so the caller must treat
    // null as "not handled here" rather than as a failure.
    return null;
  }

}
