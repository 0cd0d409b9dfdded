/*
 * Turns an integer layout id from 301 to 350 into a new data binding object for a given view. For
 * each id, it compares the caller's tag object with exactly one expected layout tag string. If the
 * tag matches, it builds the binding class paired with that id from the view and the binding
 * component. If the tag differs, it throws an IllegalArgumentException that names the layout and
 * includes the received value. Ids outside the range fall through to null, which lets a caller
 * tell "not handled here" apart from "handled but the tag is wrong".
 */
package com.dorritor.ja.catalogue;

import util.StringBuilderHelper;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.ToggleCardBinding;
import app.binding.OnboardingBinding;
import app.binding.MainToolbarBinding;
import bindings.StoremodeBinding;
import app.binding.HomeBinding;
import app.binding.NotificationPermissionBinding;
import app.binding.CollapsingListBinding;
import bindings.StyleBookListBinding;
import app.binding.RecyclerListBinding3;
import app.binding.EmptyStateBinding2;
import app.binding.ReviewListBinding;
import bindings.IqChatSettingBinding;
import bindings.OrderStatusListBinding;
import bindings.SearchBinding;
import bindings.BarcodeTutorialBinding;
import app.binding.LoginFormBinding;
import bindings.PermissionBinding;
import app.binding.ProductListBinding3;
import app.binding.ScannerScreenBinding;
import bindings.MaintenanceModeBinding;
import bindings.PersonalizedStoreBinding;
import bindings.SearchNavigationDialogBinding;
import bindings.CartBinding;
import bindings.MemberBinding;
import bindings.ProductBinding;
import bindings.SearchSuggestionBinding;
import app.binding.ToolbarBinding6;
import app.binding.RecyclerListBinding7;
import app.binding.ProductImageBinding3;
import app.binding.SearchResultsBinding;
import app.binding.GenderTabBinding;
import bindings.ProviderModule;
import app.binding.AppBarBinding;
import app.binding.WelcomeBinding2;
import app.binding.RecyclerBinding12;
import app.binding.CategoryListBinding2;
import app.binding.ProductListBinding8;
import app.binding.SectionBinding4;
import app.binding.CouponListBinding;
import app.binding.OnboardingCategoryBinding;
import app.binding.HomeTabsBinding;
import app.binding.FragmentStoreDetailBinding;
import app.binding.AppBarTabBinding;
import app.binding.OnboardingBinding4;
import app.binding.SingleLayoutBinding2;
import app.binding.ProductListBinding9;
import app.binding.SearchResultBinding3;
import app.binding.OnboardingHeaderBinding;
import app.binding.SearchViewBinding;
import app.binding.ToolbarScreenBinding;

/**
 * Everything shown here is static, so createBindingForLayout needs no mapper instance and keeps no
 * state between calls. Its result depends only on its four arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 301 to 350 after checking that the root view's tag matches the layout.
    public static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object obj) {
        // Every case ends with either a return or a throw, so control never falls through from one
        // case into the next. Adding a case that ends without one of these would make the id run
        // into the checks of the case below it.
        switch (layoutId) {
            // The id picks both the expected tag string and the binding class. For example,
            // layoutId 301 with obj equal to "layout/fragment_barcode_tutorial_0" returns a new
            // BarcodeTutorialBinding built from view and bindingComponent.
            case 301:
                // The string literal is the receiver of equals, so a null obj makes the check
                // false instead of throwing a NullPointerException. The null case then reaches the
                // IllegalArgumentException below. A tag that is not a String, or whose text
                // differs even in its suffix, also fails the check.
                if ("layout/fragment_barcode_tutorial_0".equals(obj)) {
                    return new BarcodeTutorialBinding(view, bindingComponent);
                }
                // The message puts the layout name next to the actual tag value passed in. A
                // mismatch is therefore reported as a failed call, not turned into a null return
                // or a binding of the wrong type.
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_barcode_tutorial is invalid. Received: ", obj));
            case 302:
                if ("layout/fragment_barcodereader_0".equals(obj)) {
                    // The built class is fixed by the case and not by the layout name. Here id 302
                    // with the fragment_barcodereader tag yields a ScannerScreenBinding.
                    return new ScannerScreenBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_barcodereader is invalid. Received: ", obj));
            case 303:
                if ("layout/fragment_cart_0".equals(obj)) {
                    return new CartBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_cart is invalid. Received: ", obj));
            // For id 304 the tag checked is "layout/fragment_category_0", yet the object returned
            // is a ToolbarBinding6. Any change to this pairing has to update the id, the tag
            // literal and the constructor together.
            case 304:
                if ("layout/fragment_category_0".equals(obj)) {
                    return new ToolbarBinding6(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_category is invalid. Received: ", obj));
            case 305:
                if ("layout/fragment_child_category_0".equals(obj)) {
                    return new GenderTabBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_child_category is invalid. Received: ", obj));
            case 306:
                if ("layout/fragment_child_category_content_0".equals(obj)) {
                    // Id 306 returns RecyclerBinding12 only when obj equals the
                    // fragment_child_category_content tag. The shorter fragment_child_category tag
                    // is a different string, so passing it here throws instead of matching.
                    return new RecyclerBinding12(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_child_category_content is invalid. Received: ", obj));
            case 307:
                if ("layout/fragment_coupon_list_0".equals(obj)) {
                    return new CouponListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_coupon_list is invalid. Received: ", obj));
            case 308:
                if ("layout/fragment_favorite_0".equals(obj)) {
                    return new AppBarTabBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_favorite is invalid. Received: ", obj));
            case 309:
                if ("layout/fragment_favorite_product_list_0".equals(obj)) {
                    return new SearchResultBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_favorite_product_list is invalid. Received: ", obj));
            // For id 310, obj "layout/fragment_force_update_0" gives a ToggleCardBinding. Any
            // other value, including the same text with a different trailing number, ends in the
            // exception on the next branch.
            case 310:
                if ("layout/fragment_force_update_0".equals(obj)) {
                    return new ToggleCardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_force_update is invalid. Received: ", obj));
            case 311:
                if ("layout/fragment_home_0".equals(obj)) {
                    return new HomeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_home is invalid. Received: ", obj));
            case 312:
                if ("layout/fragment_home_content_0".equals(obj)) {
                    // Id 312 and id 311 have tags that begin with the same text. The match uses
                    // full-string equals and not a prefix test, so each id accepts only its own
                    // tag.
                    return new RecyclerListBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_home_content is invalid. Received: ", obj));
            case 313:
                if ("layout/fragment_iq_chat_setting_0".equals(obj)) {
                    return new IqChatSettingBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_iq_chat_setting is invalid. Received: ", obj));
            case 314:
                if ("layout/fragment_login_0".equals(obj)) {
                    return new LoginFormBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_login is invalid. Received: ", obj));
            case 315:
                if ("layout/fragment_maintenance_mode_0".equals(obj)) {
                    return new MaintenanceModeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_maintenance_mode is invalid. Received: ", obj));
            case 316:
                if ("layout/fragment_member_0".equals(obj)) {
                    return new MemberBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_member is invalid. Received: ", obj));
            case 317:
                if ("layout/fragment_message_history_0".equals(obj)) {
                    return new RecyclerListBinding7(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_message_history is invalid. Received: ", obj));
            // Id 318 builds a ProviderModule from the same two arguments as the other binding
            // classes. The method returns it as a ViewDataBinding, and the declared return type
            // requires that.
            case 318:
                if ("layout/fragment_message_list_0".equals(obj)) {
                    return new ProviderModule(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_message_list is invalid. Received: ", obj));
            case 319:
                if ("layout/fragment_new_category_content_0".equals(obj)) {
                    return new CategoryListBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_new_category_content is invalid. Received: ", obj));
            case 320:
                if ("layout/fragment_new_onboarding_category_0".equals(obj)) {
                    return new OnboardingCategoryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_new_onboarding_category is invalid. Received: ", obj));
            case 321:
                if ("layout/fragment_new_onboarding_fashion_taste_0".equals(obj)) {
                    return new OnboardingBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_new_onboarding_fashion_taste is invalid. Received: ", obj));
            case 322:
                if ("layout/fragment_new_onboarding_gender_0".equals(obj)) {
                    return new OnboardingHeaderBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_new_onboarding_gender is invalid. Received: ", obj));
            // Ids 320 to 323 cover four separate onboarding tags, and each maps to its own class.
            // Swapping two case labels would silently build the wrong binding for a valid tag. The
            // tag checks would no longer catch the swap, because the tag literals move with the
            // labels.
            case 323:
                if ("layout/fragment_new_onboarding_push_notification_0".equals(obj)) {
                    return new OnboardingBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_new_onboarding_push_notification is invalid. Received: ", obj));
            case 324:
                if ("layout/fragment_notification_setting_0".equals(obj)) {
                    return new NotificationPermissionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_notification_setting is invalid. Received: ", obj));
            case 325:
                if ("layout/fragment_onboarding_0".equals(obj)) {
                    return new EmptyStateBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_onboarding is invalid. Received: ", obj));
            case 326:
                if ("layout/fragment_order_status_list_0".equals(obj)) {
                    return new OrderStatusListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_order_status_list is invalid. Received: ", obj));
            case 327:
                if ("layout/fragment_permission_0".equals(obj)) {
                    return new PermissionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_permission is invalid. Received: ", obj));
            // For id 328 the fragment_personalized_store tag yields a PersonalizedStoreBinding. As
            // in every case, the view and the component pass straight to the constructor in the
            // order (view, bindingComponent).
            case 328:
                if ("layout/fragment_personalized_store_0".equals(obj)) {
                    return new PersonalizedStoreBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_personalized_store is invalid. Received: ", obj));
            case 329:
                if ("layout/fragment_product_0".equals(obj)) {
                    return new ProductBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_product is invalid. Received: ", obj));
            case 330:
                if ("layout/fragment_product_image_0".equals(obj)) {
                    return new ProductImageBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_product_image is invalid. Received: ", obj));
            // Id 331 expects the fragment_product_list_recentlyviewed tag and returns an
            // AppBarBinding. Ids 331 to 333 all share the fragment_product_list prefix but differ
            // in the rest of the string.
            case 331:
                if ("layout/fragment_product_list_recentlyviewed_0".equals(obj)) {
                    return new AppBarBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_product_list_recentlyviewed is invalid. Received: ", obj));
            case 332:
                if ("layout/fragment_product_list_recommendation_0".equals(obj)) {
                    return new ProductListBinding8(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_product_list_recommendation is invalid. Received: ", obj));
            case 333:
                if ("layout/fragment_product_list_tab_0".equals(obj)) {
                    return new HomeTabsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_product_list_tab is invalid. Received: ", obj));
            case 334:
                if ("layout/fragment_product_parent_0".equals(obj)) {
                    return new SingleLayoutBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_product_parent is invalid. Received: ", obj));
            case 335:
                if ("layout/fragment_product_search_0".equals(obj)) {
                    return new SearchViewBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_product_search is invalid. Received: ", obj));
            // Id 336 returns a MainToolbarBinding for the fragment_ranking_list_tab tag. On a
            // mismatch, the message names fragment_ranking_list_tab, not the class, so the layout
            // name is what shows up in a failure.
            case 336:
                if ("layout/fragment_ranking_list_tab_0".equals(obj)) {
                    return new MainToolbarBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_ranking_list_tab is invalid. Received: ", obj));
            case 337:
                if ("layout/fragment_region_setting_0".equals(obj)) {
                    return new CollapsingListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_region_setting is invalid. Received: ", obj));
            case 338:
                if ("layout/fragment_review_0".equals(obj)) {
                    return new ReviewListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_review is invalid. Received: ", obj));
            case 339:
                if ("layout/fragment_search_0".equals(obj)) {
                    return new SearchBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_search is invalid. Received: ", obj));
            // Id 340 accepts "layout/fragment_search_contents_0" and builds a ProductListBinding3.
            // Id 339 accepts "layout/fragment_search_0", so a search tag passed with the wrong id
            // of these two throws.
            case 340:
                if ("layout/fragment_search_contents_0".equals(obj)) {
                    return new ProductListBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_search_contents is invalid. Received: ", obj));
            case 341:
                if ("layout/fragment_search_navigation_dialog_0".equals(obj)) {
                    return new SearchNavigationDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_search_navigation_dialog is invalid. Received: ", obj));
            // Id 342 checks the fragment_search_suggestion tag. If the caller passes the id 341
            // dialog tag instead, the check fails and the method reports that tag as the received
            // value.
            case 342:
                if ("layout/fragment_search_suggestion_0".equals(obj)) {
                    return new SearchSuggestionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_search_suggestion is invalid. Received: ", obj));
            case 343:
                if ("layout/fragment_single_filter_0".equals(obj)) {
                    return new SearchResultsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_single_filter is invalid. Received: ", obj));
            case 344:
                if ("layout/fragment_startup_consent_0".equals(obj)) {
                    return new WelcomeBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_startup_consent is invalid. Received: ", obj));
            // Id 345 builds a SectionBinding4 for the fragment_sticky_bottom_sheet tag. Its error
            // message follows the same "The tag for ... is invalid. Received: " pattern as every
            // other case.
            case 345:
                if ("layout/fragment_sticky_bottom_sheet_0".equals(obj)) {
                    return new SectionBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_sticky_bottom_sheet is invalid. Received: ", obj));
            case 346:
                if ("layout/fragment_store_details_0".equals(obj)) {
                    return new FragmentStoreDetailBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_store_details is invalid. Received: ", obj));
            // Ids 346 to 348 all use store-related tags, and each builds its own class. For
            // example, id 347 with "layout/fragment_store_list_0" returns a ProductListBinding9.
            case 347:
                if ("layout/fragment_store_list_0".equals(obj)) {
                    return new ProductListBinding9(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_store_list is invalid. Received: ", obj));
            case 348:
                if ("layout/fragment_store_selection_0".equals(obj)) {
                    return new ToolbarScreenBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_store_selection is invalid. Received: ", obj));
            case 349:
                if ("layout/fragment_storemode_0".equals(obj)) {
                    return new StoremodeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_storemode is invalid. Received: ", obj));
            // Id 350 is the highest id this switch handles. Any id above it, such as 351, skips
            // every case and reaches the default branch.
            case 350:
                if ("layout/fragment_style_book_list_0".equals(obj)) {
                    return new StyleBookListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_style_book_list is invalid. Received: ", obj));
            // For ids below 301 or above 350, the method returns null without looking at obj, so a
            // bad tag for an unknown id does not raise an exception. Callers must check for null
            // before they use the result.
            default:
                return null;
        }
    }

}
