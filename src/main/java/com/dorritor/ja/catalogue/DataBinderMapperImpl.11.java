/*
 * Maps layout tag keys of the form "layout/<name>_0" to integer layout resource ids from
 * com.dorritor.my.catalogue.R, held in a HashMap that the nested LayoutIdLookup class fills in its
 * static initializer. Because the map lives in a nested class, it is built the first time code
 * reads LayoutIdLookup.layoutIdsByKey, not when DataBinderMapperImpl itself is loaded. Reading an
 * id takes one get with the full key string, and a key that was never put yields null. The outer
 * class also holds a SparseIntArray presized for 485 entries, which is the same number as the puts
 * in the static block.
 */
package com.dorritor.ja.catalogue;

import android.util.SparseIntArray;

import h1.e_2;
import java.util.HashMap;

/**
 * The only members declared in this class body are the static field layoutIds and the nested
 * LayoutIdLookup class. Both are static, so neither needs an instance of DataBinderMapperImpl.
 * Loading this class creates layoutIds but does not run LayoutIdLookup's static block. Under
 * Java's class initialization rules, a nested class is initialized separately, on first use of its
 * own static field.
 */
public class DataBinderMapperImpl extends e_2 {

    /**
     * The constructor argument 485 only presizes the internal key and value arrays. size() starts
     * at 0 and grows with each put, and the arrays grow past 485 if more keys arrive.
     * SparseIntArray.get(int) returns 0 for a key it does not hold, while get(int, int) returns
     * the supplied default instead. A reader that must tell a missing key from a stored 0
     * therefore needs the two-argument form or indexOfKey.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(485);

    // Maps each layout tag key ("layout/<name>_0") to its layout resource id.
    public static final class LayoutIdLookup {
        /**
         * The argument is a capacity, not an expected size. HashMap rounds 485 up to a table of
         * 512 buckets, and with the default load factor of 0.75 the threshold is 384. The 385th
         * put therefore doubles the table to 1024 buckets with a threshold of 768. All 485 entries
         * then fit, and up to 283 more could be added before the next resize. final fixes only the
         * reference: the map is still a HashMap whose get returns null for any key not put below.
         * Assigning that null straight to an int throws NullPointerException.
         */
        public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(485);
        static {
            // Entries are kept in ascending key order. Lookups do not depend on this order. The
            // order only matters for a repeated key: put would replace the earlier id with the
            // later one, and the map would then hold fewer than 485 entries. Keeping keys sorted
            // puts any repeat next to its twin. Every value is read from com.dorritor.my.catalogue.R
            // rather than from this class's own package. If a layout file named here is removed or
            // renamed, this class stops compiling until its entry is changed too.
            layoutIdsByKey.put("layout/activity_cart_0", com.dorritor.my.catalogue.R.layout.activity_cart);
            // Keys match through String.equals, so a lookup is case-sensitive and must agree
            // character for character, including the "layout/" prefix and the "_0" suffix. For
            // example, "layout/activity_deep_link" without the suffix finds nothing. This key
            // follows activity_cart because the two first differ at 'c' versus 'd'.
            layoutIdsByKey.put("layout/activity_deep_link_0", com.dorritor.my.catalogue.R.layout.activity_deep_link);
            layoutIdsByKey.put("layout/activity_fragment_container_0", com.dorritor.my.catalogue.R.layout.activity_fragment_container);
            layoutIdsByKey.put("layout/activity_home_0", com.dorritor.my.catalogue.R.layout.activity_home);
            // activity_new_onboarding sorts ahead of activity_onboarding because the keys first
            // differ right after "activity_", at 'n' against 'o'. Two layouts that share a word
            // therefore need not sit next to each other. Placement depends only on the first
            // differing character.
            layoutIdsByKey.put("layout/activity_new_onboarding_0", com.dorritor.my.catalogue.R.layout.activity_new_onboarding);
            layoutIdsByKey.put("layout/activity_onboarding_0", com.dorritor.my.catalogue.R.layout.activity_onboarding);
            layoutIdsByKey.put("layout/activity_personalized_store_0", com.dorritor.my.catalogue.R.layout.activity_personalized_store);
            layoutIdsByKey.put("layout/activity_product_search_0", com.dorritor.my.catalogue.R.layout.activity_product_search);
            layoutIdsByKey.put("layout/activity_review_list_0", com.dorritor.my.catalogue.R.layout.activity_review_list);
            layoutIdsByKey.put("layout/activity_setting_0", com.dorritor.my.catalogue.R.layout.activity_setting);
            // activity_setting precedes activity_startup because "se" and "st" differ at 'e'
            // versus 't'. activity_webview then closes this group, because 'w' sorts above every
            // other first letter used among the activity_ names.
            layoutIdsByKey.put("layout/activity_startup_0", com.dorritor.my.catalogue.R.layout.activity_startup);
            layoutIdsByKey.put("layout/activity_webview_0", com.dorritor.my.catalogue.R.layout.activity_webview);
            // The activity_ keys end here, twelve in all. annotation_er follows because, after the
            // shared 'a', 'c' (0x63) sorts below 'n' (0x6E). The ordering is the one
            // String.compareTo gives, by UTF-16 code unit. Digits (0x30 to 0x39) therefore sort
            // below '_' (0x5F), which sorts below the lowercase letters (0x61 to 0x7A).
            layoutIdsByKey.put("layout/annotation_er_0", com.dorritor.my.catalogue.R.layout.annotation_er);
            // The cell_ keys start here and run through cell_video_setting_menu_item, 250 keys,
            // which is the largest block in the table. When one layout name is the stem of
            // another, the shorter key comes first. This key ends in "_0", and its '0' (0x30)
            // sorts below the 'w' with which the next key continues after "item_".
            layoutIdsByKey.put("layout/cell_account_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_account_menu_item);
            layoutIdsByKey.put("layout/cell_account_menu_item_with_sub_title_0", com.dorritor.my.catalogue.R.layout.cell_account_menu_item_with_sub_title);
            // section_header comes after menu_item_with_sub_title because the names first differ
            // after "cell_account_menu_", at 'i' against 's'. Everything after the first differing
            // character plays no part in the placement.
            layoutIdsByKey.put("layout/cell_account_menu_section_header_0", com.dorritor.my.catalogue.R.layout.cell_account_menu_section_header);
            layoutIdsByKey.put("layout/cell_app_setting_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_app_setting_menu_item);
            // cell_banner_image precedes cell_barcode_failure because "ban" and "bar" differ at
            // 'n' against 'r'. cell_barcode_product then follows cell_barcode_failure on 'f'
            // against 'p'.
            layoutIdsByKey.put("layout/cell_banner_image_0", com.dorritor.my.catalogue.R.layout.cell_banner_image);
            layoutIdsByKey.put("layout/cell_barcode_failure_0", com.dorritor.my.catalogue.R.layout.cell_barcode_failure);
            layoutIdsByKey.put("layout/cell_barcode_product_0", com.dorritor.my.catalogue.R.layout.cell_barcode_product);
            // body_layout_data follows the barcode keys on "ba" against "bo". The two cell_bottom_
            // keys follow it on "bod" against "bot", where 'd' sorts below 't'.
            layoutIdsByKey.put("layout/cell_body_layout_data_0", com.dorritor.my.catalogue.R.layout.cell_body_layout_data);
            layoutIdsByKey.put("layout/cell_bottom_faq_0", com.dorritor.my.catalogue.R.layout.cell_bottom_faq);
            layoutIdsByKey.put("layout/cell_bottom_link_text_0", com.dorritor.my.catalogue.R.layout.cell_bottom_link_text);
            // cell_cart_0 and cell_cart_footer_0 are separate keys with separate ids. Nothing here
            // derives one from the other, so changing one layout leaves the other entry as it is.
            // The shorter key goes first because '0' sorts below 'f'.
            layoutIdsByKey.put("layout/cell_cart_0", com.dorritor.my.catalogue.R.layout.cell_cart);
            layoutIdsByKey.put("layout/cell_cart_footer_0", com.dorritor.my.catalogue.R.layout.cell_cart_footer);
            // The five cell_category_ keys run banner, header_data, image_plus_text, link_list,
            // suggestion. That order follows their first letters after the shared stem: 'b', 'h',
            // 'i', 'l', 's'.
            layoutIdsByKey.put("layout/cell_category_banner_0", com.dorritor.my.catalogue.R.layout.cell_category_banner);
            layoutIdsByKey.put("layout/cell_category_header_data_0", com.dorritor.my.catalogue.R.layout.cell_category_header_data);
            layoutIdsByKey.put("layout/cell_category_image_plus_text_0", com.dorritor.my.catalogue.R.layout.cell_category_image_plus_text);
            layoutIdsByKey.put("layout/cell_category_link_list_0", com.dorritor.my.catalogue.R.layout.cell_category_link_list);
            layoutIdsByKey.put("layout/cell_category_suggestion_0", com.dorritor.my.catalogue.R.layout.cell_category_suggestion);
            // The cell_coupon_ block holds seven keys, and cell_coupon_0 comes first because '0'
            // sorts below any letter. placeholder comes ahead of promotion_item because, after the
            // shared 'p', 'l' sorts below 'r'.
            layoutIdsByKey.put("layout/cell_coupon_0", com.dorritor.my.catalogue.R.layout.cell_coupon);
            layoutIdsByKey.put("layout/cell_coupon_detail_0", com.dorritor.my.catalogue.R.layout.cell_coupon_detail);
            layoutIdsByKey.put("layout/cell_coupon_empty_0", com.dorritor.my.catalogue.R.layout.cell_coupon_empty);
            layoutIdsByKey.put("layout/cell_coupon_failure_0", com.dorritor.my.catalogue.R.layout.cell_coupon_failure);
            layoutIdsByKey.put("layout/cell_coupon_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_coupon_placeholder);
            layoutIdsByKey.put("layout/cell_coupon_promotion_item_0", com.dorritor.my.catalogue.R.layout.cell_coupon_promotion_item);
            layoutIdsByKey.put("layout/cell_coupon_section_header_0", com.dorritor.my.catalogue.R.layout.cell_coupon_section_header);
            // Here item_0 comes before items_0 because the keys first differ right after "item",
            // where '_' (0x5F) sorts below 's' (0x73). The same rule places the singular
            // product_item_default_styling and product_item_user_styling keys ahead of their
            // plural forms further down.
            layoutIdsByKey.put("layout/cell_default_styling_list_item_0", com.dorritor.my.catalogue.R.layout.cell_default_styling_list_item);
            layoutIdsByKey.put("layout/cell_default_styling_list_items_0", com.dorritor.my.catalogue.R.layout.cell_default_styling_list_items);
            // The eight cell_favorite_ keys start here. action_menu_0 precedes
            // action_menu_loading_0 because '0' sorts below 'l'. selection precedes size_selection
            // on "se" against "si".
            layoutIdsByKey.put("layout/cell_favorite_action_menu_0", com.dorritor.my.catalogue.R.layout.cell_favorite_action_menu);
            layoutIdsByKey.put("layout/cell_favorite_action_menu_loading_0", com.dorritor.my.catalogue.R.layout.cell_favorite_action_menu_loading);
            layoutIdsByKey.put("layout/cell_favorite_failure_0", com.dorritor.my.catalogue.R.layout.cell_favorite_failure);
            layoutIdsByKey.put("layout/cell_favorite_product_0", com.dorritor.my.catalogue.R.layout.cell_favorite_product);
            layoutIdsByKey.put("layout/cell_favorite_product_empty_0", com.dorritor.my.catalogue.R.layout.cell_favorite_product_empty);
            layoutIdsByKey.put("layout/cell_favorite_product_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_favorite_product_placeholder);
            layoutIdsByKey.put("layout/cell_favorite_selection_0", com.dorritor.my.catalogue.R.layout.cell_favorite_selection);
            layoutIdsByKey.put("layout/cell_favorite_size_selection_0", com.dorritor.my.catalogue.R.layout.cell_favorite_size_selection);
            // cell_feature_list_item sorts ahead of cell_featured_item_list. The two differ right
            // after "feature", where '_' (0x5F) is lower than 'd' (0x64). The names are
            // near-anagrams, so the ordering is not what a reader might guess.
            layoutIdsByKey.put("layout/cell_feature_list_item_0", com.dorritor.my.catalogue.R.layout.cell_feature_list_item);
            layoutIdsByKey.put("layout/cell_feature_suggestion_0", com.dorritor.my.catalogue.R.layout.cell_feature_suggestion);
            layoutIdsByKey.put("layout/cell_featured_item_list_0", com.dorritor.my.catalogue.R.layout.cell_featured_item_list);
            // The six cell_filter_ keys are ordered by the word after "filter_": color,
            // expandable, flag, group, item, size. Their first letters c, e, f, g, i, s rise in
            // that order.
            layoutIdsByKey.put("layout/cell_filter_color_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_filter_color_checkbox);
            layoutIdsByKey.put("layout/cell_filter_expandable_0", com.dorritor.my.catalogue.R.layout.cell_filter_expandable);
            layoutIdsByKey.put("layout/cell_filter_flag_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_filter_flag_checkbox);
            layoutIdsByKey.put("layout/cell_filter_group_0", com.dorritor.my.catalogue.R.layout.cell_filter_group);
            layoutIdsByKey.put("layout/cell_filter_item_0", com.dorritor.my.catalogue.R.layout.cell_filter_item);
            layoutIdsByKey.put("layout/cell_filter_size_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_filter_size_checkbox);
            // cell_floating_ticker follows the filter keys because "fil" against "flo" differs at
            // 'i' below 'l'. cell_flower_add_to_cart_description_item follows it on "floa" against
            // "flow".
            layoutIdsByKey.put("layout/cell_floating_ticker_0", com.dorritor.my.catalogue.R.layout.cell_floating_ticker);
            layoutIdsByKey.put("layout/cell_flower_add_to_cart_description_item_0", com.dorritor.my.catalogue.R.layout.cell_flower_add_to_cart_description_item);
            // The cell_home_ block of 30 keys starts here. banner_0 precedes banner_collection_0
            // because '0' (0x30) sorts below 'c'. Each home key still maps to its own R.layout
            // field, so the group is a naming convention and the code gives it no other link.
            layoutIdsByKey.put("layout/cell_home_banner_0", com.dorritor.my.catalogue.R.layout.cell_home_banner);
            layoutIdsByKey.put("layout/cell_home_banner_collection_0", com.dorritor.my.catalogue.R.layout.cell_home_banner_collection);
            layoutIdsByKey.put("layout/cell_home_category_0", com.dorritor.my.catalogue.R.layout.cell_home_category);
            layoutIdsByKey.put("layout/cell_home_category_group_0", com.dorritor.my.catalogue.R.layout.cell_home_category_group);
            layoutIdsByKey.put("layout/cell_home_category_item_0", com.dorritor.my.catalogue.R.layout.cell_home_category_item);
            // module_item_view precedes module_view because, after "module_", 'i' sorts below 'v'.
            // A two-word tail can therefore sort ahead of a one-word tail.
            layoutIdsByKey.put("layout/cell_home_category_module_item_view_0", com.dorritor.my.catalogue.R.layout.cell_home_category_module_item_view);
            layoutIdsByKey.put("layout/cell_home_category_module_view_0", com.dorritor.my.catalogue.R.layout.cell_home_category_module_view);
            layoutIdsByKey.put("layout/cell_home_emergency_0", com.dorritor.my.catalogue.R.layout.cell_home_emergency);
            layoutIdsByKey.put("layout/cell_home_footer_0", com.dorritor.my.catalogue.R.layout.cell_home_footer);
            layoutIdsByKey.put("layout/cell_home_gap_0", com.dorritor.my.catalogue.R.layout.cell_home_gap);
            layoutIdsByKey.put("layout/cell_home_header_0", com.dorritor.my.catalogue.R.layout.cell_home_header);
            layoutIdsByKey.put("layout/cell_home_image_plus_text_0", com.dorritor.my.catalogue.R.layout.cell_home_image_plus_text);
            // The with_margin key follows the plain image_plus_text key because the plain one ends
            // in "_0" and '0' sorts below 'w'. The two keys resolve to different R.layout ids.
            layoutIdsByKey.put("layout/cell_home_image_plus_text_with_margin_0", com.dorritor.my.catalogue.R.layout.cell_home_image_plus_text_with_margin);
            layoutIdsByKey.put("layout/cell_home_link_list_0", com.dorritor.my.catalogue.R.layout.cell_home_link_list);
            layoutIdsByKey.put("layout/cell_home_link_text_0", com.dorritor.my.catalogue.R.layout.cell_home_link_text);
            // The media_banner family runs 0, horizontal_pager_item, vertical_link_text,
            // vertical_pager_item. vertical_link_text sorts ahead of vertical_pager_item on 'l'
            // against 'p'. cell_home_media_carousel follows the whole family because "media_b"
            // sorts below "media_c".
            layoutIdsByKey.put("layout/cell_home_media_banner_0", com.dorritor.my.catalogue.R.layout.cell_home_media_banner);
            layoutIdsByKey.put("layout/cell_home_media_banner_horizontal_pager_item_0", com.dorritor.my.catalogue.R.layout.cell_home_media_banner_horizontal_pager_item);
            layoutIdsByKey.put("layout/cell_home_media_banner_vertical_link_text_0", com.dorritor.my.catalogue.R.layout.cell_home_media_banner_vertical_link_text);
            layoutIdsByKey.put("layout/cell_home_media_banner_vertical_pager_item_0", com.dorritor.my.catalogue.R.layout.cell_home_media_banner_vertical_pager_item);
            layoutIdsByKey.put("layout/cell_home_media_carousel_0", com.dorritor.my.catalogue.R.layout.cell_home_media_carousel);
            // new_recommendation precedes no_item on "ne" against "no". personalized_store,
            // product_collection and product_simple then follow under 'p', with "pe" below "pr"
            // and "coll" below "simp".
            layoutIdsByKey.put("layout/cell_home_new_recommendation_0", com.dorritor.my.catalogue.R.layout.cell_home_new_recommendation);
            layoutIdsByKey.put("layout/cell_home_no_item_0", com.dorritor.my.catalogue.R.layout.cell_home_no_item);
            layoutIdsByKey.put("layout/cell_home_personalized_store_0", com.dorritor.my.catalogue.R.layout.cell_home_personalized_store);
            layoutIdsByKey.put("layout/cell_home_product_collection_0", com.dorritor.my.catalogue.R.layout.cell_home_product_collection);
            layoutIdsByKey.put("layout/cell_home_product_simple_0", com.dorritor.my.catalogue.R.layout.cell_home_product_simple);
            // ranking, recently_viewed and recommendation sort as "ra", "rece" and "reco".
            // recently_viewed and recommendation split on their fourth letter, 'e' against 'o'.
            layoutIdsByKey.put("layout/cell_home_ranking_0", com.dorritor.my.catalogue.R.layout.cell_home_ranking);
            layoutIdsByKey.put("layout/cell_home_recently_viewed_0", com.dorritor.my.catalogue.R.layout.cell_home_recently_viewed);
            layoutIdsByKey.put("layout/cell_home_recommendation_0", com.dorritor.my.catalogue.R.layout.cell_home_recommendation);
            layoutIdsByKey.put("layout/cell_home_single_media_0", com.dorritor.my.catalogue.R.layout.cell_home_single_media);
            layoutIdsByKey.put("layout/cell_home_styling_0", com.dorritor.my.catalogue.R.layout.cell_home_styling);
            // cell_horizontal_ruler_item follows the last cell_home_ key because "hom" against
            // "hor" differs at 'm' below 'r'. That ends the 30-key home block.
            layoutIdsByKey.put("layout/cell_horizontal_ruler_item_0", com.dorritor.my.catalogue.R.layout.cell_horizontal_ruler_item);
            // cell_i_mark_item comes before cell_image_item because, after the 'i', '_' (0x5F)
            // sorts below 'm' (0x6D). Single-letter words in a name therefore move ahead of longer
            // words that start with the same letter.
            layoutIdsByKey.put("layout/cell_i_mark_item_0", com.dorritor.my.catalogue.R.layout.cell_i_mark_item);
            layoutIdsByKey.put("layout/cell_image_item_0", com.dorritor.my.catalogue.R.layout.cell_image_item);
            // The image_plus_text keys run collection_0, collection_data, horizontal_bottom_sheet,
            // line_up. collection_0 comes first because '0' sorts below 'd', and the others follow
            // on 'c', 'h', 'l'.
            layoutIdsByKey.put("layout/cell_image_plus_text_collection_0", com.dorritor.my.catalogue.R.layout.cell_image_plus_text_collection);
            layoutIdsByKey.put("layout/cell_image_plus_text_collection_data_0", com.dorritor.my.catalogue.R.layout.cell_image_plus_text_collection_data);
            layoutIdsByKey.put("layout/cell_image_plus_text_horizontal_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_image_plus_text_horizontal_bottom_sheet);
            layoutIdsByKey.put("layout/cell_image_plus_text_line_up_0", com.dorritor.my.catalogue.R.layout.cell_image_plus_text_line_up);
            // cell_iq_chat_setting_menu_item follows the image keys on 'm' against 'q', and
            // cell_item_bullet_text follows it on 'q' against 't'. The changes in the key text and
            // in the R.layout reference must be made together. The compiler checks only the
            // R.layout field, never the string.
            layoutIdsByKey.put("layout/cell_iq_chat_setting_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_iq_chat_setting_menu_item);
            layoutIdsByKey.put("layout/cell_item_bullet_text_0", com.dorritor.my.catalogue.R.layout.cell_item_bullet_text);
            layoutIdsByKey.put("layout/cell_keyword_suggestion_0", com.dorritor.my.catalogue.R.layout.cell_keyword_suggestion);
            // The three cell_list_ keys order as empty, image_text_bottom_sheet,
            // prodcut_item_bottom_sheet, on 'e', 'i', 'p'. Each key repeats its R.layout field
            // name exactly, so a rename must edit both the string and the field reference.
            layoutIdsByKey.put("layout/cell_list_empty_0", com.dorritor.my.catalogue.R.layout.cell_list_empty);
            layoutIdsByKey.put("layout/cell_list_image_text_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_list_image_text_bottom_sheet);
            layoutIdsByKey.put("layout/cell_list_prodcut_item_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_list_prodcut_item_bottom_sheet);
            layoutIdsByKey.put("layout/cell_loading_now_0", com.dorritor.my.catalogue.R.layout.cell_loading_now);
            // member_icon_item precedes member_item because "ic" against "it" splits on 'c' below
            // 't'. member_payment_button follows both on 'i' against 'p'.
            layoutIdsByKey.put("layout/cell_member_icon_item_0", com.dorritor.my.catalogue.R.layout.cell_member_icon_item);
            layoutIdsByKey.put("layout/cell_member_item_0", com.dorritor.my.catalogue.R.layout.cell_member_item);
            layoutIdsByKey.put("layout/cell_member_payment_button_0", com.dorritor.my.catalogue.R.layout.cell_member_payment_button);
            // The four cell_message_ keys run empty, failure, history, placeholder, ordered by
            // their first letters e, f, h, p.
            layoutIdsByKey.put("layout/cell_message_empty_0", com.dorritor.my.catalogue.R.layout.cell_message_empty);
            layoutIdsByKey.put("layout/cell_message_failure_0", com.dorritor.my.catalogue.R.layout.cell_message_failure);
            layoutIdsByKey.put("layout/cell_message_history_0", com.dorritor.my.catalogue.R.layout.cell_message_history);
            layoutIdsByKey.put("layout/cell_message_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_message_placeholder);
            // The cell_new_ block of 19 keys starts here. new_category_empty sorts ahead of every
            // new_home_ key on 'c' against 'h'.
            layoutIdsByKey.put("layout/cell_new_category_empty_0", com.dorritor.my.catalogue.R.layout.cell_new_category_empty);
            layoutIdsByKey.put("layout/cell_new_home_banner_0", com.dorritor.my.catalogue.R.layout.cell_new_home_banner);
            layoutIdsByKey.put("layout/cell_new_home_button_0", com.dorritor.my.catalogue.R.layout.cell_new_home_button);
            layoutIdsByKey.put("layout/cell_new_home_category_0", com.dorritor.my.catalogue.R.layout.cell_new_home_category);
            layoutIdsByKey.put("layout/cell_new_home_category_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_category_item);
            // Digits in a name compare as characters too, with '3' at 0x33. The two 3_column keys
            // therefore meet at "3_column_" and split on "item" against "small_item", 'i' below
            // 's'.
            layoutIdsByKey.put("layout/cell_new_home_image_plus_text_3_column_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_image_plus_text_3_column_item);
            layoutIdsByKey.put("layout/cell_new_home_image_plus_text_3_column_small_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_image_plus_text_3_column_small_item);
            // collection_header precedes container because "col" against "con" differs at 'l'
            // below 'n'. link_list then follows on 'c' against 'l'.
            layoutIdsByKey.put("layout/cell_new_home_image_plus_text_collection_header_0", com.dorritor.my.catalogue.R.layout.cell_new_home_image_plus_text_collection_header);
            layoutIdsByKey.put("layout/cell_new_home_image_plus_text_container_0", com.dorritor.my.catalogue.R.layout.cell_new_home_image_plus_text_container);
            layoutIdsByKey.put("layout/cell_new_home_link_list_0", com.dorritor.my.catalogue.R.layout.cell_new_home_link_list);
            layoutIdsByKey.put("layout/cell_new_home_link_list_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_link_list_item);
            layoutIdsByKey.put("layout/cell_new_home_single_media_0", com.dorritor.my.catalogue.R.layout.cell_new_home_single_media);
            layoutIdsByKey.put("layout/cell_new_home_single_media_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_single_media_item);
            layoutIdsByKey.put("layout/cell_new_home_subtitle_module_0", com.dorritor.my.catalogue.R.layout.cell_new_home_subtitle_module);
            layoutIdsByKey.put("layout/cell_new_home_video_plus_text_container_0", com.dorritor.my.catalogue.R.layout.cell_new_home_video_plus_text_container);
            // The four new_onboarding_ keys sort as category, fashion_taste_header_item,
            // fashion_taste_item, gender_item. The two fashion_taste keys split on "h" against
            // "i".
            layoutIdsByKey.put("layout/cell_new_onboarding_category_item_0", com.dorritor.my.catalogue.R.layout.cell_new_onboarding_category_item);
            layoutIdsByKey.put("layout/cell_new_onboarding_fashion_taste_header_item_0", com.dorritor.my.catalogue.R.layout.cell_new_onboarding_fashion_taste_header_item);
            layoutIdsByKey.put("layout/cell_new_onboarding_fashion_taste_item_0", com.dorritor.my.catalogue.R.layout.cell_new_onboarding_fashion_taste_item);
            layoutIdsByKey.put("layout/cell_new_onboarding_gender_item_0", com.dorritor.my.catalogue.R.layout.cell_new_onboarding_gender_item);
            // cell_next_model_product_header_item follows every cell_new_ key because "new" and
            // "nex" differ at 'w' (0x77) below 'x' (0x78).
            layoutIdsByKey.put("layout/cell_next_model_product_header_item_0", com.dorritor.my.catalogue.R.layout.cell_next_model_product_header_item);
            // cell_no_item_data and cell_no_search_suggstion precede cell_normal_order because,
            // after "no", '_' (0x5F) sorts below 'r' (0x72).
            layoutIdsByKey.put("layout/cell_no_item_data_0", com.dorritor.my.catalogue.R.layout.cell_no_item_data);
            layoutIdsByKey.put("layout/cell_no_search_suggstion_0", com.dorritor.my.catalogue.R.layout.cell_no_search_suggstion);
            layoutIdsByKey.put("layout/cell_normal_order_0", com.dorritor.my.catalogue.R.layout.cell_normal_order);
            // notification_setting_menu_item, offline and order_status_empty follow on "not", "of"
            // and "or". "of" sorts ahead of "or" on 'f' below 'r'.
            layoutIdsByKey.put("layout/cell_notification_setting_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_notification_setting_menu_item);
            layoutIdsByKey.put("layout/cell_offline_0", com.dorritor.my.catalogue.R.layout.cell_offline);
            layoutIdsByKey.put("layout/cell_order_status_empty_0", com.dorritor.my.catalogue.R.layout.cell_order_status_empty);
            // The cell_product_ block of 67 keys starts here. cell_product_0 leads because '0'
            // sorts below the 'a' of ask_question_content and every other letter that continues
            // the name.
            layoutIdsByKey.put("layout/cell_product_0", com.dorritor.my.catalogue.R.layout.cell_product);
            layoutIdsByKey.put("layout/cell_product_ask_question_content_0", com.dorritor.my.catalogue.R.layout.cell_product_ask_question_content);
            layoutIdsByKey.put("layout/cell_product_banner_0", com.dorritor.my.catalogue.R.layout.cell_product_banner);
            layoutIdsByKey.put("layout/cell_product_category_item_0", com.dorritor.my.catalogue.R.layout.cell_product_category_item);
            // The category_search keys run 0, failure, new, placeholder. The shortest key leads on
            // '0', and the others follow by their next letters f, n, p.
            layoutIdsByKey.put("layout/cell_product_category_search_0", com.dorritor.my.catalogue.R.layout.cell_product_category_search);
            layoutIdsByKey.put("layout/cell_product_category_search_failure_0", com.dorritor.my.catalogue.R.layout.cell_product_category_search_failure);
            layoutIdsByKey.put("layout/cell_product_category_search_new_0", com.dorritor.my.catalogue.R.layout.cell_product_category_search_new);
            layoutIdsByKey.put("layout/cell_product_category_search_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_category_search_placeholder);
            // collection_item precedes color because "coll" against "colo" differs at 'l' below
            // 'o'. empty, failure and feature_item follow, with "fa" below "fe".
            layoutIdsByKey.put("layout/cell_product_collection_item_0", com.dorritor.my.catalogue.R.layout.cell_product_collection_item);
            layoutIdsByKey.put("layout/cell_product_color_0", com.dorritor.my.catalogue.R.layout.cell_product_color);
            layoutIdsByKey.put("layout/cell_product_empty_0", com.dorritor.my.catalogue.R.layout.cell_product_empty);
            layoutIdsByKey.put("layout/cell_product_failure_0", com.dorritor.my.catalogue.R.layout.cell_product_failure);
            layoutIdsByKey.put("layout/cell_product_feature_item_0", com.dorritor.my.catalogue.R.layout.cell_product_feature_item);
            // image_0 precedes image_plus_text because '0' sorts below 'p'. The cell_product_item_
            // keys that follow come after both, on "ima" against "ite".
            layoutIdsByKey.put("layout/cell_product_image_0", com.dorritor.my.catalogue.R.layout.cell_product_image);
            layoutIdsByKey.put("layout/cell_product_image_plus_text_0", com.dorritor.my.catalogue.R.layout.cell_product_image_plus_text);
            // The cell_product_item_ sub-block of 37 keys starts here and runs through
            // user_stylings. Its about_ keys order as content, header, title, on c, h, t.
            layoutIdsByKey.put("layout/cell_product_item_about_content_0", com.dorritor.my.catalogue.R.layout.cell_product_item_about_content);
            layoutIdsByKey.put("layout/cell_product_item_about_header_0", com.dorritor.my.catalogue.R.layout.cell_product_item_about_header);
            layoutIdsByKey.put("layout/cell_product_item_about_title_0", com.dorritor.my.catalogue.R.layout.cell_product_item_about_title);
            // add_to_cart precedes alteration on "ad" against "al". basket and colors then follow
            // under 'b' and 'c'.
            layoutIdsByKey.put("layout/cell_product_item_add_to_cart_0", com.dorritor.my.catalogue.R.layout.cell_product_item_add_to_cart);
            layoutIdsByKey.put("layout/cell_product_item_alteration_0", com.dorritor.my.catalogue.R.layout.cell_product_item_alteration);
            layoutIdsByKey.put("layout/cell_product_item_basket_0", com.dorritor.my.catalogue.R.layout.cell_product_item_basket);
            layoutIdsByKey.put("layout/cell_product_item_colors_0", com.dorritor.my.catalogue.R.layout.cell_product_item_colors);
            // comment_0 precedes comment_footer, which precedes comment_header. '0' sorts below
            // 'f', and 'f' sorts below 'h'.
            layoutIdsByKey.put("layout/cell_product_item_comment_0", com.dorritor.my.catalogue.R.layout.cell_product_item_comment);
            layoutIdsByKey.put("layout/cell_product_item_comment_footer_0", com.dorritor.my.catalogue.R.layout.cell_product_item_comment_footer);
            layoutIdsByKey.put("layout/cell_product_item_comment_header_0", com.dorritor.my.catalogue.R.layout.cell_product_item_comment_header);
            layoutIdsByKey.put("layout/cell_product_item_default_styling_0", com.dorritor.my.catalogue.R.layout.cell_product_item_default_styling);
            layoutIdsByKey.put("layout/cell_product_item_default_stylings_0", com.dorritor.my.catalogue.R.layout.cell_product_item_default_stylings);
            // exchange_return, flower_store_header, margin and material follow in letter order.
            // margin and material split at their third letter, 'r' below 't'.
            layoutIdsByKey.put("layout/cell_product_item_exchange_return_0", com.dorritor.my.catalogue.R.layout.cell_product_item_exchange_return);
            layoutIdsByKey.put("layout/cell_product_item_flower_store_header_0", com.dorritor.my.catalogue.R.layout.cell_product_item_flower_store_header);
            layoutIdsByKey.put("layout/cell_product_item_margin_0", com.dorritor.my.catalogue.R.layout.cell_product_item_margin);
            layoutIdsByKey.put("layout/cell_product_item_material_0", com.dorritor.my.catalogue.R.layout.cell_product_item_material);
            // next_model_item, online_title, other_0, other_shop, plds and price continue the
            // order. other_0 precedes other_shop on '0' below 's', and plds precedes price on 'l'
            // below 'r'.
            layoutIdsByKey.put("layout/cell_product_item_next_model_item_0", com.dorritor.my.catalogue.R.layout.cell_product_item_next_model_item);
            layoutIdsByKey.put("layout/cell_product_item_online_title_0", com.dorritor.my.catalogue.R.layout.cell_product_item_online_title);
            layoutIdsByKey.put("layout/cell_product_item_other_0", com.dorritor.my.catalogue.R.layout.cell_product_item_other);
            layoutIdsByKey.put("layout/cell_product_item_other_shop_0", com.dorritor.my.catalogue.R.layout.cell_product_item_other_shop);
            layoutIdsByKey.put("layout/cell_product_item_plds_0", com.dorritor.my.catalogue.R.layout.cell_product_item_plds);
            layoutIdsByKey.put("layout/cell_product_item_price_0", com.dorritor.my.catalogue.R.layout.cell_product_item_price);
            layoutIdsByKey.put("layout/cell_product_item_return_policy_0", com.dorritor.my.catalogue.R.layout.cell_product_item_return_policy);
            // This is the longest key in the table. HashMap puts no limit on key length; String
            // hashes every character once and caches the result, so long keys cost extra only on
            // the first hash and on equals checks.
            layoutIdsByKey.put("layout/cell_product_item_similar_product_the_product_you_are_viewing_0", com.dorritor.my.catalogue.R.layout.cell_product_item_similar_product_the_product_you_are_viewing);
            layoutIdsByKey.put("layout/cell_product_item_similar_products_0", com.dorritor.my.catalogue.R.layout.cell_product_item_similar_products);
            layoutIdsByKey.put("layout/cell_product_item_sizes_0", com.dorritor.my.catalogue.R.layout.cell_product_item_sizes);
            // inventories sorts ahead of inventory because the names meet at "inventor" and split
            // on 'i' below 'y'. inventory_0 then leads inventory_status, which leads
            // inventory_status_placeholder, each shorter key first.
            layoutIdsByKey.put("layout/cell_product_item_store_inventories_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_inventories);
            layoutIdsByKey.put("layout/cell_product_item_store_inventory_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_inventory);
            layoutIdsByKey.put("layout/cell_product_item_store_inventory_status_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_inventory_status);
            layoutIdsByKey.put("layout/cell_product_item_store_inventory_status_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_inventory_status_placeholder);
            // store_list precedes store_select on 'l' below 's'. style_book_view and
            // style_hint_view precede styling_view because "style_" against "styli" splits on '_'
            // below 'i'.
            layoutIdsByKey.put("layout/cell_product_item_store_list_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_list);
            layoutIdsByKey.put("layout/cell_product_item_store_select_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_select);
            layoutIdsByKey.put("layout/cell_product_item_style_book_view_0", com.dorritor.my.catalogue.R.layout.cell_product_item_style_book_view);
            layoutIdsByKey.put("layout/cell_product_item_style_hint_view_0", com.dorritor.my.catalogue.R.layout.cell_product_item_style_hint_view);
            layoutIdsByKey.put("layout/cell_product_item_styling_view_0", com.dorritor.my.catalogue.R.layout.cell_product_item_styling_view);
            // user_styling_0 precedes user_stylings_0 on '_' below 's'. That closes the 37-key
            // cell_product_item_ sub-block.
            layoutIdsByKey.put("layout/cell_product_item_user_styling_0", com.dorritor.my.catalogue.R.layout.cell_product_item_user_styling);
            layoutIdsByKey.put("layout/cell_product_item_user_stylings_0", com.dorritor.my.catalogue.R.layout.cell_product_item_user_stylings);
            // cell_product_placeholder follows the item keys because "it" against "pl" splits on
            // 'i' below 'p'. cell_product_pld then follows on "pla" against "pld".
            layoutIdsByKey.put("layout/cell_product_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_placeholder);
            layoutIdsByKey.put("layout/cell_product_pld_0", com.dorritor.my.catalogue.R.layout.cell_product_pld);
            layoutIdsByKey.put("layout/cell_product_recommendation_0", com.dorritor.my.catalogue.R.layout.cell_product_recommendation);
            // search_0, search_failure and search_placeholder order on '0', 'f', 'p'.
            // cell_product_similar and cell_product_size follow, "sim" sorting below "siz".
            layoutIdsByKey.put("layout/cell_product_search_0", com.dorritor.my.catalogue.R.layout.cell_product_search);
            layoutIdsByKey.put("layout/cell_product_search_failure_0", com.dorritor.my.catalogue.R.layout.cell_product_search_failure);
            layoutIdsByKey.put("layout/cell_product_search_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_search_placeholder);
            layoutIdsByKey.put("layout/cell_product_similar_0", com.dorritor.my.catalogue.R.layout.cell_product_similar);
            layoutIdsByKey.put("layout/cell_product_size_0", com.dorritor.my.catalogue.R.layout.cell_product_size);
            // store_inventory_header_item, sub_category_search, sub_category_search_placeholder
            // and suggestion order as "sto", "sub" and "sug". 't' sorts below 'u', and 'b' below
            // 'g'.
            layoutIdsByKey.put("layout/cell_product_store_inventory_header_item_0", com.dorritor.my.catalogue.R.layout.cell_product_store_inventory_header_item);
            layoutIdsByKey.put("layout/cell_product_sub_category_search_0", com.dorritor.my.catalogue.R.layout.cell_product_sub_category_search);
            layoutIdsByKey.put("layout/cell_product_sub_category_search_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_sub_category_search_placeholder);
            layoutIdsByKey.put("layout/cell_product_suggestion_0", com.dorritor.my.catalogue.R.layout.cell_product_suggestion);
            // ticker precedes title_item on "tic" against "tit". zoom_image then ends the 67-key
            // cell_product_ block.
            layoutIdsByKey.put("layout/cell_product_ticker_0", com.dorritor.my.catalogue.R.layout.cell_product_ticker);
            layoutIdsByKey.put("layout/cell_product_title_item_0", com.dorritor.my.catalogue.R.layout.cell_product_title_item);
            layoutIdsByKey.put("layout/cell_product_zoom_image_0", com.dorritor.my.catalogue.R.layout.cell_product_zoom_image);
            // cell_provisional_order follows the whole cell_product_ block because "prod" against
            // "prov" differs at 'd' below 'v'.
            layoutIdsByKey.put("layout/cell_provisional_order_0", com.dorritor.my.catalogue.R.layout.cell_provisional_order);
            // quantity_item precedes the two query_relaxation keys on "quan" against "quer". The
            // relaxation pair splits on content against search_by_other.
            layoutIdsByKey.put("layout/cell_quantity_item_0", com.dorritor.my.catalogue.R.layout.cell_quantity_item);
            layoutIdsByKey.put("layout/cell_query_relaxation_content_0", com.dorritor.my.catalogue.R.layout.cell_query_relaxation_content);
            layoutIdsByKey.put("layout/cell_query_relaxation_search_by_other_0", com.dorritor.my.catalogue.R.layout.cell_query_relaxation_search_by_other);
            // ranking_product_0 precedes ranking_product_footer on '0' below 'f'. The
            // recommend_store keys that follow order as description, header, item_margin.
            layoutIdsByKey.put("layout/cell_ranking_product_0", com.dorritor.my.catalogue.R.layout.cell_ranking_product);
            layoutIdsByKey.put("layout/cell_ranking_product_footer_0", com.dorritor.my.catalogue.R.layout.cell_ranking_product_footer);
            layoutIdsByKey.put("layout/cell_recommend_store_description_0", com.dorritor.my.catalogue.R.layout.cell_recommend_store_description);
            layoutIdsByKey.put("layout/cell_recommend_store_header_0", com.dorritor.my.catalogue.R.layout.cell_recommend_store_header);
            layoutIdsByKey.put("layout/cell_recommend_store_item_margin_0", com.dorritor.my.catalogue.R.layout.cell_recommend_store_item_margin);
            // region_setting precedes regional_promotion_item because the names meet at "region"
            // and split on '_' (0x5F) below 'a' (0x61).
            layoutIdsByKey.put("layout/cell_region_setting_0", com.dorritor.my.catalogue.R.layout.cell_region_setting);
            layoutIdsByKey.put("layout/cell_regional_promotion_item_0", com.dorritor.my.catalogue.R.layout.cell_regional_promotion_item);
            // review_0 precedes review_failure on '0' below 'f'. search_history,
            // selectable_bottom_sheet, setup_production_item_bottom_sheet and status_bar_notch
            // follow as "sea", "sel", "set", "sta".
            layoutIdsByKey.put("layout/cell_review_0", com.dorritor.my.catalogue.R.layout.cell_review);
            layoutIdsByKey.put("layout/cell_review_failure_0", com.dorritor.my.catalogue.R.layout.cell_review_failure);
            layoutIdsByKey.put("layout/cell_search_history_0", com.dorritor.my.catalogue.R.layout.cell_search_history);
            layoutIdsByKey.put("layout/cell_selectable_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_selectable_bottom_sheet);
            layoutIdsByKey.put("layout/cell_setup_production_item_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_setup_production_item_bottom_sheet);
            layoutIdsByKey.put("layout/cell_status_bar_notch_0", com.dorritor.my.catalogue.R.layout.cell_status_bar_notch);
            // The cell_store_ block of 30 keys starts here with cell_store_0, which leads because
            // '0' sorts below the 'c' of change_sku.
            layoutIdsByKey.put("layout/cell_store_0", com.dorritor.my.catalogue.R.layout.cell_store);
            // The four change_sku keys order as color, group, length, size. Their first letters c,
            // g, l, s rise in that order.
            layoutIdsByKey.put("layout/cell_store_change_sku_color_0", com.dorritor.my.catalogue.R.layout.cell_store_change_sku_color);
            layoutIdsByKey.put("layout/cell_store_change_sku_group_0", com.dorritor.my.catalogue.R.layout.cell_store_change_sku_group);
            layoutIdsByKey.put("layout/cell_store_change_sku_length_0", com.dorritor.my.catalogue.R.layout.cell_store_change_sku_length);
            layoutIdsByKey.put("layout/cell_store_change_sku_size_0", com.dorritor.my.catalogue.R.layout.cell_store_change_sku_size);
            // The store_detail_ keys run name, subtitle, text, text_icon, text_icon_placeholder,
            // time, title. text sorts below time on "te" against "ti", and time sorts below title
            // on 'm' against 't'.
            layoutIdsByKey.put("layout/cell_store_detail_name_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_name);
            layoutIdsByKey.put("layout/cell_store_detail_subtitle_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_subtitle);
            layoutIdsByKey.put("layout/cell_store_detail_text_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_text);
            layoutIdsByKey.put("layout/cell_store_detail_text_icon_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_text_icon);
            layoutIdsByKey.put("layout/cell_store_detail_text_icon_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_text_icon_placeholder);
            layoutIdsByKey.put("layout/cell_store_detail_time_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_time);
            layoutIdsByKey.put("layout/cell_store_detail_title_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_title);
            // empty, failure and header follow the detail keys. "d" sorts below "e", so every
            // detail_ key comes first.
            layoutIdsByKey.put("layout/cell_store_empty_0", com.dorritor.my.catalogue.R.layout.cell_store_empty);
            layoutIdsByKey.put("layout/cell_store_failure_0", com.dorritor.my.catalogue.R.layout.cell_store_failure);
            layoutIdsByKey.put("layout/cell_store_header_0", com.dorritor.my.catalogue.R.layout.cell_store_header);
            // The five store_list_filter_ keys order as department_checkbox, group,
            // parking_checkbox, store_prefecture_radio, store_type_radio. The two radio keys split
            // on 'p' against 't'.
            layoutIdsByKey.put("layout/cell_store_list_filter_department_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_department_checkbox);
            layoutIdsByKey.put("layout/cell_store_list_filter_group_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_group);
            layoutIdsByKey.put("layout/cell_store_list_filter_parking_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_parking_checkbox);
            layoutIdsByKey.put("layout/cell_store_list_filter_store_prefecture_radio_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_store_prefecture_radio);
            layoutIdsByKey.put("layout/cell_store_list_filter_store_type_radio_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_store_type_radio);
            // cell_store_list_placeholder precedes cell_store_placeholder because "li" sorts below
            // "pl". Both precede selection on 'p' below 's'.
            layoutIdsByKey.put("layout/cell_store_list_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_store_list_placeholder);
            layoutIdsByKey.put("layout/cell_store_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_store_placeholder);
            // cell_store_selection_0 leads its eight-key family on '0'. description, filter,
            // location, product, search, selected_store and store_list follow by letter. search
            // precedes selected_store on "sea" against "sel".
            layoutIdsByKey.put("layout/cell_store_selection_0", com.dorritor.my.catalogue.R.layout.cell_store_selection);
            layoutIdsByKey.put("layout/cell_store_selection_description_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_description);
            layoutIdsByKey.put("layout/cell_store_selection_filter_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_filter);
            layoutIdsByKey.put("layout/cell_store_selection_location_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_location);
            layoutIdsByKey.put("layout/cell_store_selection_product_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_product);
            layoutIdsByKey.put("layout/cell_store_selection_search_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_search);
            layoutIdsByKey.put("layout/cell_store_selection_selected_store_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_selected_store);
            layoutIdsByKey.put("layout/cell_store_selection_store_list_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_store_list);
            // cell_storemode_product follows every cell_store_ key because "store_" against
            // "storem" splits on '_' (0x5F) below 'm' (0x6D). That ends the 30-key cell_store_
            // block.
            layoutIdsByKey.put("layout/cell_storemode_product_0", com.dorritor.my.catalogue.R.layout.cell_storemode_product);
            // The seven cell_style_hint_ keys start here. They follow storemode because "sto"
            // against "sty" differs at 'o' below 'y'. filter_clothes_size precedes filter_color on
            // "cl" against "co".
            layoutIdsByKey.put("layout/cell_style_hint_all_filter_header_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_all_filter_header);
            layoutIdsByKey.put("layout/cell_style_hint_filter_clothes_size_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_filter_clothes_size);
            layoutIdsByKey.put("layout/cell_style_hint_filter_color_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_filter_color);
            layoutIdsByKey.put("layout/cell_style_hint_filter_gender_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_filter_gender);
            layoutIdsByKey.put("layout/cell_style_hint_filter_model_height_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_filter_model_height);
            layoutIdsByKey.put("layout/cell_style_hint_result_empty_description_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_result_empty_description);
            layoutIdsByKey.put("layout/cell_style_hint_subfilter_chip_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_subfilter_chip);
            // suggestion_header, trending_words, the two user_styling_list keys and the two video
            // keys close the cell_ block in letter order. The user_styling pair follows the same
            // '_' below 's' rule as the earlier item/items pair.
            layoutIdsByKey.put("layout/cell_suggestion_header_0", com.dorritor.my.catalogue.R.layout.cell_suggestion_header);
            layoutIdsByKey.put("layout/cell_trending_words_0", com.dorritor.my.catalogue.R.layout.cell_trending_words);
            layoutIdsByKey.put("layout/cell_user_styling_list_item_0", com.dorritor.my.catalogue.R.layout.cell_user_styling_list_item);
            layoutIdsByKey.put("layout/cell_user_styling_list_items_0", com.dorritor.my.catalogue.R.layout.cell_user_styling_list_items);
            layoutIdsByKey.put("layout/cell_video_plus_text_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_video_plus_text_bottom_sheet);
            // This is the 250th and last cell_ key. video_plus_text_bottom_sheet comes before it
            // on "vid" and then 'p' below 's'.
            layoutIdsByKey.put("layout/cell_video_setting_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_video_setting_menu_item);
            // clear_all_filters follows the cell_ block because "ce" against "cl" differs at 'e'
            // below 'l'.
            layoutIdsByKey.put("layout/clear_all_filters_0", com.dorritor.my.catalogue.R.layout.clear_all_filters);
            // content_search follows clear_all_filters on "cl" against "co". The dialog_ keys come
            // next under 'd'.
            layoutIdsByKey.put("layout/content_search_0", com.dorritor.my.catalogue.R.layout.content_search);
            // The dialog_ block of 30 keys starts here. access_restriction leads on 'a'. The two
            // back_in_stock keys follow and split on info against register_completed.
            layoutIdsByKey.put("layout/dialog_access_restriction_0", com.dorritor.my.catalogue.R.layout.dialog_access_restriction);
            layoutIdsByKey.put("layout/dialog_back_in_stock_info_0", com.dorritor.my.catalogue.R.layout.dialog_back_in_stock_info);
            layoutIdsByKey.put("layout/dialog_back_in_stock_register_completed_0", com.dorritor.my.catalogue.R.layout.dialog_back_in_stock_register_completed);
            // cart_added_0, cart_added_bottom_sheet and cart_added_complete_bottom_sheet share a
            // stem. The shortest leads on '0', then 'b' sorts below 'c'.
            layoutIdsByKey.put("layout/dialog_cart_added_0", com.dorritor.my.catalogue.R.layout.dialog_cart_added);
            layoutIdsByKey.put("layout/dialog_cart_added_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_cart_added_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_cart_added_complete_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_cart_added_complete_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_coupon_barcode_0", com.dorritor.my.catalogue.R.layout.dialog_coupon_barcode);
            layoutIdsByKey.put("layout/dialog_enable_push_notification_0", com.dorritor.my.catalogue.R.layout.dialog_enable_push_notification);
            // favorite_action_menu, favorite_selection, filter and gender_switch continue the
            // order. "fa" sorts below "fi", which sorts below "ge".
            layoutIdsByKey.put("layout/dialog_favorite_action_menu_0", com.dorritor.my.catalogue.R.layout.dialog_favorite_action_menu);
            layoutIdsByKey.put("layout/dialog_favorite_selection_0", com.dorritor.my.catalogue.R.layout.dialog_favorite_selection);
            layoutIdsByKey.put("layout/dialog_filter_0", com.dorritor.my.catalogue.R.layout.dialog_filter);
            layoutIdsByKey.put("layout/dialog_gender_switch_0", com.dorritor.my.catalogue.R.layout.dialog_gender_switch);
            // login_0 precedes login_caution, which precedes login_promotion, on '0', 'c', 'p'.
            layoutIdsByKey.put("layout/dialog_login_0", com.dorritor.my.catalogue.R.layout.dialog_login);
            layoutIdsByKey.put("layout/dialog_login_caution_0", com.dorritor.my.catalogue.R.layout.dialog_login_caution);
            layoutIdsByKey.put("layout/dialog_login_promotion_0", com.dorritor.my.catalogue.R.layout.dialog_login_promotion);
            // offline_error_bottom_sheet, pay_setting_bottom_sheet,
            // pickup_store_change_bottom_sheet and promotional_info_banner order as "of", "pa",
            // "pi", "pr".
            layoutIdsByKey.put("layout/dialog_offline_error_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_offline_error_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_pay_setting_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_pay_setting_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_pickup_store_change_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_pickup_store_change_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_promotional_info_banner_0", com.dorritor.my.catalogue.R.layout.dialog_promotional_info_banner);
            // quantity, register_back_in_stock, selectable_bottom_sheet and
            // simple_message_bottom_sheet follow. "se" sorts below "si".
            layoutIdsByKey.put("layout/dialog_quantity_0", com.dorritor.my.catalogue.R.layout.dialog_quantity);
            layoutIdsByKey.put("layout/dialog_register_back_in_stock_0", com.dorritor.my.catalogue.R.layout.dialog_register_back_in_stock);
            layoutIdsByKey.put("layout/dialog_selectable_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_selectable_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_simple_message_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_simple_message_bottom_sheet);
            // The store_ dialogs order as change_sku, checkin, checkin_complete,
            // inventory_purchase, list_filter. "cha" sorts below "che", and checkin_0 precedes
            // checkin_complete on '0'.
            layoutIdsByKey.put("layout/dialog_store_change_sku_0", com.dorritor.my.catalogue.R.layout.dialog_store_change_sku);
            layoutIdsByKey.put("layout/dialog_store_checkin_0", com.dorritor.my.catalogue.R.layout.dialog_store_checkin);
            layoutIdsByKey.put("layout/dialog_store_checkin_complete_0", com.dorritor.my.catalogue.R.layout.dialog_store_checkin_complete);
            layoutIdsByKey.put("layout/dialog_store_inventory_purchase_0", com.dorritor.my.catalogue.R.layout.dialog_store_inventory_purchase);
            layoutIdsByKey.put("layout/dialog_store_list_filter_0", com.dorritor.my.catalogue.R.layout.dialog_store_list_filter);
            // termsofuse_privacypolicy and withdraw_payment close the 30-key dialog_ block.
            // empty_view follows under 'e'.
            layoutIdsByKey.put("layout/dialog_termsofuse_privacypolicy_0", com.dorritor.my.catalogue.R.layout.dialog_termsofuse_privacypolicy);
            layoutIdsByKey.put("layout/dialog_withdraw_payment_0", com.dorritor.my.catalogue.R.layout.dialog_withdraw_payment);
            layoutIdsByKey.put("layout/empty_view_0", com.dorritor.my.catalogue.R.layout.empty_view);
            // The fragment_ block of 62 keys starts here. The two account_ keys order as logout
            // then setting, on 'l' against 's'.
            layoutIdsByKey.put("layout/fragment_account_logout_0", com.dorritor.my.catalogue.R.layout.fragment_account_logout);
            layoutIdsByKey.put("layout/fragment_account_setting_0", com.dorritor.my.catalogue.R.layout.fragment_account_setting);
            layoutIdsByKey.put("layout/fragment_app_setting_0", com.dorritor.my.catalogue.R.layout.fragment_app_setting);
            // barcode_input and barcode_tutorial precede barcodereader. After "barcode", '_'
            // (0x5F) sorts below 'r' (0x72).
            layoutIdsByKey.put("layout/fragment_barcode_input_0", com.dorritor.my.catalogue.R.layout.fragment_barcode_input);
            layoutIdsByKey.put("layout/fragment_barcode_tutorial_0", com.dorritor.my.catalogue.R.layout.fragment_barcode_tutorial);
            layoutIdsByKey.put("layout/fragment_barcodereader_0", com.dorritor.my.catalogue.R.layout.fragment_barcodereader);
            // cart, category, child_category, child_category_content and coupon_list follow. "cat"
            // sorts below "chi", which sorts below "cou", and child_category_0 precedes its
            // content key on '0'.
            layoutIdsByKey.put("layout/fragment_cart_0", com.dorritor.my.catalogue.R.layout.fragment_cart);
            layoutIdsByKey.put("layout/fragment_category_0", com.dorritor.my.catalogue.R.layout.fragment_category);
            layoutIdsByKey.put("layout/fragment_child_category_0", com.dorritor.my.catalogue.R.layout.fragment_child_category);
            layoutIdsByKey.put("layout/fragment_child_category_content_0", com.dorritor.my.catalogue.R.layout.fragment_child_category_content);
            layoutIdsByKey.put("layout/fragment_coupon_list_0", com.dorritor.my.catalogue.R.layout.fragment_coupon_list);
            // favorite_0, favorite_product_list, force_update, home, home_content, iq_chat_setting
            // and login continue the order. favorite and force split on "fa" against "fo".
            layoutIdsByKey.put("layout/fragment_favorite_0", com.dorritor.my.catalogue.R.layout.fragment_favorite);
            layoutIdsByKey.put("layout/fragment_favorite_product_list_0", com.dorritor.my.catalogue.R.layout.fragment_favorite_product_list);
            layoutIdsByKey.put("layout/fragment_force_update_0", com.dorritor.my.catalogue.R.layout.fragment_force_update);
            layoutIdsByKey.put("layout/fragment_home_0", com.dorritor.my.catalogue.R.layout.fragment_home);
            layoutIdsByKey.put("layout/fragment_home_content_0", com.dorritor.my.catalogue.R.layout.fragment_home_content);
            layoutIdsByKey.put("layout/fragment_iq_chat_setting_0", com.dorritor.my.catalogue.R.layout.fragment_iq_chat_setting);
            layoutIdsByKey.put("layout/fragment_login_0", com.dorritor.my.catalogue.R.layout.fragment_login);
            // maintenance_mode, member, message_history and message_list order as "ma", "mem",
            // "mes". history and list split on 'h' against 'l'.
            layoutIdsByKey.put("layout/fragment_maintenance_mode_0", com.dorritor.my.catalogue.R.layout.fragment_maintenance_mode);
            layoutIdsByKey.put("layout/fragment_member_0", com.dorritor.my.catalogue.R.layout.fragment_member);
            layoutIdsByKey.put("layout/fragment_message_history_0", com.dorritor.my.catalogue.R.layout.fragment_message_history);
            layoutIdsByKey.put("layout/fragment_message_list_0", com.dorritor.my.catalogue.R.layout.fragment_message_list);
            // new_category_content precedes the four new_onboarding_ keys on 'c' against 'o'.
            // Those keys order as category, fashion_taste, gender, push_notification.
            layoutIdsByKey.put("layout/fragment_new_category_content_0", com.dorritor.my.catalogue.R.layout.fragment_new_category_content);
            layoutIdsByKey.put("layout/fragment_new_onboarding_category_0", com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_category);
            layoutIdsByKey.put("layout/fragment_new_onboarding_fashion_taste_0", com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_fashion_taste);
            layoutIdsByKey.put("layout/fragment_new_onboarding_gender_0", com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_gender);
            layoutIdsByKey.put("layout/fragment_new_onboarding_push_notification_0", com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_push_notification);
            // notification_setting, onboarding, order_status_list, permission and
            // personalized_store follow. "on" sorts below "or", and "perm" below "pers".
            layoutIdsByKey.put("layout/fragment_notification_setting_0", com.dorritor.my.catalogue.R.layout.fragment_notification_setting);
            layoutIdsByKey.put("layout/fragment_onboarding_0", com.dorritor.my.catalogue.R.layout.fragment_onboarding);
            layoutIdsByKey.put("layout/fragment_order_status_list_0", com.dorritor.my.catalogue.R.layout.fragment_order_status_list);
            layoutIdsByKey.put("layout/fragment_permission_0", com.dorritor.my.catalogue.R.layout.fragment_permission);
            layoutIdsByKey.put("layout/fragment_personalized_store_0", com.dorritor.my.catalogue.R.layout.fragment_personalized_store);
            // product_0 leads the product keys. image follows, then the list_ keys, then parent
            // and search, by their first letters after "product_".
            layoutIdsByKey.put("layout/fragment_product_0", com.dorritor.my.catalogue.R.layout.fragment_product);
            layoutIdsByKey.put("layout/fragment_product_image_0", com.dorritor.my.catalogue.R.layout.fragment_product_image);
            // recentlyviewed precedes recommendation because "rece" against "reco" splits on 'e'
            // below 'o'. list_tab then follows on "rec" against "tab".
            layoutIdsByKey.put("layout/fragment_product_list_recentlyviewed_0", com.dorritor.my.catalogue.R.layout.fragment_product_list_recentlyviewed);
            layoutIdsByKey.put("layout/fragment_product_list_recommendation_0", com.dorritor.my.catalogue.R.layout.fragment_product_list_recommendation);
            layoutIdsByKey.put("layout/fragment_product_list_tab_0", com.dorritor.my.catalogue.R.layout.fragment_product_list_tab);
            layoutIdsByKey.put("layout/fragment_product_parent_0", com.dorritor.my.catalogue.R.layout.fragment_product_parent);
            layoutIdsByKey.put("layout/fragment_product_search_0", com.dorritor.my.catalogue.R.layout.fragment_product_search);
            // ranking_list_tab, region_setting and review order as "ra", "reg", "rev".
            layoutIdsByKey.put("layout/fragment_ranking_list_tab_0", com.dorritor.my.catalogue.R.layout.fragment_ranking_list_tab);
            layoutIdsByKey.put("layout/fragment_region_setting_0", com.dorritor.my.catalogue.R.layout.fragment_region_setting);
            layoutIdsByKey.put("layout/fragment_review_0", com.dorritor.my.catalogue.R.layout.fragment_review);
            // search_0 leads the four search keys. contents, navigation_dialog and suggestion
            // follow on 'c', 'n', 's'.
            layoutIdsByKey.put("layout/fragment_search_0", com.dorritor.my.catalogue.R.layout.fragment_search);
            layoutIdsByKey.put("layout/fragment_search_contents_0", com.dorritor.my.catalogue.R.layout.fragment_search_contents);
            layoutIdsByKey.put("layout/fragment_search_navigation_dialog_0", com.dorritor.my.catalogue.R.layout.fragment_search_navigation_dialog);
            layoutIdsByKey.put("layout/fragment_search_suggestion_0", com.dorritor.my.catalogue.R.layout.fragment_search_suggestion);
            // single_filter, startup_consent, sticky_bottom_sheet and the store_ keys order as
            // "si", "sta", "sti", "sto". storemode follows store_selection on '_' below 'm'.
            layoutIdsByKey.put("layout/fragment_single_filter_0", com.dorritor.my.catalogue.R.layout.fragment_single_filter);
            layoutIdsByKey.put("layout/fragment_startup_consent_0", com.dorritor.my.catalogue.R.layout.fragment_startup_consent);
            layoutIdsByKey.put("layout/fragment_sticky_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.fragment_sticky_bottom_sheet);
            layoutIdsByKey.put("layout/fragment_store_details_0", com.dorritor.my.catalogue.R.layout.fragment_store_details);
            layoutIdsByKey.put("layout/fragment_store_list_0", com.dorritor.my.catalogue.R.layout.fragment_store_list);
            layoutIdsByKey.put("layout/fragment_store_selection_0", com.dorritor.my.catalogue.R.layout.fragment_store_selection);
            layoutIdsByKey.put("layout/fragment_storemode_0", com.dorritor.my.catalogue.R.layout.fragment_storemode);
            // style_book_list, style_hint_all_filter, style_hint_list and style_hint_single_filter
            // precede styling_list. "style_" against "styli" splits on '_' below 'i'.
            layoutIdsByKey.put("layout/fragment_style_book_list_0", com.dorritor.my.catalogue.R.layout.fragment_style_book_list);
            layoutIdsByKey.put("layout/fragment_style_hint_all_filter_0", com.dorritor.my.catalogue.R.layout.fragment_style_hint_all_filter);
            layoutIdsByKey.put("layout/fragment_style_hint_list_0", com.dorritor.my.catalogue.R.layout.fragment_style_hint_list);
            layoutIdsByKey.put("layout/fragment_style_hint_single_filter_0", com.dorritor.my.catalogue.R.layout.fragment_style_hint_single_filter);
            layoutIdsByKey.put("layout/fragment_styling_list_0", com.dorritor.my.catalogue.R.layout.fragment_styling_list);
            // tell_us_about_you, video_setting, web and withdrawal_from_app_membership close the
            // 62-key fragment_ block. "web" sorts below "wit".
            layoutIdsByKey.put("layout/fragment_tell_us_about_you_0", com.dorritor.my.catalogue.R.layout.fragment_tell_us_about_you);
            layoutIdsByKey.put("layout/fragment_video_setting_0", com.dorritor.my.catalogue.R.layout.fragment_video_setting);
            layoutIdsByKey.put("layout/fragment_web_0", com.dorritor.my.catalogue.R.layout.fragment_web);
            layoutIdsByKey.put("layout/fragment_withdrawal_from_app_membership_0", com.dorritor.my.catalogue.R.layout.fragment_withdrawal_from_app_membership);
            // The two home_media_banner keys split after "banner_" on pager_item against
            // vertical_pager, 'p' below 'v'. Both precede the image_ keys under 'h'.
            layoutIdsByKey.put("layout/home_media_banner_pager_item_0", com.dorritor.my.catalogue.R.layout.home_media_banner_pager_item);
            layoutIdsByKey.put("layout/home_media_banner_vertical_pager_0", com.dorritor.my.catalogue.R.layout.home_media_banner_vertical_pager);
            // image_plus_text_er_widget precedes image_video_er_widget on 'p' below 'v'. The
            // layout_ keys then follow under 'l'.
            layoutIdsByKey.put("layout/image_plus_text_er_widget_0", com.dorritor.my.catalogue.R.layout.image_plus_text_er_widget);
            layoutIdsByKey.put("layout/image_video_er_widget_0", com.dorritor.my.catalogue.R.layout.image_video_er_widget);
            // The layout_ block of 29 keys starts here. The full key repeats the word as
            // "layout/layout_...", and lookups need both parts spelled exactly.
            // bottom_navigation_0 leads bottom_navigation_with_search_bar on '0'.
            layoutIdsByKey.put("layout/layout_bottom_navigation_0", com.dorritor.my.catalogue.R.layout.layout_bottom_navigation);
            layoutIdsByKey.put("layout/layout_bottom_navigation_with_search_bar_0", com.dorritor.my.catalogue.R.layout.layout_bottom_navigation_with_search_bar);
            layoutIdsByKey.put("layout/layout_bottom_search_bar_0", com.dorritor.my.catalogue.R.layout.layout_bottom_search_bar);
            // button_er_view precedes button_with_modal on 'e' below 'w'. button_with_modal_0
            // leads button_with_modal_group on '0'.
            layoutIdsByKey.put("layout/layout_button_er_view_0", com.dorritor.my.catalogue.R.layout.layout_button_er_view);
            layoutIdsByKey.put("layout/layout_button_with_modal_0", com.dorritor.my.catalogue.R.layout.layout_button_with_modal);
            layoutIdsByKey.put("layout/layout_button_with_modal_group_0", com.dorritor.my.catalogue.R.layout.layout_button_with_modal_group);
            layoutIdsByKey.put("layout/layout_cart_with_badge_0", com.dorritor.my.catalogue.R.layout.layout_cart_with_badge);
            layoutIdsByKey.put("layout/layout_home_spinner_gender_tutorial_0", com.dorritor.my.catalogue.R.layout.layout_home_spinner_gender_tutorial);
            // The eight media_banner keys order as 0, er_default, er_subcategory, normal,
            // normal_with_price, separate_normal, separate_normal_with_price,
            // with_dual_price_original. Each shorter stem leads its longer form on '0'.
            layoutIdsByKey.put("layout/layout_media_banner_0", com.dorritor.my.catalogue.R.layout.layout_media_banner);
            layoutIdsByKey.put("layout/layout_media_banner_er_default_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_er_default);
            layoutIdsByKey.put("layout/layout_media_banner_er_subcategory_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_er_subcategory);
            layoutIdsByKey.put("layout/layout_media_banner_normal_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_normal);
            layoutIdsByKey.put("layout/layout_media_banner_normal_with_price_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_normal_with_price);
            layoutIdsByKey.put("layout/layout_media_banner_separate_normal_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_separate_normal);
            layoutIdsByKey.put("layout/layout_media_banner_separate_normal_with_price_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_separate_normal_with_price);
            layoutIdsByKey.put("layout/layout_media_banner_with_dual_price_original_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_with_dual_price_original);
            // new_onboarding_header, notification_with_badge and the two onboard_ keys follow.
            // "ne" sorts below "no", "not" below "onb", and onboard_new precedes onboard_old on
            // 'n' against 'o'.
            layoutIdsByKey.put("layout/layout_new_onboarding_header_0", com.dorritor.my.catalogue.R.layout.layout_new_onboarding_header);
            layoutIdsByKey.put("layout/layout_notification_with_badge_0", com.dorritor.my.catalogue.R.layout.layout_notification_with_badge);
            layoutIdsByKey.put("layout/layout_onboard_new_button_part_0", com.dorritor.my.catalogue.R.layout.layout_onboard_new_button_part);
            layoutIdsByKey.put("layout/layout_onboard_old_button_part_0", com.dorritor.my.catalogue.R.layout.layout_onboard_old_button_part);
            // page_tab, pdp_ticker_bar and the three plp_media_banner_er keys order as "pa", "pd",
            // "pl". The plp keys split as default, subcategory, with_price.
            layoutIdsByKey.put("layout/layout_page_tab_0", com.dorritor.my.catalogue.R.layout.layout_page_tab);
            layoutIdsByKey.put("layout/layout_pdp_ticker_bar_0", com.dorritor.my.catalogue.R.layout.layout_pdp_ticker_bar);
            layoutIdsByKey.put("layout/layout_plp_media_banner_er_default_0", com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_default);
            layoutIdsByKey.put("layout/layout_plp_media_banner_er_subcategory_0", com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_subcategory);
            layoutIdsByKey.put("layout/layout_plp_media_banner_er_with_price_0", com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_with_price);
            // product_collection_layout_data, product_list_search_by_other, size_solution and
            // wishlist_menu close the 29-key layout_ block on 'c', 'l', then 's' and 'w'.
            layoutIdsByKey.put("layout/layout_product_collection_layout_data_0", com.dorritor.my.catalogue.R.layout.layout_product_collection_layout_data);
            layoutIdsByKey.put("layout/layout_product_list_search_by_other_0", com.dorritor.my.catalogue.R.layout.layout_product_list_search_by_other);
            layoutIdsByKey.put("layout/layout_size_solution_0", com.dorritor.my.catalogue.R.layout.layout_size_solution);
            layoutIdsByKey.put("layout/layout_wishlist_menu_0", com.dorritor.my.catalogue.R.layout.layout_wishlist_menu);
            // lib_payment_promotion follows every layout_ key because "la" sorts below "li".
            layoutIdsByKey.put("layout/lib_payment_promotion_0", com.dorritor.my.catalogue.R.layout.lib_payment_promotion);
            // line_up keys follow lib on "lib" against "lin". line_up_image_plus_text_0 leads its
            // collection form on '0'.
            layoutIdsByKey.put("layout/line_up_image_plus_text_0", com.dorritor.my.catalogue.R.layout.line_up_image_plus_text);
            layoutIdsByKey.put("layout/line_up_image_plus_text_collection_0", com.dorritor.my.catalogue.R.layout.line_up_image_plus_text_collection);
            // link_er_plp_view precedes link_layout_widget on 'e' below 'l'. Both follow line_up
            // because "line" against "link" splits on 'e' below 'k'.
            layoutIdsByKey.put("layout/link_er_plp_view_0", com.dorritor.my.catalogue.R.layout.link_er_plp_view);
            layoutIdsByKey.put("layout/link_layout_widget_0", com.dorritor.my.catalogue.R.layout.link_layout_widget);
            // media_carousel_item sits alone under 'm'. Moving it would not affect lookups, but it
            // would break the sorted run that keeps repeated keys adjacent.
            layoutIdsByKey.put("layout/media_carousel_item_0", com.dorritor.my.catalogue.R.layout.media_carousel_item);
            // The seven plp_ keys start here. er_media_enhancement_corner_content leads on 'e',
            // and gender_tab and header follow on 'g' and 'h'.
            layoutIdsByKey.put("layout/plp_er_media_enhancement_corner_content_0", com.dorritor.my.catalogue.R.layout.plp_er_media_enhancement_corner_content);
            layoutIdsByKey.put("layout/plp_gender_tab_0", com.dorritor.my.catalogue.R.layout.plp_gender_tab);
            layoutIdsByKey.put("layout/plp_header_0", com.dorritor.my.catalogue.R.layout.plp_header);
            // media_banner, media_carousel_list, media_enhancement_er and
            // media_with_products_item_header order on 'b', 'c', 'e', 'w' after "media_".
            layoutIdsByKey.put("layout/plp_media_banner_0", com.dorritor.my.catalogue.R.layout.plp_media_banner);
            layoutIdsByKey.put("layout/plp_media_carousel_list_0", com.dorritor.my.catalogue.R.layout.plp_media_carousel_list);
            layoutIdsByKey.put("layout/plp_media_enhancement_er_0", com.dorritor.my.catalogue.R.layout.plp_media_enhancement_er);
            layoutIdsByKey.put("layout/plp_media_with_products_item_header_0", com.dorritor.my.catalogue.R.layout.plp_media_with_products_item_header);
            // product_bottom_sheet, product_listing and product_recommendation_item follow plp_
            // because "pl" sorts below "pr". Among themselves they order as 'b', 'l', 'r'.
            layoutIdsByKey.put("layout/product_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.product_bottom_sheet);
            layoutIdsByKey.put("layout/product_listing_0", com.dorritor.my.catalogue.R.layout.product_listing);
            layoutIdsByKey.put("layout/product_recommendation_item_0", com.dorritor.my.catalogue.R.layout.product_recommendation_item);
            // recommendation_item_widget sits alone under 'r'. selected_filter_item_0 then leads
            // selected_filter_item_list on '0' below 'l'.
            layoutIdsByKey.put("layout/recommendation_item_widget_0", com.dorritor.my.catalogue.R.layout.recommendation_item_widget);
            layoutIdsByKey.put("layout/selected_filter_item_0", com.dorritor.my.catalogue.R.layout.selected_filter_item);
            layoutIdsByKey.put("layout/selected_filter_item_list_0", com.dorritor.my.catalogue.R.layout.selected_filter_item_list);
            // sort_popup_dialog precedes sort_popup_item on 'd' below 'i'. text_er follows under
            // 't'.
            layoutIdsByKey.put("layout/sort_popup_dialog_0", com.dorritor.my.catalogue.R.layout.sort_popup_dialog);
            layoutIdsByKey.put("layout/sort_popup_item_0", com.dorritor.my.catalogue.R.layout.sort_popup_item);
            layoutIdsByKey.put("layout/text_er_0", com.dorritor.my.catalogue.R.layout.text_er);
            // The view_ block of 71 keys starts here. account_logged_out precedes account_menu on
            // 'l' below 'm'. app_icon and app_toolbar then follow on 'i' against 't'.
            layoutIdsByKey.put("layout/view_account_logged_out_0", com.dorritor.my.catalogue.R.layout.view_account_logged_out);
            layoutIdsByKey.put("layout/view_account_menu_0", com.dorritor.my.catalogue.R.layout.view_account_menu);
            layoutIdsByKey.put("layout/view_app_icon_0", com.dorritor.my.catalogue.R.layout.view_app_icon);
            layoutIdsByKey.put("layout/view_app_toolbar_0", com.dorritor.my.catalogue.R.layout.view_app_toolbar);
            // barcode, category_banner, flag and floormap_tooltip order as "b", "c", "fla", "flo".
            layoutIdsByKey.put("layout/view_barcode_0", com.dorritor.my.catalogue.R.layout.view_barcode);
            layoutIdsByKey.put("layout/view_category_banner_0", com.dorritor.my.catalogue.R.layout.view_category_banner);
            layoutIdsByKey.put("layout/view_flag_0", com.dorritor.my.catalogue.R.layout.view_flag);
            layoutIdsByKey.put("layout/view_floormap_tooltip_0", com.dorritor.my.catalogue.R.layout.view_floormap_tooltip);
            // The ten view_home_ keys start here, ordered by the word after "home_". tooltip
            // precedes top_banner because "too" against "top" splits on 'o' below 'p'.
            layoutIdsByKey.put("layout/view_home_gender_spinner_tutorial_text_0", com.dorritor.my.catalogue.R.layout.view_home_gender_spinner_tutorial_text);
            layoutIdsByKey.put("layout/view_home_media_banner_item_0", com.dorritor.my.catalogue.R.layout.view_home_media_banner_item);
            layoutIdsByKey.put("layout/view_home_new_recommendation_item_0", com.dorritor.my.catalogue.R.layout.view_home_new_recommendation_item);
            layoutIdsByKey.put("layout/view_home_product_collection_item_0", com.dorritor.my.catalogue.R.layout.view_home_product_collection_item);
            layoutIdsByKey.put("layout/view_home_product_recently_viewed_item_0", com.dorritor.my.catalogue.R.layout.view_home_product_recently_viewed_item);
            layoutIdsByKey.put("layout/view_home_ranking_item_0", com.dorritor.my.catalogue.R.layout.view_home_ranking_item);
            layoutIdsByKey.put("layout/view_home_recommendation_item_0", com.dorritor.my.catalogue.R.layout.view_home_recommendation_item);
            layoutIdsByKey.put("layout/view_home_styling_item_0", com.dorritor.my.catalogue.R.layout.view_home_styling_item);
            layoutIdsByKey.put("layout/view_home_tooltip_0", com.dorritor.my.catalogue.R.layout.view_home_tooltip);
            layoutIdsByKey.put("layout/view_home_top_banner_0", com.dorritor.my.catalogue.R.layout.view_home_top_banner);
            // The four view_iq_ keys order as chat_button, then description_tooltip_0, _floating
            // and _navigation. The shortest description key leads on '0', and f sorts below n.
            layoutIdsByKey.put("layout/view_iq_chat_button_0", com.dorritor.my.catalogue.R.layout.view_iq_chat_button);
            layoutIdsByKey.put("layout/view_iq_description_tooltip_0", com.dorritor.my.catalogue.R.layout.view_iq_description_tooltip);
            layoutIdsByKey.put("layout/view_iq_description_tooltip_floating_0", com.dorritor.my.catalogue.R.layout.view_iq_description_tooltip_floating);
            layoutIdsByKey.put("layout/view_iq_description_tooltip_navigation_0", com.dorritor.my.catalogue.R.layout.view_iq_description_tooltip_navigation);
            // live_station_banner, member_barcode_card, member_ticker_information_bar and
            // membership_personalized_store_banner follow. The membership key comes last because
            // "member_" against "members" splits on '_' below 's'.
            layoutIdsByKey.put("layout/view_live_station_banner_0", com.dorritor.my.catalogue.R.layout.view_live_station_banner);
            layoutIdsByKey.put("layout/view_member_barcode_card_0", com.dorritor.my.catalogue.R.layout.view_member_barcode_card);
            layoutIdsByKey.put("layout/view_member_ticker_information_bar_0", com.dorritor.my.catalogue.R.layout.view_member_ticker_information_bar);
            layoutIdsByKey.put("layout/view_membership_personalized_store_banner_0", com.dorritor.my.catalogue.R.layout.view_membership_personalized_store_banner);
            // message_banner, order_status_require_login, price and product_category_search order
            // as "me", "or", "pri", "pro".
            layoutIdsByKey.put("layout/view_message_banner_0", com.dorritor.my.catalogue.R.layout.view_message_banner);
            layoutIdsByKey.put("layout/view_order_status_require_login_0", com.dorritor.my.catalogue.R.layout.view_order_status_require_login);
            layoutIdsByKey.put("layout/view_price_0", com.dorritor.my.catalogue.R.layout.view_price);
            layoutIdsByKey.put("layout/view_product_category_search_0", com.dorritor.my.catalogue.R.layout.view_product_category_search);
            // The three product_list_ keys order as container, filter, sort, then store_inventory.
            // "so" sorts below "st" on 'o' below 't'.
            layoutIdsByKey.put("layout/view_product_list_container_0", com.dorritor.my.catalogue.R.layout.view_product_list_container);
            layoutIdsByKey.put("layout/view_product_list_filter_0", com.dorritor.my.catalogue.R.layout.view_product_list_filter);
            layoutIdsByKey.put("layout/view_product_list_sort_0", com.dorritor.my.catalogue.R.layout.view_product_list_sort);
            layoutIdsByKey.put("layout/view_product_list_store_inventory_0", com.dorritor.my.catalogue.R.layout.view_product_list_store_inventory);
            // product_top_images follows the list_ keys on 'l' below 't'. view_progressbar follows
            // it because "prod" against "prog" splits on 'd' below 'g'.
            layoutIdsByKey.put("layout/view_product_top_images_0", com.dorritor.my.catalogue.R.layout.view_product_top_images);
            layoutIdsByKey.put("layout/view_progressbar_0", com.dorritor.my.catalogue.R.layout.view_progressbar);
            // quantity precedes query_relaxation_item on "quan" against "quer".
            // ranking_list_container, recommend_store_list_group and review_rating follow as "ra",
            // "rec", "rev".
            layoutIdsByKey.put("layout/view_quantity_0", com.dorritor.my.catalogue.R.layout.view_quantity);
            layoutIdsByKey.put("layout/view_query_relaxation_item_0", com.dorritor.my.catalogue.R.layout.view_query_relaxation_item);
            layoutIdsByKey.put("layout/view_ranking_list_container_0", com.dorritor.my.catalogue.R.layout.view_ranking_list_container);
            layoutIdsByKey.put("layout/view_recommend_store_list_group_0", com.dorritor.my.catalogue.R.layout.view_recommend_store_list_group);
            layoutIdsByKey.put("layout/view_review_rating_0", com.dorritor.my.catalogue.R.layout.view_review_rating);
            // The six view_search_filter_ keys order as color, flag, price, size, store, taxonomy.
            // size precedes store on 'i' below 't'.
            layoutIdsByKey.put("layout/view_search_filter_color_0", com.dorritor.my.catalogue.R.layout.view_search_filter_color);
            layoutIdsByKey.put("layout/view_search_filter_flag_0", com.dorritor.my.catalogue.R.layout.view_search_filter_flag);
            layoutIdsByKey.put("layout/view_search_filter_price_0", com.dorritor.my.catalogue.R.layout.view_search_filter_price);
            layoutIdsByKey.put("layout/view_search_filter_size_0", com.dorritor.my.catalogue.R.layout.view_search_filter_size);
            layoutIdsByKey.put("layout/view_search_filter_store_0", com.dorritor.my.catalogue.R.layout.view_search_filter_store);
            layoutIdsByKey.put("layout/view_search_filter_taxonomy_0", com.dorritor.my.catalogue.R.layout.view_search_filter_taxonomy);
            // search_history_0 leads search_history_header on '0'. search_toolbar follows on 'h'
            // below 't', and similar_products precedes the size_ keys on "sim" against "siz".
            layoutIdsByKey.put("layout/view_search_history_0", com.dorritor.my.catalogue.R.layout.view_search_history);
            layoutIdsByKey.put("layout/view_search_history_header_0", com.dorritor.my.catalogue.R.layout.view_search_history_header);
            layoutIdsByKey.put("layout/view_search_toolbar_0", com.dorritor.my.catalogue.R.layout.view_search_toolbar);
            layoutIdsByKey.put("layout/view_similar_products_0", com.dorritor.my.catalogue.R.layout.view_similar_products);
            // size_chart_tooltip precedes size_recommendation_tooltip on 'c' below 'r'. The
            // spinner keys follow under "sp".
            layoutIdsByKey.put("layout/view_size_chart_tooltip_0", com.dorritor.my.catalogue.R.layout.view_size_chart_tooltip);
            layoutIdsByKey.put("layout/view_size_recommendation_tooltip_0", com.dorritor.my.catalogue.R.layout.view_size_recommendation_tooltip);
            // spinner_dropdown_text precedes spinner_text because, after "spinner_", 'd' sorts
            // below 't'.
            layoutIdsByKey.put("layout/view_spinner_dropdown_text_0", com.dorritor.my.catalogue.R.layout.view_spinner_dropdown_text);
            layoutIdsByKey.put("layout/view_spinner_text_0", com.dorritor.my.catalogue.R.layout.view_spinner_text);
            // The store_detail_ keys order as loading, time_0, time_content, time_label. time_0
            // leads on '0', and content sorts below label.
            layoutIdsByKey.put("layout/view_store_detail_loading_0", com.dorritor.my.catalogue.R.layout.view_store_detail_loading);
            layoutIdsByKey.put("layout/view_store_detail_time_0", com.dorritor.my.catalogue.R.layout.view_store_detail_time);
            layoutIdsByKey.put("layout/view_store_detail_time_content_0", com.dorritor.my.catalogue.R.layout.view_store_detail_time_content);
            layoutIdsByKey.put("layout/view_store_detail_time_label_0", com.dorritor.my.catalogue.R.layout.view_store_detail_time_label);
            // store_list_filter_group, store_list_filter_search, store_list_product and
            // store_selection_search follow. "filter" sorts below "product", and "list" below
            // "selection".
            layoutIdsByKey.put("layout/view_store_list_filter_group_0", com.dorritor.my.catalogue.R.layout.view_store_list_filter_group);
            layoutIdsByKey.put("layout/view_store_list_filter_search_0", com.dorritor.my.catalogue.R.layout.view_store_list_filter_search);
            layoutIdsByKey.put("layout/view_store_list_product_0", com.dorritor.my.catalogue.R.layout.view_store_list_product);
            layoutIdsByKey.put("layout/view_store_selection_search_0", com.dorritor.my.catalogue.R.layout.view_store_selection_search);
            // The four style_hint_filter_ list keys order as clothes_size, color, gender,
            // model_height. style_hint_list_filter and style_hint_list_item_count then follow,
            // because "filter" sorts below "list" and "list_f" below "list_i".
            layoutIdsByKey.put("layout/view_style_hint_filter_clothes_size_list_0", com.dorritor.my.catalogue.R.layout.view_style_hint_filter_clothes_size_list);
            layoutIdsByKey.put("layout/view_style_hint_filter_color_list_0", com.dorritor.my.catalogue.R.layout.view_style_hint_filter_color_list);
            layoutIdsByKey.put("layout/view_style_hint_filter_gender_list_0", com.dorritor.my.catalogue.R.layout.view_style_hint_filter_gender_list);
            layoutIdsByKey.put("layout/view_style_hint_filter_model_height_list_0", com.dorritor.my.catalogue.R.layout.view_style_hint_filter_model_height_list);
            layoutIdsByKey.put("layout/view_style_hint_list_filter_0", com.dorritor.my.catalogue.R.layout.view_style_hint_list_filter);
            layoutIdsByKey.put("layout/view_style_hint_list_item_count_0", com.dorritor.my.catalogue.R.layout.view_style_hint_list_item_count);
            // vertical_pager_indicator_item and withdrawal_from_app_membership close the 71-key
            // view_ block on 'v' against 'w'.
            layoutIdsByKey.put("layout/view_vertical_pager_indicator_item_0", com.dorritor.my.catalogue.R.layout.view_vertical_pager_indicator_item);
            layoutIdsByKey.put("layout/view_withdrawal_from_app_membership_0", com.dorritor.my.catalogue.R.layout.view_withdrawal_from_app_membership);
            // This is the 485th and last put. Once it runs the static block is done, and the map
            // holds 485 entries unless a key was repeated. Threads that touch LayoutIdLookup while
            // this block runs wait for class initialization to finish, so a reader that reaches
            // layoutIdsByKey through the class sees every entry put here.
            layoutIdsByKey.put("layout/web_navigation_0", com.dorritor.my.catalogue.R.layout.web_navigation);
        }
    }
}
