/*
 * Turns a layout id and the tag read from an inflated root view into a data-binding object for ids
 * 201 to 250. The single static method switches on the id and checks that the tag equals the one
 * string expected for that id. On a match it builds the binding class paired with that id and
 * passes the view and the binding component straight to its constructor. A tag mismatch ends in an
 * IllegalArgumentException naming the layout, while an id with no case returns null, so a caller
 * can tell an unhandled id from a handled id whose view carries the wrong tag. No state is kept
 * between calls, so their order does not matter.
 */
package com.dorritor.ja.catalogue;

import util.StringBuilderHelper;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoImageBinding;
import app.binding.CellSearchHistoryBinding;
import app.binding.BorderImageBinding;
import app.binding.DescriptionTextBindingImpl;
import app.binding.RadioButtonBinding;
import app.binding.ColorRadioButtonBinding;
import app.binding.LabeledTableBinding;
import app.binding.ToggleBinding;
import app.binding.SearchResultHeaderBinding;
import app.binding.ProductCardBinding5;
import app.binding.TitleTextBinding;
import app.binding.LocationBinding;
import app.binding.ProductListSearchBinding;
import app.binding.StatusLabelBinding;
import app.binding.CellStoreEmptyBinding;
import app.binding.ErrorButtonBinding2;
import app.binding.CellStoreSelectionProductBinding;
import app.binding.ProductItemBinding9;
import app.binding.StockItemBinding;
import app.binding.FilterButtonBinding;
import app.binding.CellStoreSelectionSearchBinding;
import app.binding.EmptyItemBinding;
import app.binding.ColorSwatchBinding;
import app.binding.CheckableItemBinding2;
import app.binding.StoreSelectorBinding;
import app.binding.DescriptionBinding;
import app.binding.ItemsCardBinding;
import app.binding.StoresBinding;
import app.binding.CellStoreListFilterGroupBinding;
import app.binding.ExpandableStoreBinding;
import app.binding.CheckableTextBinding;
import app.binding.CardItemBinding;
import app.binding.CheckableItemBinding3;
import app.binding.SingleViewBinding4;
import app.binding.CheckBoxTextBinding;
import app.binding.RadioItemBinding;
import app.binding.RegionItemBinding;
import app.binding.ImageTextBinding6;
import app.binding.RadioFilterBinding;
import app.binding.TextStyleBinding;
import app.binding.TextOnlyBinding;
import app.binding.ImageRowBinding2;
import app.binding.HeaderTextBinding;
import app.binding.ReviewItemBinding2;
import app.binding.ItemTitleBinding2;
import app.binding.DividerGuidelineBinding;
import app.binding.ProductMediaBinding;
import app.binding.ErrorRetryBinding;
import app.binding.StoreInfoBinding;
import app.binding.StockStatusBinding;

/**
 * The only method shown is static and reads no fields, so it is called without an instance. It
 * builds a new binding object on each successful call and otherwise either throws or returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 201 to 250 after checking the root view's tag.
    public static ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case below either returns or throws, so none falls through into the next. An id
        // with no case skips the whole block and reaches the final return. The cases run from 201
        // to 250 inclusive, fifty in all, and each pairs one id with exactly one accepted tag and
        // one binding class.
        switch (layoutId) {
            case 201: {
                // The literal is the receiver of equals, so a null tag, or a tag that is not a
                // String, compares false and reaches the throw below instead of causing a
                // NullPointerException. For example, id 201 with tag
                // "layout/cell_product_title_item_0" returns a HeaderTextBinding, while id 201
                // with a null tag throws.
                if ("layout/cell_product_title_item_0".equals(tag)) {
                    // The view and component go to the constructor unchanged. A fresh binding is
                    // created each time, so two calls with the same view give two separate
                    // instances.
                    return new HeaderTextBinding(view, component);
                }
                // The exception text is built from the fixed prefix naming the expected layout and
                // from the received tag, so the failure shows what the view actually carried. The
                // numeric id is not part of the message.
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_title_item is invalid. Received: ", tag));
            }
            case 202: {
                if ("layout/cell_product_zoom_image_0".equals(tag)) {
                    return new ProductMediaBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_product_zoom_image is invalid. Received: ", tag));
            }
            case 203: {
                if ("layout/cell_provisional_order_0".equals(tag)) {
                    return new NoImageBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_provisional_order is invalid. Received: ", tag));
            }
            case 204: {
                // The tag is compared before anything is constructed, so a view with the wrong tag
                // never reaches the RadioButtonBinding constructor, and no partial binding exists
                // when this case throws.
                if ("layout/cell_quantity_item_0".equals(tag)) {
                    return new RadioButtonBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_quantity_item is invalid. Received: ", tag));
            }
            case 205: {
                if ("layout/cell_query_relaxation_content_0".equals(tag)) {
                    return new SearchResultHeaderBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_query_relaxation_content is invalid. Received: ", tag));
            }
            case 206: {
                // The match is exact and case-sensitive. The tag needs both the "layout/" prefix
                // and the "_0" suffix, so "cell_query_relaxation_search_by_other_0" without the
                // prefix, or the same text in other casing, fails and throws.
                if ("layout/cell_query_relaxation_search_by_other_0".equals(tag)) {
                    return new ProductListSearchBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_query_relaxation_search_by_other is invalid. Received: ", tag));
            }
            case 207: {
                if ("layout/cell_ranking_product_0".equals(tag)) {
                    return new ProductItemBinding9(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_ranking_product is invalid. Received: ", tag));
            }
            case 208: {
                if ("layout/cell_ranking_product_footer_0".equals(tag)) {
                    return new EmptyItemBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_ranking_product_footer is invalid. Received: ", tag));
            }
            case 209: {
                if ("layout/cell_recommend_store_description_0".equals(tag)) {
                    return new DescriptionBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_recommend_store_description is invalid. Received: ", tag));
            }
            case 210: {
                // Worked example: id 210 with tag "layout/cell_recommend_store_header_0" returns
                // an ExpandableStoreBinding. Id 210 with the tag from case 209 throws instead,
                // because a tag never selects a different case.
                if ("layout/cell_recommend_store_header_0".equals(tag)) {
                    return new ExpandableStoreBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_recommend_store_header is invalid. Received: ", tag));
            }
            case 211: {
                if ("layout/cell_recommend_store_item_margin_0".equals(tag)) {
                    return new SingleViewBinding4(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_recommend_store_item_margin is invalid. Received: ", tag));
            }
            case 212: {
                if ("layout/cell_region_setting_0".equals(tag)) {
                    return new RegionItemBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_region_setting is invalid. Received: ", tag));
            }
            case 213: {
                if ("layout/cell_regional_promotion_item_0".equals(tag)) {
                    return new TextStyleBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_regional_promotion_item is invalid. Received: ", tag));
            }
            case 214: {
                if ("layout/cell_review_0".equals(tag)) {
                    // Each id accepts only its own tag. A view tagged
                    // "layout/cell_review_failure_0", which is valid for id 215, still throws when
                    // passed with id 214. The caller's id must already agree with the view's tag.
                    return new ReviewItemBinding2(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_review is invalid. Received: ", tag));
            }
            case 215: {
                if ("layout/cell_review_failure_0".equals(tag)) {
                    // This case pairs the failure layout with ErrorRetryBinding. Sending the view
                    // to id 214 or 215 depends entirely on the caller, because the method checks
                    // only the one tag belonging to the given id.
                    return new ErrorRetryBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_review_failure is invalid. Received: ", tag));
            }
            case 216: {
                if ("layout/cell_search_history_0".equals(tag)) {
                    return new CellSearchHistoryBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_search_history is invalid. Received: ", tag));
            }
            case 217: {
                if ("layout/cell_selectable_bottom_sheet_0".equals(tag)) {
                    return new ColorRadioButtonBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_selectable_bottom_sheet is invalid. Received: ", tag));
            }
            case 218: {
                // Long layout names are matched in full. The error text below uses the bare layout
                // name, without the "layout/" prefix and "_0" suffix that the check requires.
                if ("layout/cell_setup_production_item_bottom_sheet_0".equals(tag)) {
                    return new ProductCardBinding5(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_setup_production_item_bottom_sheet is invalid. Received: ", tag));
            }
            case 219: {
                if ("layout/cell_status_bar_notch_0".equals(tag)) {
                    return new StatusLabelBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_status_bar_notch is invalid. Received: ", tag));
            }
            case 220: {
                // Tags that share a beginning do not match each other. "layout/cell_store_0" is
                // accepted only under id 220, so a view tagged "layout/cell_store_empty_0" passed
                // with id 220 throws rather than being built as a StockItemBinding.
                if ("layout/cell_store_0".equals(tag)) {
                    return new StockItemBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store is invalid. Received: ", tag));
            }
            case 221: {
                if ("layout/cell_store_change_sku_color_0".equals(tag)) {
                    return new ColorSwatchBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_change_sku_color is invalid. Received: ", tag));
            }
            case 222: {
                if ("layout/cell_store_change_sku_group_0".equals(tag)) {
                    return new ItemsCardBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_change_sku_group is invalid. Received: ", tag));
            }
            case 223: {
                // Ids 221 to 224 each accept a different tag. Passing the view tagged
                // "layout/cell_store_change_sku_size_0" with id 223 throws here, even though it
                // would succeed under id 224.
                if ("layout/cell_store_change_sku_length_0".equals(tag)) {
                    return new CheckableTextBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_change_sku_length is invalid. Received: ", tag));
            }
            case 224: {
                if ("layout/cell_store_change_sku_size_0".equals(tag)) {
                    return new CheckBoxTextBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_change_sku_size is invalid. Received: ", tag));
            }
            case 225: {
                if ("layout/cell_store_detail_name_0".equals(tag)) {
                    return new ImageTextBinding6(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_detail_name is invalid. Received: ", tag));
            }
            case 226: {
                if ("layout/cell_store_detail_subtitle_0".equals(tag)) {
                    return new TextOnlyBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_detail_subtitle is invalid. Received: ", tag));
            }
            case 227: {
                if ("layout/cell_store_detail_text_0".equals(tag)) {
                    return new ItemTitleBinding2(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_detail_text is invalid. Received: ", tag));
            }
            case 228: {
                // Ids 228 and 229 differ only by the trailing placeholder part of the tag. Since
                // equals compares the whole string, neither tag is accepted under the other id.
                if ("layout/cell_store_detail_text_icon_0".equals(tag)) {
                    return new StoreInfoBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_detail_text_icon is invalid. Received: ", tag));
            }
            case 229: {
                if ("layout/cell_store_detail_text_icon_placeholder_0".equals(tag)) {
                    return new BorderImageBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_detail_text_icon_placeholder is invalid. Received: ", tag));
            }
            case 230: {
                if ("layout/cell_store_detail_time_0".equals(tag)) {
                    return new LabeledTableBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_detail_time is invalid. Received: ", tag));
            }
            case 231: {
                if ("layout/cell_store_detail_title_0".equals(tag)) {
                    return new TitleTextBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_detail_title is invalid. Received: ", tag));
            }
            case 232: {
                // Worked example: id 232 with tag "layout/cell_store_empty_0" returns a
                // CellStoreEmptyBinding. Id 232 with an empty string or any other text throws with
                // a message naming cell_store_empty.
                if ("layout/cell_store_empty_0".equals(tag)) {
                    return new CellStoreEmptyBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_empty is invalid. Received: ", tag));
            }
            case 233: {
                if ("layout/cell_store_failure_0".equals(tag)) {
                    return new ErrorButtonBinding2(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_failure is invalid. Received: ", tag));
            }
            case 234: {
                if ("layout/cell_store_header_0".equals(tag)) {
                    return new FilterButtonBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_header is invalid. Received: ", tag));
            }
            case 235: {
                if ("layout/cell_store_list_filter_department_checkbox_0".equals(tag)) {
                    return new CheckableItemBinding2(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_list_filter_department_checkbox is invalid. Received: ", tag));
            }
            case 236: {
                if ("layout/cell_store_list_filter_group_0".equals(tag)) {
                    // The group layout under id 236 sits between two checkbox layouts (235 and
                    // 237) and two radio layouts (238 and 239). Each is guarded by its own tag, so
                    // a view from one of them cannot be bound as another by passing the wrong id.
                    return new CellStoreListFilterGroupBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_list_filter_group is invalid. Received: ", tag));
            }
            case 237: {
                if ("layout/cell_store_list_filter_parking_checkbox_0".equals(tag)) {
                    return new CheckableItemBinding3(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_list_filter_parking_checkbox is invalid. Received: ", tag));
            }
            case 238: {
                // The check is plain string equality on the tag object. A tag that is some other
                // type whose text happens to read the same still fails, because String.equals
                // returns true only for another String.
                if ("layout/cell_store_list_filter_store_prefecture_radio_0".equals(tag)) {
                    return new RadioItemBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_list_filter_store_prefecture_radio is invalid. Received: ", tag));
            }
            case 239: {
                if ("layout/cell_store_list_filter_store_type_radio_0".equals(tag)) {
                    return new RadioFilterBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_list_filter_store_type_radio is invalid. Received: ", tag));
            }
            case 240: {
                if ("layout/cell_store_list_placeholder_0".equals(tag)) {
                    return new ImageRowBinding2(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_list_placeholder is invalid. Received: ", tag));
            }
            case 241: {
                if ("layout/cell_store_placeholder_0".equals(tag)) {
                    return new DividerGuidelineBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_placeholder is invalid. Received: ", tag));
            }
            case 242: {
                if ("layout/cell_store_selection_0".equals(tag)) {
                    return new StockStatusBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_selection is invalid. Received: ", tag));
            }
            case 243: {
                if ("layout/cell_store_selection_description_0".equals(tag)) {
                    // The construction pattern is the same as in every other case: the view and
                    // the component in that order, with no extra arguments and no checks beyond
                    // the tag comparison above.
                    return new DescriptionTextBindingImpl(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_selection_description is invalid. Received: ", tag));
            }
            case 244: {
                if ("layout/cell_store_selection_filter_0".equals(tag)) {
                    return new ToggleBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_selection_filter is invalid. Received: ", tag));
            }
            case 245: {
                if ("layout/cell_store_selection_location_0".equals(tag)) {
                    return new LocationBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_selection_location is invalid. Received: ", tag));
            }
            case 246: {
                // Cases 246 and 247 return bindings named after their layouts, and the tags must
                // still match exactly. A mismatch under either id raises the same kind of
                // exception as every other case, naming that id's layout.
                if ("layout/cell_store_selection_product_0".equals(tag)) {
                    return new CellStoreSelectionProductBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_selection_product is invalid. Received: ", tag));
            }
            case 247: {
                if ("layout/cell_store_selection_search_0".equals(tag)) {
                    return new CellStoreSelectionSearchBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_selection_search is invalid. Received: ", tag));
            }
            case 248: {
                if ("layout/cell_store_selection_selected_store_0".equals(tag)) {
                    return new StoreSelectorBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_selection_selected_store is invalid. Received: ", tag));
            }
            case 249: {
                if ("layout/cell_store_selection_store_list_0".equals(tag)) {
                    return new StoresBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_store_selection_store_list is invalid. Received: ", tag));
            }
            case 250: {
                // Id 250 is the last case. Id 251 matches nothing and returns null below rather
                // than throwing, even if its tag is "layout/cell_storemode_product_0".
                if ("layout/cell_storemode_product_0".equals(tag)) {
                    return new CardItemBinding(view, component);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_storemode_product is invalid. Received: ", tag));
            }
        }
        // Reached only when the id matches none of 201 to 250, for example 200 or 251, and the tag
        // is never examined on this path. A wrong tag for a handled id never gets here, so null
        // means only that no case exists for the id.
        return null;
    }
}
