/*
 * Maps an integer layout id plus a view's tag string to a newly built binding object for that
 * view. The single static method switches on the id, checks that the tag equals the exact string
 * expected for that id, and then constructs the matching binding class with the view and the
 * supplied f_2 argument. A known id with any other tag raises IllegalArgumentException, and an id
 * outside the handled set yields null. The class holds no mutable state; its only fields are
 * compile-time id constants, so calls can come in any order.
 */
package com.dorritor.ja.catalogue;

import a2.StringBuilderHelper;
import android.view.View;

import h1.e_2;
import h1.f_2;
import h1.v_2;
import app.binding.EmptyStateBinding;
import binding.CartAddedBottomSheetBinding;
import binding.PickupStoreChangeBottomSheetBinding;
import app.binding.MembershipLogoutBindingImpl;
import app.binding.TextButtonBinding;
import app.binding.ProductDetailBinding;
import app.binding.BannerBinding;
import app.binding.AccountBinding;
import app.binding.SuggestionHeaderBinding;
import app.binding.CouponBarcodeBinding;
import app.binding.QuantityListBinding;
import app.binding.AppBarListBinding2;
import app.binding.TrendingWordBinding;
import app.binding.BenefitCardBinding;
import app.binding.BackInStockBinding;
import app.binding.BarcodeInputBinding;
import app.binding.ProductInfoBinding3;
import app.binding.ProductListBinding2;
import binding.SelectableBottomSheetBinding;
import app.binding.ProductInfoBinding5;
import app.binding.ProgressListBinding2;
import app.binding.DialogActionBinding;
import app.binding.VideoBinding2;
import app.binding.SectionsBinding2;
import app.binding.LimitedPurchaseBinding;
import app.binding.RadioMenuItemBinding;
import app.binding.GendersBinding;
import app.binding.CheckInStoreBinding;
import app.binding.AccordionHeaderBinding;
import app.binding.ClickableTextBinding;
import app.binding.LoginButtonsBinding;
import app.binding.StoreDialogBinding;
import app.binding.PagerBinding3;
import app.binding.ClothesSizeFilterItemBinding;
import app.binding.DialogBinding;
import app.binding.LoginImarkBinding;
import app.binding.ServiceSettingsItemBinding;
import app.binding.CheckBackgroundBinding;
import app.binding.BackInStockBinding2;
import app.binding.MessageDialogBinding;
import app.binding.SearchResultsBinding2;
import app.binding.GenderFilterRadioBinding;
import app.binding.NotificationBinding;
import app.binding.OfflineDialogBinding;
import app.binding.DividerTextBinding;
import app.binding.FilterRadioButtonBinding;
import app.binding.ProductDetailBinding12;
import app.binding.PaySettingDialogBinding;
import app.binding.LogoutDialogBinding;
import app.binding.ProgressOverlayBinding;

/**
 * Holds fifty private int constants, with values from 251 through 300, and one static lookup
 * method. No instance fields are declared, so the static method does not depend on any object of
 * this class being created.
 */
public class DataBinderMapperImpl extends e_2 {

  // Class contains all generated DataBinding class according to xml usage in app module,
  //  it checking xml in which tag
  //  and finding if there is appropriate ViewDataBinding if so, return the ViewDataBinding class

  private static final int LAYOUT_CELLSTYLEHINTALLFILTERHEADER = 251;

  /**
   * Each constant's value is used as exactly one case label in createLayoutBinder. Java switch
   * labels must be distinct compile-time constants, so giving two of these fields the same value
   * would stop the class from compiling. Leaving a value out of the switch would instead make that
   * id return null.
   */
  private static final int LAYOUT_CELLSTYLEHINTFILTERCLOTHESSIZE = 252;

  private static final int LAYOUT_CELLSTYLEHINTFILTERCOLOR = 253;

  private static final int LAYOUT_CELLSTYLEHINTFILTERGENDER = 254;

  private static final int LAYOUT_CELLSTYLEHINTFILTERMODELHEIGHT = 255;

  private static final int LAYOUT_CELLSTYLEHINTRESULTEMPTYDESCRIPTION = 256;

  private static final int LAYOUT_CELLSTYLEHINTSUBFILTERCHIP = 257;

  private static final int LAYOUT_CELLSUGGESTIONHEADER = 258;

  private static final int LAYOUT_CELLTRENDINGWORDS = 259;

  private static final int LAYOUT_CELLUSERSTYLINGLISTITEM = 260;

  private static final int LAYOUT_CELLUSERSTYLINGLISTITEMS = 261;

  private static final int LAYOUT_CELLVIDEOPLUSTEXTBOTTOMSHEET = 262;

  private static final int LAYOUT_CELLVIDEOSETTINGMENUITEM = 263;

  private static final int LAYOUT_CLEARALLFILTERS = 264;

  private static final int LAYOUT_CONTENTSEARCH = 265;

  private static final int LAYOUT_DIALOGACCESSRESTRICTION = 266;

  private static final int LAYOUT_DIALOGBACKINSTOCKINFO = 267;

  private static final int LAYOUT_DIALOGBACKINSTOCKREGISTERCOMPLETED = 268;

  /**
   * Values 269, 270 and 271 are three separate cases with three separate tags. Passing 270 with
   * the tag "layout/dialog_cart_added_0" throws, because each case accepts only its own tag
   * string.
   */
  private static final int LAYOUT_DIALOGCARTADDED = 269;

  private static final int LAYOUT_DIALOGCARTADDEDBOTTOMSHEET = 270;

  private static final int LAYOUT_DIALOGCARTADDEDCOMPLETEBOTTOMSHEET = 271;

  private static final int LAYOUT_DIALOGCOUPONBARCODE = 272;

  private static final int LAYOUT_DIALOGENABLEPUSHNOTIFICATION = 273;

  private static final int LAYOUT_DIALOGFAVORITEACTIONMENU = 274;

  private static final int LAYOUT_DIALOGFAVORITESELECTION = 275;

  private static final int LAYOUT_DIALOGFILTER = 276;

  private static final int LAYOUT_DIALOGGENDERSWITCH = 277;

  private static final int LAYOUT_DIALOGLOGIN = 278;

  private static final int LAYOUT_DIALOGLOGINCAUTION = 279;

  private static final int LAYOUT_DIALOGLOGINPROMOTION = 280;

  private static final int LAYOUT_DIALOGOFFLINEERRORBOTTOMSHEET = 281;

  private static final int LAYOUT_DIALOGPAYSETTINGBOTTOMSHEET = 282;

  private static final int LAYOUT_DIALOGPICKUPSTORECHANGEBOTTOMSHEET = 283;

  private static final int LAYOUT_DIALOGPROMOTIONALINFOBANNER = 284;

  private static final int LAYOUT_DIALOGQUANTITY = 285;

  private static final int LAYOUT_DIALOGREGISTERBACKINSTOCK = 286;

  private static final int LAYOUT_DIALOGSELECTABLEBOTTOMSHEET = 287;

  private static final int LAYOUT_DIALOGSIMPLEMESSAGEBOTTOMSHEET = 288;

  private static final int LAYOUT_DIALOGSTORECHANGESKU = 289;

  private static final int LAYOUT_DIALOGSTORECHECKIN = 290;

  private static final int LAYOUT_DIALOGSTORECHECKINCOMPLETE = 291;

  private static final int LAYOUT_DIALOGSTOREINVENTORYPURCHASE = 292;

  private static final int LAYOUT_DIALOGSTORELISTFILTER = 293;

  private static final int LAYOUT_DIALOGTERMSOFUSEPRIVACYPOLICY = 294;

  private static final int LAYOUT_DIALOGWITHDRAWPAYMENT = 295;

  /**
   * Value 296 is paired with the tag "layout/empty_view_0" and builds a ProgressOverlayBinding.
   * The result is decided by the switch case, not by the field name.
   */
  private static final int LAYOUT_EMPTYVIEW = 296;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGOUT = 297;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 298;

  private static final int LAYOUT_FRAGMENTAPPSETTING = 299;

  /**
   * Value 300 is the top of the contiguous range. Any id above it, such as 301, matches no case
   * and leads to the null return at the end of createLayoutBinder.
   */
  private static final int LAYOUT_FRAGMENTBARCODEINPUT = 300;

  /**
   * Builds a new binding for one view in two steps: the layout id picks the case, and the tag
   * confirms it. For example, calling it with id 258 and tag "layout/cell_suggestion_header_0"
   * returns new SuggestionHeaderBinding(view, remoteConfig). The same id with tag
   * "layout/cell_suggestion_header_1" throws IllegalArgumentException. Id 250 returns null
   * whatever the tag is. Every successful call creates a fresh object, so two calls never share an
   * instance. Callers need to handle both the null result and the exception.
   */
  public static v_2 createLayoutBinder(f_2 remoteConfig, View view, int layoutId, Object tag) {
    // There is no default branch. Each case either returns or throws, so control can never fall
    // through from one case into the next. Only an unmatched id reaches the code after the switch.
    switch (layoutId) {
      case LAYOUT_CELLSTYLEHINTALLFILTERHEADER:
        // The literal is the receiver of equals, so a null tag just fails the comparison and goes
        // to the throw instead of causing a NullPointerException. The tag has to be a String equal
        // to the literal, including the "_0" ending. Any other object type, or a near match, is
        // rejected.
        if ("layout/cell_style_hint_all_filter_header_0".equals(tag)) {
          // The view comes first and the f_2 argument second. Every constructor call in this
          // switch uses this same argument order.
          return new AccordionHeaderBinding(view, remoteConfig);
        }
        // The message is built by passing a fixed prefix naming the layout, plus the received tag,
        // to StringBuilderHelper.concat. The exception is not caught here, so it reaches the
        // caller of createLayoutBinder.
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_style_hint_all_filter_header is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTFILTERCLOTHESSIZE:
        if ("layout/cell_style_hint_filter_clothes_size_0".equals(tag)) {
          return new ClothesSizeFilterItemBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_style_hint_filter_clothes_size is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTFILTERCOLOR:
        if ("layout/cell_style_hint_filter_color_0".equals(tag)) {
          return new CheckBackgroundBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_style_hint_filter_color is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTFILTERGENDER:
        if ("layout/cell_style_hint_filter_gender_0".equals(tag)) {
          return new GenderFilterRadioBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_style_hint_filter_gender is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTFILTERMODELHEIGHT:
        if ("layout/cell_style_hint_filter_model_height_0".equals(tag)) {
          return new FilterRadioButtonBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_style_hint_filter_model_height is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTRESULTEMPTYDESCRIPTION:
        if ("layout/cell_style_hint_result_empty_description_0".equals(tag)) {
          return new EmptyStateBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_style_hint_result_empty_description is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTSUBFILTERCHIP:
        if ("layout/cell_style_hint_subfilter_chip_0".equals(tag)) {
          return new TextButtonBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_style_hint_subfilter_chip is invalid. Received: ", tag));
      // Id 258 matches only the tag "layout/cell_suggestion_header_0". Any other tag, null
      // included, ends at the throw two lines below.
      case LAYOUT_CELLSUGGESTIONHEADER:
        if ("layout/cell_suggestion_header_0".equals(tag)) {
          return new SuggestionHeaderBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_suggestion_header is invalid. Received: ", tag));
      case LAYOUT_CELLTRENDINGWORDS:
        if ("layout/cell_trending_words_0".equals(tag)) {
          return new TrendingWordBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_trending_words is invalid. Received: ", tag));
      // Ids 260 and 261 expect tags that differ only by a trailing "s" before "_0". For example,
      // "layout/cell_user_styling_list_item_0" passed with id 261 throws rather than building
      // ProductInfoBinding3, because the comparison is exact string equality.
      case LAYOUT_CELLUSERSTYLINGLISTITEM:
        if ("layout/cell_user_styling_list_item_0".equals(tag)) {
          return new ProductInfoBinding3(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_user_styling_list_item is invalid. Received: ", tag));
      // A successful match for id 261 builds ProductInfoBinding5, a different class from the one
      // built for id 260.
      case LAYOUT_CELLUSERSTYLINGLISTITEMS:
        if ("layout/cell_user_styling_list_items_0".equals(tag)) {
          return new ProductInfoBinding5(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_user_styling_list_items is invalid. Received: ", tag));
      case LAYOUT_CELLVIDEOPLUSTEXTBOTTOMSHEET:
        if ("layout/cell_video_plus_text_bottom_sheet_0".equals(tag)) {
          return new VideoBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_video_plus_text_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_CELLVIDEOSETTINGMENUITEM:
        if ("layout/cell_video_setting_menu_item_0".equals(tag)) {
          return new RadioMenuItemBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_video_setting_menu_item is invalid. Received: ", tag));
      case LAYOUT_CLEARALLFILTERS:
        if ("layout/clear_all_filters_0".equals(tag)) {
          return new ClickableTextBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for clear_all_filters is invalid. Received: ", tag));
      // Id 265 takes the tag "layout/content_search_0" and builds a PagerBinding3. The tag check
      // stays the same no matter which class is constructed.
      case LAYOUT_CONTENTSEARCH:
        if ("layout/content_search_0".equals(tag)) {
          return new PagerBinding3(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for content_search is invalid. Received: ", tag));
      case LAYOUT_DIALOGACCESSRESTRICTION:
        if ("layout/dialog_access_restriction_0".equals(tag)) {
          return new DialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_access_restriction is invalid. Received: ", tag));
      case LAYOUT_DIALOGBACKINSTOCKINFO:
        if ("layout/dialog_back_in_stock_info_0".equals(tag)) {
          return new BackInStockBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_back_in_stock_info is invalid. Received: ", tag));
      case LAYOUT_DIALOGBACKINSTOCKREGISTERCOMPLETED:
        if ("layout/dialog_back_in_stock_register_completed_0".equals(tag)) {
          return new NotificationBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_back_in_stock_register_completed is invalid. Received: ", tag));
      case LAYOUT_DIALOGCARTADDED:
        if ("layout/dialog_cart_added_0".equals(tag)) {
          return new ProductDetailBinding12(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_cart_added is invalid. Received: ", tag));
      case LAYOUT_DIALOGCARTADDEDBOTTOMSHEET:
        if ("layout/dialog_cart_added_bottom_sheet_0".equals(tag)) {
          return new CartAddedBottomSheetBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_cart_added_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGCARTADDEDCOMPLETEBOTTOMSHEET:
        if ("layout/dialog_cart_added_complete_bottom_sheet_0".equals(tag)) {
          return new ProductDetailBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_cart_added_complete_bottom_sheet is invalid. Received: ", tag));
      // Id 272 expects the tag "layout/dialog_coupon_barcode_0" and builds a CouponBarcodeBinding
      // around the given view.
      case LAYOUT_DIALOGCOUPONBARCODE:
        if ("layout/dialog_coupon_barcode_0".equals(tag)) {
          return new CouponBarcodeBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_coupon_barcode is invalid. Received: ", tag));
      case LAYOUT_DIALOGENABLEPUSHNOTIFICATION:
        if ("layout/dialog_enable_push_notification_0".equals(tag)) {
          return new BenefitCardBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_enable_push_notification is invalid. Received: ", tag));
      case LAYOUT_DIALOGFAVORITEACTIONMENU:
        if ("layout/dialog_favorite_action_menu_0".equals(tag)) {
          return new ProductListBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_favorite_action_menu is invalid. Received: ", tag));
      case LAYOUT_DIALOGFAVORITESELECTION:
        if ("layout/dialog_favorite_selection_0".equals(tag)) {
          return new ProgressListBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_favorite_selection is invalid. Received: ", tag));
      case LAYOUT_DIALOGFILTER:
        if ("layout/dialog_filter_0".equals(tag)) {
          return new SectionsBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_filter is invalid. Received: ", tag));
      case LAYOUT_DIALOGGENDERSWITCH:
        if ("layout/dialog_gender_switch_0".equals(tag)) {
          return new GendersBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_gender_switch is invalid. Received: ", tag));
      case LAYOUT_DIALOGLOGIN:
        if ("layout/dialog_login_0".equals(tag)) {
          return new LoginButtonsBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_login is invalid. Received: ", tag));
      case LAYOUT_DIALOGLOGINCAUTION:
        if ("layout/dialog_login_caution_0".equals(tag)) {
          return new LoginImarkBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_login_caution is invalid. Received: ", tag));
      case LAYOUT_DIALOGLOGINPROMOTION:
        if ("layout/dialog_login_promotion_0".equals(tag)) {
          return new MessageDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_login_promotion is invalid. Received: ", tag));
      case LAYOUT_DIALOGOFFLINEERRORBOTTOMSHEET:
        if ("layout/dialog_offline_error_bottom_sheet_0".equals(tag)) {
          return new OfflineDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_offline_error_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGPAYSETTINGBOTTOMSHEET:
        if ("layout/dialog_pay_setting_bottom_sheet_0".equals(tag)) {
          return new PaySettingDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_pay_setting_bottom_sheet is invalid. Received: ", tag));
      // This case constructs PickupStoreChangeBottomSheetBinding, which is imported from the
      // binding package rather than app.binding. The selection logic is the same as in every other
      // case.
      case LAYOUT_DIALOGPICKUPSTORECHANGEBOTTOMSHEET:
        if ("layout/dialog_pickup_store_change_bottom_sheet_0".equals(tag)) {
          return new PickupStoreChangeBottomSheetBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_pickup_store_change_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGPROMOTIONALINFOBANNER:
        if ("layout/dialog_promotional_info_banner_0".equals(tag)) {
          return new BannerBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_promotional_info_banner is invalid. Received: ", tag));
      case LAYOUT_DIALOGQUANTITY:
        if ("layout/dialog_quantity_0".equals(tag)) {
          return new QuantityListBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_quantity is invalid. Received: ", tag));
      case LAYOUT_DIALOGREGISTERBACKINSTOCK:
        if ("layout/dialog_register_back_in_stock_0".equals(tag)) {
          return new BackInStockBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_register_back_in_stock is invalid. Received: ", tag));
      // SelectableBottomSheetBinding also comes from the binding package. Moving it to another
      // package would mean changing the import, but this case would stay as it is.
      case LAYOUT_DIALOGSELECTABLEBOTTOMSHEET:
        if ("layout/dialog_selectable_bottom_sheet_0".equals(tag)) {
          return new SelectableBottomSheetBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_selectable_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGSIMPLEMESSAGEBOTTOMSHEET:
        if ("layout/dialog_simple_message_bottom_sheet_0".equals(tag)) {
          return new DialogActionBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_simple_message_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGSTORECHANGESKU:
        if ("layout/dialog_store_change_sku_0".equals(tag)) {
          return new LimitedPurchaseBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_store_change_sku is invalid. Received: ", tag));
      case LAYOUT_DIALOGSTORECHECKIN:
        if ("layout/dialog_store_checkin_0".equals(tag)) {
          return new CheckInStoreBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_store_checkin is invalid. Received: ", tag));
      case LAYOUT_DIALOGSTORECHECKINCOMPLETE:
        if ("layout/dialog_store_checkin_complete_0".equals(tag)) {
          return new StoreDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_store_checkin_complete is invalid. Received: ", tag));
      case LAYOUT_DIALOGSTOREINVENTORYPURCHASE:
        if ("layout/dialog_store_inventory_purchase_0".equals(tag)) {
          return new ServiceSettingsItemBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_store_inventory_purchase is invalid. Received: ", tag));
      case LAYOUT_DIALOGSTORELISTFILTER:
        if ("layout/dialog_store_list_filter_0".equals(tag)) {
          return new SearchResultsBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_store_list_filter is invalid. Received: ", tag));
      // The tag literal is written as "dialog_termsofuse_privacypolicy" without underscores inside
      // those two words. A tag spelled with extra separators would fail the equals check and
      // throw, even though the id is correct.
      case LAYOUT_DIALOGTERMSOFUSEPRIVACYPOLICY:
        if ("layout/dialog_termsofuse_privacypolicy_0".equals(tag)) {
          return new DividerTextBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_termsofuse_privacypolicy is invalid. Received: ", tag));
      case LAYOUT_DIALOGWITHDRAWPAYMENT:
        if ("layout/dialog_withdraw_payment_0".equals(tag)) {
          return new LogoutDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for dialog_withdraw_payment is invalid. Received: ", tag));
      // Id 296 needs the tag "layout/empty_view_0". A missing tag (null) throws here rather than
      // returning null; the null return is reserved for ids that match no case.
      case LAYOUT_EMPTYVIEW:
        if ("layout/empty_view_0".equals(tag)) {
          return new ProgressOverlayBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for empty_view is invalid. Received: ", tag));
      // Id 297 builds MembershipLogoutBindingImpl. It is the only class in this switch whose name
      // ends in Impl, but it is constructed with the same two arguments as the rest.
      case LAYOUT_FRAGMENTACCOUNTLOGOUT:
        if ("layout/fragment_account_logout_0".equals(tag)) {
          return new MembershipLogoutBindingImpl(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_account_logout is invalid. Received: ", tag));
      // Id 298 with tag "layout/fragment_account_setting_0" gives a new AccountBinding. Any other
      // tag raises the exception with "fragment_account_setting" in its message prefix.
      case LAYOUT_FRAGMENTACCOUNTSETTING:
        if ("layout/fragment_account_setting_0".equals(tag)) {
          return new AccountBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_account_setting is invalid. Received: ", tag));
      case LAYOUT_FRAGMENTAPPSETTING:
        if ("layout/fragment_app_setting_0".equals(tag)) {
          return new AppBarListBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_app_setting is invalid. Received: ", tag));
      // Id 300 is the last handled case. A new layout added above 300 needs both a new constant
      // and a new case here; without the case, its id reaches the null return.
      case LAYOUT_FRAGMENTBARCODEINPUT:
        if ("layout/fragment_barcode_input_0".equals(tag)) {
          return new BarcodeInputBinding(view, remoteConfig);
        }
        // As in every case, the exception is thrown only after the tag comparison fails, so a
        // correct id never produces null.
        throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for fragment_barcode_input is invalid. Received: ", tag));
    }
    // Reached only when layoutId matches none of the fifty case labels, meaning any value outside
    // 251 to 300. The tag is never examined on this path, so a wrong tag paired with an unknown id
    // also gives null.
    return null;
  }

}
