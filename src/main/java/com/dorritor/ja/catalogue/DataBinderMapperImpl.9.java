/*
 * Maps a view and a numeric layout id to a binding object for ids 451 through 485 in
 * createBinding3, and lists three other mappers through a(). For each id in that range, the method
 * compares the view's tag against exactly one expected layout tag string. On a match it constructs
 * the binding class paired with that id, passing the view and the binding component. A known id
 * with a mismatched tag throws IllegalArgumentException naming the layout and the received tag,
 * while an id outside the range returns null. The only shared state is the static LAYOUT_IDS
 * field, and a() builds a new list on every call.
 */
package com.dorritor.ja.catalogue;

import a2.StringBuilderHelper;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.CategoryFilterBinding;
import app.binding.ClickableTextBinding2;
import app.binding.CloseableTextBinding;
import app.binding.FilterChipsBinding;
import app.binding.GridBinding2;
import app.binding.HistoryItemBinding;
import app.binding.LabelBinding7;
import app.binding.ListBinding5;
import app.binding.ListBinding8;
import app.binding.MembershipWithdrawalBinding;
import app.binding.PlainListBinding;
import app.binding.PriceRangeBinding;
import app.binding.ProductCardBinding16;
import app.binding.ProductReviewBinding;
import app.binding.RadioButtonBinding2;
import app.binding.RecyclerBinding10;
import app.binding.RecyclerBinding15;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerListBinding5;
import app.binding.RecyclerListBinding9;
import app.binding.RefreshListBinding;
import app.binding.SearchBarBinding2;
import app.binding.SearchBarBinding3;
import app.binding.SearchHistoryBinding;
import app.binding.SearchResultBinding;
import app.binding.SimilarProductsBinding2;
import app.binding.SingleTextBinding2;
import app.binding.SingleTextBinding4;
import app.binding.SpacerListBinding;
import app.binding.SpacerTextCloseBinding;
import app.binding.StepperBinding;
import app.binding.StockFilterBinding;
import app.binding.StoreDetailBinding;
import app.binding.StoreProductCellBinding;
import app.binding.ViewSearchToolbarBinding;

import h1.e_2;
import h1.f_2;
import h1.v_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends e_2 and overrides a(); createBinding3 is static, so it runs without an instance and
 * reads no instance state.
 */
public class DataBinderMapperImpl extends e_2 {
    /**
     * Static and shared by every instance; 485 is only the starting capacity of the
     * SparseIntArray, which grows as more entries are put, and it equals the highest layout id
     * handled in createBinding3.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(485);

    // Creates the binding for layout ids 451..485 after checking the view's layout tag.
    public static v_2 createBinding3(f_2 bindingComponent, View view, int layoutId, Object obj) {
        // The switch dispatches on the numeric id alone, and the tag check inside each case then
        // confirms the view came from the expected layout. For example, layoutId 457 with tag
        // "layout/view_search_filter_price_0" yields a PriceRangeBinding. The same id with tag
        // "layout/view_search_filter_size_0" throws, even though that tag is valid for id 458.
        switch (layoutId) {
            case 451:
                // The literal is the receiver of equals, so a null or non-String tag is simply
                // unequal and reaches the throw instead of failing with NullPointerException here.
                // The match is exact, so a tag with any suffix other than _0 is rejected too.
                if ("layout/view_query_relaxation_item_0".equals(obj)) {
                    return new ProductCardBinding16(view, bindingComponent);
                }
                // Throwing instead of returning null keeps a known id with a wrong tag distinct
                // from an unknown id, which reaches the default branch and returns null.
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_query_relaxation_item is invalid. Received: ", obj));
            case 452:
                // Each case fixes one id, one tag and one binding class, and the class names do
                // not follow the layout names; here view_ranking_list_container maps to
                // RefreshListBinding. Adding a layout means adding a case with both its id and its
                // exact tag.
                if ("layout/view_ranking_list_container_0".equals(obj)) {
                    return new RefreshListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_ranking_list_container is invalid. Received: ", obj));
            case 453:
                if ("layout/view_recommend_store_list_group_0".equals(obj)) {
                    return new RecyclerListBinding9(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_recommend_store_list_group is invalid. Received: ", obj));
            case 454:
                if ("layout/view_review_rating_0".equals(obj)) {
                    return new ProductReviewBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_review_rating is invalid. Received: ", obj));
            case 455:
                if ("layout/view_search_filter_color_0".equals(obj)) {
                    return new RecyclerListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_search_filter_color is invalid. Received: ", obj));
            case 456:
                if ("layout/view_search_filter_flag_0".equals(obj)) {
                    return new PlainListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_search_filter_flag is invalid. Received: ", obj));
            case 457:
                if ("layout/view_search_filter_price_0".equals(obj)) {
                    return new PriceRangeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_search_filter_price is invalid. Received: ", obj));
            case 458:
                if ("layout/view_search_filter_size_0".equals(obj)) {
                    return new ListBinding5(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_search_filter_size is invalid. Received: ", obj));
            case 459:
                if ("layout/view_search_filter_store_0".equals(obj)) {
                    return new StockFilterBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_search_filter_store is invalid. Received: ", obj));
            case 460:
                if ("layout/view_search_filter_taxonomy_0".equals(obj)) {
                    return new CategoryFilterBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_search_filter_taxonomy is invalid. Received: ", obj));
            case 461:
                if ("layout/view_search_history_0".equals(obj)) {
                    return new SearchHistoryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_search_history is invalid. Received: ", obj));
            case 462:
                if ("layout/view_search_history_header_0".equals(obj)) {
                    return new HistoryItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_search_history_header is invalid. Received: ", obj));
            case 463:
                if ("layout/view_search_toolbar_0".equals(obj)) {
                    return new ViewSearchToolbarBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_search_toolbar is invalid. Received: ", obj));
            case 464:
                if ("layout/view_similar_products_0".equals(obj)) {
                    // This case alone passes the component first and wraps the view in a
                    // one-element View array, instead of the (view, component) argument order
                    // every other case uses.
                    return new SimilarProductsBinding2(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_similar_products is invalid. Received: ", obj));
            case 465:
                if ("layout/view_size_chart_tooltip_0".equals(obj)) {
                    return new SpacerTextCloseBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_size_chart_tooltip is invalid. Received: ", obj));
            case 466:
                if ("layout/view_size_recommendation_tooltip_0".equals(obj)) {
                    return new CloseableTextBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_size_recommendation_tooltip is invalid. Received: ", obj));
            case 467:
                if ("layout/view_spinner_dropdown_text_0".equals(obj)) {
                    return new ClickableTextBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_spinner_dropdown_text is invalid. Received: ", obj));
            case 468:
                if ("layout/view_spinner_text_0".equals(obj)) {
                    return new LabelBinding7(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_spinner_text is invalid. Received: ", obj));
            case 469:
                if ("layout/view_store_detail_loading_0".equals(obj)) {
                    return new StoreDetailBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_store_detail_loading is invalid. Received: ", obj));
            case 470:
                if ("layout/view_store_detail_time_0".equals(obj)) {
                    return new GridBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_store_detail_time is invalid. Received: ", obj));
            case 471:
                if ("layout/view_store_detail_time_content_0".equals(obj)) {
                    return new SingleTextBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_store_detail_time_content is invalid. Received: ", obj));
            case 472:
                if ("layout/view_store_detail_time_label_0".equals(obj)) {
                    // The neighbouring ids 471 and 472 each accept only their own tag, so a view
                    // tagged view_store_detail_time_content that is passed with id 472 throws
                    // instead of being bound.
                    return new SingleTextBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_store_detail_time_label is invalid. Received: ", obj));
            case 473:
                if ("layout/view_store_list_filter_group_0".equals(obj)) {
                    return new RecyclerListBinding5(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_store_list_filter_group is invalid. Received: ", obj));
            case 474:
                if ("layout/view_store_list_filter_search_0".equals(obj)) {
                    return new SearchBarBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_store_list_filter_search is invalid. Received: ", obj));
            case 475:
                if ("layout/view_store_list_product_0".equals(obj)) {
                    return new StoreProductCellBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_store_list_product is invalid. Received: ", obj));
            case 476:
                // Ids 474 and 476 both build search bar bindings but of different classes,
                // SearchBarBinding2 and SearchBarBinding3. Exchanging the classes between these
                // cases would still pass the tag checks but construct the other binding type.
                if ("layout/view_store_selection_search_0".equals(obj)) {
                    return new SearchBarBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_store_selection_search is invalid. Received: ", obj));
            case 477:
                if ("layout/view_style_hint_filter_clothes_size_list_0".equals(obj)) {
                    return new RecyclerBinding10(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_style_hint_filter_clothes_size_list is invalid. Received: ", obj));
            case 478:
                if ("layout/view_style_hint_filter_color_list_0".equals(obj)) {
                    return new ListBinding8(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_style_hint_filter_color_list is invalid. Received: ", obj));
            case 479:
                if ("layout/view_style_hint_filter_gender_list_0".equals(obj)) {
                    return new RecyclerBinding15(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_style_hint_filter_gender_list is invalid. Received: ", obj));
            case 480:
                if ("layout/view_style_hint_filter_model_height_list_0".equals(obj)) {
                    return new SpacerListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_style_hint_filter_model_height_list is invalid. Received: ", obj));
            case 481:
                if ("layout/view_style_hint_list_filter_0".equals(obj)) {
                    return new FilterChipsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_style_hint_list_filter is invalid. Received: ", obj));
            case 482:
                if ("layout/view_style_hint_list_item_count_0".equals(obj)) {
                    return new SearchResultBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_style_hint_list_item_count is invalid. Received: ", obj));
            case 483:
                if ("layout/view_vertical_pager_indicator_item_0".equals(obj)) {
                    return new RadioButtonBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_vertical_pager_indicator_item is invalid. Received: ", obj));
            case 484:
                if ("layout/view_withdrawal_from_app_membership_0".equals(obj)) {
                    return new MembershipWithdrawalBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_withdrawal_from_app_membership is invalid. Received: ", obj));
            // 485 is the top of this method's range and matches the capacity given to LAYOUT_IDS;
            // the web_navigation tag is bound with StepperBinding.
            case 485:
                if ("layout/web_navigation_0".equals(obj)) {
                    return new StepperBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for web_navigation is invalid. Received: ", obj));
            // Any id below 451 or above 485, including zero and negative values, lands here and
            // yields null without examining view or obj, so tags are checked only for ids this
            // method covers.
            default:
                return null;
        }
    }

    @Override
    public final List<e_2> a() {
        // The capacity of 3 fits the three mappers added below exactly, so the list does not
        // resize while being filled.
        ArrayList<e_2> arrayList = new ArrayList<>(3);
        // Each call creates new mapper instances and a new list, so nothing returned is shared
        // between calls. The first entry is the base adapters mapper of the androidx data binding
        // library.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The second and third entries are classes with the same simple name in other packages.
        // They are written with fully qualified names because the unqualified name
        // DataBinderMapperImpl here refers to this class.
        arrayList.add(new com.quamenix.design.DataBinderMapperImpl());
        arrayList.add(new com.quamenix.selnolin.DataBinderMapperImpl());
        // The returned ArrayList is mutable and keeps insertion order, so a caller may change it
        // without affecting later calls, which each build their own list.
        return arrayList;
    }
}
