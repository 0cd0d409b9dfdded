package com.dorritor.ja.catalogue;

import android.util.SparseIntArray;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.AccountMenuBinding;
import binding.CardListViewModel;
import app.binding.CategoryItemBinding2;
import app.binding.CellAccountMenuItemBinding;
import app.binding.CellBottomLinkTextBinding;
import app.binding.CellFavoriteActionMenuBinding;
import app.binding.CheckBackgroundBinding2;
import app.binding.CheckBoxBinding2;
import app.binding.CheckboxSettingBindingImpl;
import app.binding.CmsLinkBinding;
import app.binding.ColorSizeBinding;
import app.binding.OnboardingContinueBinding;
import app.binding.ConstraintTextBinding;
import app.binding.ContentButtonBinding;
import app.binding.ContentListBinding;
import app.binding.ContentListBinding2;
import app.binding.ContentRecyclerBinding2;
import app.binding.CoordinatorBinding;
import app.binding.CouponBinding;
import app.binding.CouponCardBinding;
import app.binding.CouponItemBinding;
import app.binding.ViewingProduct;
import app.binding.CouponTypeBinding;
import app.binding.DimensionBinding;
import app.binding.DividedListBinding;
import app.binding.DividerRowBinding;
import app.binding.EmptyRowBinding;
import app.binding.ErrorButtonBinding;
import app.binding.ErrorButtonBinding3;
import app.binding.ErrorButtonBinding4;
import app.binding.ExpandableBinding4;
import app.binding.ContainerBinding;
import app.binding.FilterSectionBinding;
import app.binding.FrameBinding2;
import app.binding.FrameBinding4;
import app.binding.FrameContainerBindingImpl;
import binding.ActivityHomeBinding;
import app.binding.CoordinatorLayoutBinding;
import app.binding.IconButtonBinding;
import app.binding.ImageActionBinding4;
import app.binding.ImageBinding;
import app.binding.ImageButtonsBinding;
import app.binding.ImageCardBinding;
import app.binding.ImageOnlyBinding2;
import app.binding.ImageRowBinding;
import app.binding.ItemBinding2;
import app.binding.LabelBinding5;
import app.binding.LabelBinding6;
import app.binding.ListBinding9;
import app.binding.OptionItemBinding;
import app.binding.LottieBinding;
import app.binding.MarginBinding;
import app.binding.MenuItemBinding;
import app.binding.MenuItemBinding2;
import app.binding.NoticeTextBinding;
import app.binding.NoticeTextBinding2;
import app.binding.OnboardingBinding3;
import app.binding.OrderSummaryBinding;
import app.binding.PagerBinding2;
import app.binding.TabsBinding;
import app.binding.PlaceholderBinding2;
import app.binding.PlaceholderBinding4;
import app.binding.PriceInfoBinding;
import app.binding.ProductBorderBinding;
import app.binding.ProductCategoryBinding;
import app.binding.ProductFavoriteBinding;
import app.binding.ProductImageBinding;
import app.binding.ProductItemBinding5;
import app.binding.ProductItemBinding7;
import app.binding.ProductVideoBinding;
import app.binding.CoordinatorBinding3;
import app.binding.RecyclerBinding17;
import app.binding.RecyclerListBinding2;
import app.binding.RecyclerViewBinding2;
import app.binding.RecyclerViewBinding3;
import app.binding.SectionBinding;
import app.binding.SectionBinding2;
import app.binding.SectionsBinding3;
import app.binding.SimilarItemsBinding;
import app.binding.SimilarProductsBinding2;
import app.binding.SingleTextBinding;
import app.binding.SizeLabelBinding;
import app.binding.StoreSearchFilterBindingImpl;
import app.binding.SuggestionBinding;
import app.binding.SuggestionItemBinding;
import app.binding.SuggestionItemBinding2;
import app.binding.TabPagerBinding2;
import app.binding.TagsBinding;
import app.binding.TextBindingImpl;
import app.binding.TextInfoBinding;
import app.binding.TextRowBinding;
import app.binding.ThreeItemBinding;
import app.binding.ThumbnailBinding2;
import app.binding.ThumbnailItemBinding;
import app.binding.ThumbnailItemBinding2;
import app.binding.VariantSelectorBinding;
import app.binding.VideoImageBinding;
import app.binding.VideoImageBinding3;
import app.binding.VideoImageBinding5;
import app.binding.VideoImageBinding7;
import app.binding.VideoPlayerBinding3;
import app.binding.ViewBarcodeBinding;
import app.binding.WishlistItemBinding;
import java.util.HashMap;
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
import app.binding.EmptyStateBinding;
import app.binding.DialogCartAddedBottomSheetBinding;
import app.binding.DialogPickupStoreChangeBottomSheetBinding;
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
import app.binding.SectionHeaderBinding;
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
import app.binding.ToggleCardBinding;
import app.binding.OnboardingBinding;
import app.binding.MainToolbarBinding;
import com.dorritor.ja.catalogue.databinding.FragmentStoremodeBinding;
import app.binding.HomeBinding;
import app.binding.NotificationPermissionBinding;
import app.binding.CollapsingListBinding;
import binding.FragmentStyleBookListBinding;
import app.binding.RecyclerListBinding3;
import app.binding.EmptyStateBinding2;
import app.binding.ReviewListBinding;
import com.dorritor.ja.catalogue.databinding.FragmentIqChatSettingBinding;
import bindings.OrderStatusListBinding;
import bindings.SearchBinding;
import com.dorritor.ja.catalogue.databinding.FragmentBarcodeTutorialBinding;
import app.binding.LoginFormBinding;
import app.binding.FragmentPermissionBinding;
import app.binding.ProductListBinding3;
import app.binding.ScannerScreenBinding;
import com.dorritor.ja.catalogue.databinding.FragmentMaintenanceModeBinding;
import com.dorritor.ja.catalogue.databinding.FragmentPersonalizedStoreBinding;
import binding.FragmentSearchNavigationDialogBinding;
import databinding.FragmentCartBinding;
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
import binding.LayoutBottomNavigationBinding;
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
import app.binding.SingleTextBinding2;
import app.binding.SingleTextBinding4;
import app.binding.SpacerListBinding;
import app.binding.SpacerTextCloseBinding;
import app.binding.StepperBinding;
import app.binding.StockFilterBinding;
import app.binding.StoreDetailBinding;
import app.binding.StoreProductCellBinding;
import app.binding.ViewSearchToolbarBinding;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseArray;

/**
 * Holds a fixed lookup from layout resource ID to a small integer, filled once when the class is
 * initialized. The JVM runs the static block exactly once, and finishes it before any other thread
 * can read layoutIds through this class, so readers never see a half-filled table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource IDs to numeric layout keys.
  public static final SparseIntArray layoutIds = new SparseIntArray(485);

  static {
    layoutIds.put(R.layout.activity_cart, 1);
    layoutIds.put(R.layout.activity_deep_link, 2);
    layoutIds.put(R.layout.activity_fragment_container, 3);
    layoutIds.put(R.layout.activity_home, 4);
    layoutIds.put(R.layout.activity_new_onboarding, 5);
    layoutIds.put(R.layout.activity_onboarding, 6);
    layoutIds.put(R.layout.activity_personalized_store, 7);
    layoutIds.put(R.layout.activity_product_search, 8);
    layoutIds.put(R.layout.activity_review_list, 9);
    layoutIds.put(R.layout.activity_setting, 10);
    layoutIds.put(R.layout.activity_startup, 11);
    layoutIds.put(R.layout.activity_webview, 12);
    // Layout names are sorted as plain strings. "annotation_er" falls between the activity_ and
    // cell_ groups only because of its first letter, not because of any grouping. New names must
    // follow the same string order to keep the sequence consistent.
    layoutIds.put(R.layout.annotation_er, 13);
    layoutIds.put(R.layout.cell_account_menu_item, 14);
    layoutIds.put(R.layout.cell_account_menu_item_with_sub_title, 15);
    layoutIds.put(R.layout.cell_account_menu_section_header, 16);
    layoutIds.put(R.layout.cell_app_setting_menu_item, 17);
    layoutIds.put(R.layout.cell_banner_image, 18);
    layoutIds.put(R.layout.cell_barcode_failure, 19);
    layoutIds.put(R.layout.cell_barcode_product, 20);
    layoutIds.put(R.layout.cell_body_layout_data, 21);
    layoutIds.put(R.layout.cell_bottom_faq, 22);
    layoutIds.put(R.layout.cell_bottom_link_text, 23);
    layoutIds.put(R.layout.cell_cart, 24);
    layoutIds.put(R.layout.cell_cart_footer, 25);
    layoutIds.put(R.layout.cell_category_banner, 26);
    layoutIds.put(R.layout.cell_category_header_data, 27);
    layoutIds.put(R.layout.cell_category_image_plus_text, 28);
    layoutIds.put(R.layout.cell_category_link_list, 29);
    layoutIds.put(R.layout.cell_category_suggestion, 30);
    layoutIds.put(R.layout.cell_coupon, 31);
    layoutIds.put(R.layout.cell_coupon_detail, 32);
    layoutIds.put(R.layout.cell_coupon_empty, 33);
    layoutIds.put(R.layout.cell_coupon_failure, 34);
    layoutIds.put(R.layout.cell_coupon_placeholder, 35);
    layoutIds.put(R.layout.cell_coupon_promotion_item, 36);
    layoutIds.put(R.layout.cell_coupon_section_header, 37);
    layoutIds.put(R.layout.cell_default_styling_list_item, 38);
    layoutIds.put(R.layout.cell_default_styling_list_items, 39);
    layoutIds.put(R.layout.cell_favorite_action_menu, 40);
    layoutIds.put(R.layout.cell_favorite_action_menu_loading, 41);
    layoutIds.put(R.layout.cell_favorite_failure, 42);
    layoutIds.put(R.layout.cell_favorite_product, 43);
    layoutIds.put(R.layout.cell_favorite_product_empty, 44);
    layoutIds.put(R.layout.cell_favorite_product_placeholder, 45);
    layoutIds.put(R.layout.cell_favorite_selection, 46);
    layoutIds.put(R.layout.cell_favorite_size_selection, 47);
    layoutIds.put(R.layout.cell_feature_list_item, 48);
    layoutIds.put(R.layout.cell_feature_suggestion, 49);
    layoutIds.put(R.layout.cell_featured_item_list, 50);
    layoutIds.put(R.layout.cell_filter_color_checkbox, 51);
    layoutIds.put(R.layout.cell_filter_expandable, 52);
    layoutIds.put(R.layout.cell_filter_flag_checkbox, 53);
    layoutIds.put(R.layout.cell_filter_group, 54);
    layoutIds.put(R.layout.cell_filter_item, 55);
    layoutIds.put(R.layout.cell_filter_size_checkbox, 56);
    layoutIds.put(R.layout.cell_floating_ticker, 57);
    layoutIds.put(R.layout.cell_flower_add_to_cart_description_item, 58);
    layoutIds.put(R.layout.cell_home_banner, 59);
    layoutIds.put(R.layout.cell_home_banner_collection, 60);
    layoutIds.put(R.layout.cell_home_category, 61);
    layoutIds.put(R.layout.cell_home_category_group, 62);
    layoutIds.put(R.layout.cell_home_category_item, 63);
    layoutIds.put(R.layout.cell_home_category_module_item_view, 64);
    layoutIds.put(R.layout.cell_home_category_module_view, 65);
    layoutIds.put(R.layout.cell_home_emergency, 66);
    layoutIds.put(R.layout.cell_home_footer, 67);
    layoutIds.put(R.layout.cell_home_gap, 68);
    layoutIds.put(R.layout.cell_home_header, 69);
    layoutIds.put(R.layout.cell_home_image_plus_text, 70);
    layoutIds.put(R.layout.cell_home_image_plus_text_with_margin, 71);
    layoutIds.put(R.layout.cell_home_link_list, 72);
    layoutIds.put(R.layout.cell_home_link_text, 73);
    layoutIds.put(R.layout.cell_home_media_banner, 74);
    layoutIds.put(R.layout.cell_home_media_banner_horizontal_pager_item, 75);
    layoutIds.put(R.layout.cell_home_media_banner_vertical_link_text, 76);
    layoutIds.put(R.layout.cell_home_media_banner_vertical_pager_item, 77);
    layoutIds.put(R.layout.cell_home_media_carousel, 78);
    layoutIds.put(R.layout.cell_home_new_recommendation, 79);
    layoutIds.put(R.layout.cell_home_no_item, 80);
    layoutIds.put(R.layout.cell_home_personalized_store, 81);
    layoutIds.put(R.layout.cell_home_product_collection, 82);
    layoutIds.put(R.layout.cell_home_product_simple, 83);
    layoutIds.put(R.layout.cell_home_ranking, 84);
    layoutIds.put(R.layout.cell_home_recently_viewed, 85);
    layoutIds.put(R.layout.cell_home_recommendation, 86);
    layoutIds.put(R.layout.cell_home_single_media, 87);
    layoutIds.put(R.layout.cell_home_styling, 88);
    layoutIds.put(R.layout.cell_horizontal_ruler_item, 89);
    layoutIds.put(R.layout.cell_i_mark_item, 90);
    layoutIds.put(R.layout.cell_image_item, 91);
    layoutIds.put(R.layout.cell_image_plus_text_collection, 92);
    layoutIds.put(R.layout.cell_image_plus_text_collection_data, 93);
    layoutIds.put(R.layout.cell_image_plus_text_horizontal_bottom_sheet, 94);
    layoutIds.put(R.layout.cell_image_plus_text_line_up, 95);
    layoutIds.put(R.layout.cell_iq_chat_setting_menu_item, 96);
    layoutIds.put(R.layout.cell_item_bullet_text, 97);
    layoutIds.put(R.layout.cell_keyword_suggestion, 98);
    layoutIds.put(R.layout.cell_list_empty, 99);
    layoutIds.put(R.layout.cell_list_image_text_bottom_sheet, 100);
    // Resource names are used exactly as declared in the layout files. The put call must match the
    // layout file name character for character, or the R.layout constant will not exist and the
    // class will not compile.
    layoutIds.put(R.layout.cell_list_prodcut_item_bottom_sheet, 101);
    layoutIds.put(R.layout.cell_loading_now, 102);
    layoutIds.put(R.layout.cell_member_icon_item, 103);
    layoutIds.put(R.layout.cell_member_item, 104);
    layoutIds.put(R.layout.cell_member_payment_button, 105);
    layoutIds.put(R.layout.cell_message_empty, 106);
    layoutIds.put(R.layout.cell_message_failure, 107);
    layoutIds.put(R.layout.cell_message_history, 108);
    layoutIds.put(R.layout.cell_message_placeholder, 109);
    layoutIds.put(R.layout.cell_new_category_empty, 110);
    layoutIds.put(R.layout.cell_new_home_banner, 111);
    layoutIds.put(R.layout.cell_new_home_button, 112);
    layoutIds.put(R.layout.cell_new_home_category, 113);
    layoutIds.put(R.layout.cell_new_home_category_item, 114);
    layoutIds.put(R.layout.cell_new_home_image_plus_text_3_column_item, 115);
    layoutIds.put(R.layout.cell_new_home_image_plus_text_3_column_small_item, 116);
    layoutIds.put(R.layout.cell_new_home_image_plus_text_collection_header, 117);
    layoutIds.put(R.layout.cell_new_home_image_plus_text_container, 118);
    layoutIds.put(R.layout.cell_new_home_link_list, 119);
    layoutIds.put(R.layout.cell_new_home_link_list_item, 120);
    layoutIds.put(R.layout.cell_new_home_single_media, 121);
    layoutIds.put(R.layout.cell_new_home_single_media_item, 122);
    layoutIds.put(R.layout.cell_new_home_subtitle_module, 123);
    layoutIds.put(R.layout.cell_new_home_video_plus_text_container, 124);
    layoutIds.put(R.layout.cell_new_onboarding_category_item, 125);
    layoutIds.put(R.layout.cell_new_onboarding_fashion_taste_header_item, 126);
    layoutIds.put(R.layout.cell_new_onboarding_fashion_taste_item, 127);
    layoutIds.put(R.layout.cell_new_onboarding_gender_item, 128);
    layoutIds.put(R.layout.cell_next_model_product_header_item, 129);
    layoutIds.put(R.layout.cell_no_item_data, 130);
    layoutIds.put(R.layout.cell_no_search_suggstion, 131);
    layoutIds.put(R.layout.cell_normal_order, 132);
    layoutIds.put(R.layout.cell_notification_setting_menu_item, 133);
    layoutIds.put(R.layout.cell_offline, 134);
    layoutIds.put(R.layout.cell_order_status_empty, 135);
    layoutIds.put(R.layout.cell_product, 136);
    layoutIds.put(R.layout.cell_product_ask_question_content, 137);
    layoutIds.put(R.layout.cell_product_banner, 138);
    layoutIds.put(R.layout.cell_product_category_item, 139);
    layoutIds.put(R.layout.cell_product_category_search, 140);
    layoutIds.put(R.layout.cell_product_category_search_failure, 141);
    layoutIds.put(R.layout.cell_product_category_search_new, 142);
    layoutIds.put(R.layout.cell_product_category_search_placeholder, 143);
    layoutIds.put(R.layout.cell_product_collection_item, 144);
    layoutIds.put(R.layout.cell_product_color, 145);
    layoutIds.put(R.layout.cell_product_empty, 146);
    layoutIds.put(R.layout.cell_product_failure, 147);
    layoutIds.put(R.layout.cell_product_feature_item, 148);
    layoutIds.put(R.layout.cell_product_image, 149);
    layoutIds.put(R.layout.cell_product_image_plus_text, 150);
    layoutIds.put(R.layout.cell_product_item_about_content, 151);
    layoutIds.put(R.layout.cell_product_item_about_header, 152);
    layoutIds.put(R.layout.cell_product_item_about_title, 153);
    layoutIds.put(R.layout.cell_product_item_add_to_cart, 154);
    layoutIds.put(R.layout.cell_product_item_alteration, 155);
    layoutIds.put(R.layout.cell_product_item_basket, 156);
    layoutIds.put(R.layout.cell_product_item_colors, 157);
    layoutIds.put(R.layout.cell_product_item_comment, 158);
    layoutIds.put(R.layout.cell_product_item_comment_footer, 159);
    layoutIds.put(R.layout.cell_product_item_comment_header, 160);
    layoutIds.put(R.layout.cell_product_item_default_styling, 161);
    layoutIds.put(R.layout.cell_product_item_default_stylings, 162);
    layoutIds.put(R.layout.cell_product_item_exchange_return, 163);
    layoutIds.put(R.layout.cell_product_item_flower_store_header, 164);
    layoutIds.put(R.layout.cell_product_item_margin, 165);
    layoutIds.put(R.layout.cell_product_item_material, 166);
    layoutIds.put(R.layout.cell_product_item_next_model_item, 167);
    layoutIds.put(R.layout.cell_product_item_online_title, 168);
    layoutIds.put(R.layout.cell_product_item_other, 169);
    layoutIds.put(R.layout.cell_product_item_other_shop, 170);
    layoutIds.put(R.layout.cell_product_item_plds, 171);
    layoutIds.put(R.layout.cell_product_item_price, 172);
    layoutIds.put(R.layout.cell_product_item_return_policy, 173);
    layoutIds.put(R.layout.cell_product_item_similar_product_the_product_you_are_viewing, 174);
    layoutIds.put(R.layout.cell_product_item_similar_products, 175);
    layoutIds.put(R.layout.cell_product_item_sizes, 176);
    layoutIds.put(R.layout.cell_product_item_store_inventories, 177);
    layoutIds.put(R.layout.cell_product_item_store_inventory, 178);
    layoutIds.put(R.layout.cell_product_item_store_inventory_status, 179);
    layoutIds.put(R.layout.cell_product_item_store_inventory_status_placeholder, 180);
    layoutIds.put(R.layout.cell_product_item_store_list, 181);
    layoutIds.put(R.layout.cell_product_item_store_select, 182);
    layoutIds.put(R.layout.cell_product_item_style_book_view, 183);
    layoutIds.put(R.layout.cell_product_item_style_hint_view, 184);
    layoutIds.put(R.layout.cell_product_item_styling_view, 185);
    layoutIds.put(R.layout.cell_product_item_user_styling, 186);
    layoutIds.put(R.layout.cell_product_item_user_stylings, 187);
    layoutIds.put(R.layout.cell_product_placeholder, 188);
    layoutIds.put(R.layout.cell_product_pld, 189);
    layoutIds.put(R.layout.cell_product_recommendation, 190);
    layoutIds.put(R.layout.cell_product_search, 191);
    layoutIds.put(R.layout.cell_product_search_failure, 192);
    layoutIds.put(R.layout.cell_product_search_placeholder, 193);
    layoutIds.put(R.layout.cell_product_similar, 194);
    layoutIds.put(R.layout.cell_product_size, 195);
    layoutIds.put(R.layout.cell_product_store_inventory_header_item, 196);
    layoutIds.put(R.layout.cell_product_sub_category_search, 197);
    layoutIds.put(R.layout.cell_product_sub_category_search_placeholder, 198);
    layoutIds.put(R.layout.cell_product_suggestion, 199);
    layoutIds.put(R.layout.cell_product_ticker, 200);
    layoutIds.put(R.layout.cell_product_title_item, 201);
    layoutIds.put(R.layout.cell_product_zoom_image, 202);
    layoutIds.put(R.layout.cell_provisional_order, 203);
    layoutIds.put(R.layout.cell_quantity_item, 204);
    layoutIds.put(R.layout.cell_query_relaxation_content, 205);
    layoutIds.put(R.layout.cell_query_relaxation_search_by_other, 206);
    layoutIds.put(R.layout.cell_ranking_product, 207);
    layoutIds.put(R.layout.cell_ranking_product_footer, 208);
    layoutIds.put(R.layout.cell_recommend_store_description, 209);
    layoutIds.put(R.layout.cell_recommend_store_header, 210);
    layoutIds.put(R.layout.cell_recommend_store_item_margin, 211);
    layoutIds.put(R.layout.cell_region_setting, 212);
    layoutIds.put(R.layout.cell_regional_promotion_item, 213);
    layoutIds.put(R.layout.cell_review, 214);
    layoutIds.put(R.layout.cell_review_failure, 215);
    layoutIds.put(R.layout.cell_search_history, 216);
    layoutIds.put(R.layout.cell_selectable_bottom_sheet, 217);
    layoutIds.put(R.layout.cell_setup_production_item_bottom_sheet, 218);
    layoutIds.put(R.layout.cell_status_bar_notch, 219);
    layoutIds.put(R.layout.cell_store, 220);
    layoutIds.put(R.layout.cell_store_change_sku_color, 221);
    layoutIds.put(R.layout.cell_store_change_sku_group, 222);
    layoutIds.put(R.layout.cell_store_change_sku_length, 223);
    layoutIds.put(R.layout.cell_store_change_sku_size, 224);
    layoutIds.put(R.layout.cell_store_detail_name, 225);
    layoutIds.put(R.layout.cell_store_detail_subtitle, 226);
    layoutIds.put(R.layout.cell_store_detail_text, 227);
    layoutIds.put(R.layout.cell_store_detail_text_icon, 228);
    layoutIds.put(R.layout.cell_store_detail_text_icon_placeholder, 229);
    layoutIds.put(R.layout.cell_store_detail_time, 230);
    layoutIds.put(R.layout.cell_store_detail_title, 231);
    layoutIds.put(R.layout.cell_store_empty, 232);
    layoutIds.put(R.layout.cell_store_failure, 233);
    layoutIds.put(R.layout.cell_store_header, 234);
    layoutIds.put(R.layout.cell_store_list_filter_department_checkbox, 235);
    layoutIds.put(R.layout.cell_store_list_filter_group, 236);
    layoutIds.put(R.layout.cell_store_list_filter_parking_checkbox, 237);
    layoutIds.put(R.layout.cell_store_list_filter_store_prefecture_radio, 238);
    layoutIds.put(R.layout.cell_store_list_filter_store_type_radio, 239);
    layoutIds.put(R.layout.cell_store_list_placeholder, 240);
    layoutIds.put(R.layout.cell_store_placeholder, 241);
    layoutIds.put(R.layout.cell_store_selection, 242);
    layoutIds.put(R.layout.cell_store_selection_description, 243);
    layoutIds.put(R.layout.cell_store_selection_filter, 244);
    layoutIds.put(R.layout.cell_store_selection_location, 245);
    layoutIds.put(R.layout.cell_store_selection_product, 246);
    layoutIds.put(R.layout.cell_store_selection_search, 247);
    layoutIds.put(R.layout.cell_store_selection_selected_store, 248);
    layoutIds.put(R.layout.cell_store_selection_store_list, 249);
    layoutIds.put(R.layout.cell_storemode_product, 250);
    layoutIds.put(R.layout.cell_style_hint_all_filter_header, 251);
    layoutIds.put(R.layout.cell_style_hint_filter_clothes_size, 252);
    layoutIds.put(R.layout.cell_style_hint_filter_color, 253);
    layoutIds.put(R.layout.cell_style_hint_filter_gender, 254);
    layoutIds.put(R.layout.cell_style_hint_filter_model_height, 255);
    layoutIds.put(R.layout.cell_style_hint_result_empty_description, 256);
    layoutIds.put(R.layout.cell_style_hint_subfilter_chip, 257);
    layoutIds.put(R.layout.cell_suggestion_header, 258);
    layoutIds.put(R.layout.cell_trending_words, 259);
    layoutIds.put(R.layout.cell_user_styling_list_item, 260);
    layoutIds.put(R.layout.cell_user_styling_list_items, 261);
    layoutIds.put(R.layout.cell_video_plus_text_bottom_sheet, 262);
    layoutIds.put(R.layout.cell_video_setting_menu_item, 263);
    // The cell_ group ends at 263. From here the non-cell layouts continue the same unbroken
    // sequence rather than starting a new range, so numbers carry no information about a layout's
    // kind.
    layoutIds.put(R.layout.clear_all_filters, 264);
    layoutIds.put(R.layout.content_search, 265);
    layoutIds.put(R.layout.dialog_access_restriction, 266);
    layoutIds.put(R.layout.dialog_back_in_stock_info, 267);
    layoutIds.put(R.layout.dialog_back_in_stock_register_completed, 268);
    layoutIds.put(R.layout.dialog_cart_added, 269);
    layoutIds.put(R.layout.dialog_cart_added_bottom_sheet, 270);
    layoutIds.put(R.layout.dialog_cart_added_complete_bottom_sheet, 271);
    layoutIds.put(R.layout.dialog_coupon_barcode, 272);
    layoutIds.put(R.layout.dialog_enable_push_notification, 273);
    layoutIds.put(R.layout.dialog_favorite_action_menu, 274);
    layoutIds.put(R.layout.dialog_favorite_selection, 275);
    layoutIds.put(R.layout.dialog_filter, 276);
    layoutIds.put(R.layout.dialog_gender_switch, 277);
    layoutIds.put(R.layout.dialog_login, 278);
    layoutIds.put(R.layout.dialog_login_caution, 279);
    layoutIds.put(R.layout.dialog_login_promotion, 280);
    layoutIds.put(R.layout.dialog_offline_error_bottom_sheet, 281);
    layoutIds.put(R.layout.dialog_pay_setting_bottom_sheet, 282);
    layoutIds.put(R.layout.dialog_pickup_store_change_bottom_sheet, 283);
    layoutIds.put(R.layout.dialog_promotional_info_banner, 284);
    layoutIds.put(R.layout.dialog_quantity, 285);
    layoutIds.put(R.layout.dialog_register_back_in_stock, 286);
    layoutIds.put(R.layout.dialog_selectable_bottom_sheet, 287);
    layoutIds.put(R.layout.dialog_simple_message_bottom_sheet, 288);
    layoutIds.put(R.layout.dialog_store_change_sku, 289);
    layoutIds.put(R.layout.dialog_store_checkin, 290);
    layoutIds.put(R.layout.dialog_store_checkin_complete, 291);
    layoutIds.put(R.layout.dialog_store_inventory_purchase, 292);
    layoutIds.put(R.layout.dialog_store_list_filter, 293);
    layoutIds.put(R.layout.dialog_termsofuse_privacypolicy, 294);
    layoutIds.put(R.layout.dialog_withdraw_payment, 295);
    // fragment_ layouts occupy 297 through 358 in this table. A fragment layout added
    // alphabetically inside this block renumbers every later fragment_, layout_, view_ and web_
    // entry.
    layoutIds.put(R.layout.empty_view, 296);
    layoutIds.put(R.layout.fragment_account_logout, 297);
    layoutIds.put(R.layout.fragment_account_setting, 298);
    layoutIds.put(R.layout.fragment_app_setting, 299);
    layoutIds.put(R.layout.fragment_barcode_input, 300);
    layoutIds.put(R.layout.fragment_barcode_tutorial, 301);
    layoutIds.put(R.layout.fragment_barcodereader, 302);
    layoutIds.put(R.layout.fragment_cart, 303);
    layoutIds.put(R.layout.fragment_category, 304);
    layoutIds.put(R.layout.fragment_child_category, 305);
    layoutIds.put(R.layout.fragment_child_category_content, 306);
    layoutIds.put(R.layout.fragment_coupon_list, 307);
    layoutIds.put(R.layout.fragment_favorite, 308);
    layoutIds.put(R.layout.fragment_favorite_product_list, 309);
    layoutIds.put(R.layout.fragment_force_update, 310);
    layoutIds.put(R.layout.fragment_home, 311);
    layoutIds.put(R.layout.fragment_home_content, 312);
    layoutIds.put(R.layout.fragment_iq_chat_setting, 313);
    layoutIds.put(R.layout.fragment_login, 314);
    layoutIds.put(R.layout.fragment_maintenance_mode, 315);
    layoutIds.put(R.layout.fragment_member, 316);
    layoutIds.put(R.layout.fragment_message_history, 317);
    layoutIds.put(R.layout.fragment_message_list, 318);
    layoutIds.put(R.layout.fragment_new_category_content, 319);
    layoutIds.put(R.layout.fragment_new_onboarding_category, 320);
    layoutIds.put(R.layout.fragment_new_onboarding_fashion_taste, 321);
    layoutIds.put(R.layout.fragment_new_onboarding_gender, 322);
    layoutIds.put(R.layout.fragment_new_onboarding_push_notification, 323);
    layoutIds.put(R.layout.fragment_notification_setting, 324);
    layoutIds.put(R.layout.fragment_onboarding, 325);
    layoutIds.put(R.layout.fragment_order_status_list, 326);
    layoutIds.put(R.layout.fragment_permission, 327);
    layoutIds.put(R.layout.fragment_personalized_store, 328);
    layoutIds.put(R.layout.fragment_product, 329);
    layoutIds.put(R.layout.fragment_product_image, 330);
    layoutIds.put(R.layout.fragment_product_list_recentlyviewed, 331);
    layoutIds.put(R.layout.fragment_product_list_recommendation, 332);
    layoutIds.put(R.layout.fragment_product_list_tab, 333);
    layoutIds.put(R.layout.fragment_product_parent, 334);
    layoutIds.put(R.layout.fragment_product_search, 335);
    layoutIds.put(R.layout.fragment_ranking_list_tab, 336);
    layoutIds.put(R.layout.fragment_region_setting, 337);
    layoutIds.put(R.layout.fragment_review, 338);
    layoutIds.put(R.layout.fragment_search, 339);
    layoutIds.put(R.layout.fragment_search_contents, 340);
    layoutIds.put(R.layout.fragment_search_navigation_dialog, 341);
    layoutIds.put(R.layout.fragment_search_suggestion, 342);
    layoutIds.put(R.layout.fragment_single_filter, 343);
    layoutIds.put(R.layout.fragment_startup_consent, 344);
    layoutIds.put(R.layout.fragment_sticky_bottom_sheet, 345);
    layoutIds.put(R.layout.fragment_store_details, 346);
    layoutIds.put(R.layout.fragment_store_list, 347);
    layoutIds.put(R.layout.fragment_store_selection, 348);
    layoutIds.put(R.layout.fragment_storemode, 349);
    layoutIds.put(R.layout.fragment_style_book_list, 350);
    layoutIds.put(R.layout.fragment_style_hint_all_filter, 351);
    layoutIds.put(R.layout.fragment_style_hint_list, 352);
    layoutIds.put(R.layout.fragment_style_hint_single_filter, 353);
    layoutIds.put(R.layout.fragment_styling_list, 354);
    layoutIds.put(R.layout.fragment_tell_us_about_you, 355);
    layoutIds.put(R.layout.fragment_video_setting, 356);
    layoutIds.put(R.layout.fragment_web, 357);
    layoutIds.put(R.layout.fragment_withdrawal_from_app_membership, 358);
    layoutIds.put(R.layout.home_media_banner_pager_item, 359);
    layoutIds.put(R.layout.home_media_banner_vertical_pager, 360);
    layoutIds.put(R.layout.image_plus_text_er_widget, 361);
    layoutIds.put(R.layout.image_video_er_widget, 362);
    layoutIds.put(R.layout.layout_bottom_navigation, 363);
    layoutIds.put(R.layout.layout_bottom_navigation_with_search_bar, 364);
    layoutIds.put(R.layout.layout_bottom_search_bar, 365);
    layoutIds.put(R.layout.layout_button_er_view, 366);
    layoutIds.put(R.layout.layout_button_with_modal, 367);
    layoutIds.put(R.layout.layout_button_with_modal_group, 368);
    layoutIds.put(R.layout.layout_cart_with_badge, 369);
    layoutIds.put(R.layout.layout_home_spinner_gender_tutorial, 370);
    layoutIds.put(R.layout.layout_media_banner, 371);
    layoutIds.put(R.layout.layout_media_banner_er_default, 372);
    layoutIds.put(R.layout.layout_media_banner_er_subcategory, 373);
    layoutIds.put(R.layout.layout_media_banner_normal, 374);
    layoutIds.put(R.layout.layout_media_banner_normal_with_price, 375);
    layoutIds.put(R.layout.layout_media_banner_separate_normal, 376);
    layoutIds.put(R.layout.layout_media_banner_separate_normal_with_price, 377);
    layoutIds.put(R.layout.layout_media_banner_with_dual_price_original, 378);
    layoutIds.put(R.layout.layout_new_onboarding_header, 379);
    layoutIds.put(R.layout.layout_notification_with_badge, 380);
    layoutIds.put(R.layout.layout_onboard_new_button_part, 381);
    layoutIds.put(R.layout.layout_onboard_old_button_part, 382);
    layoutIds.put(R.layout.layout_page_tab, 383);
    layoutIds.put(R.layout.layout_pdp_ticker_bar, 384);
    layoutIds.put(R.layout.layout_plp_media_banner_er_default, 385);
    layoutIds.put(R.layout.layout_plp_media_banner_er_subcategory, 386);
    layoutIds.put(R.layout.layout_plp_media_banner_er_with_price, 387);
    layoutIds.put(R.layout.layout_product_collection_layout_data, 388);
    layoutIds.put(R.layout.layout_product_list_search_by_other, 389);
    layoutIds.put(R.layout.layout_size_solution, 390);
    layoutIds.put(R.layout.layout_wishlist_menu, 391);
    layoutIds.put(R.layout.lib_payment_promotion, 392);
    layoutIds.put(R.layout.line_up_image_plus_text, 393);
    layoutIds.put(R.layout.line_up_image_plus_text_collection, 394);
    layoutIds.put(R.layout.link_er_plp_view, 395);
    layoutIds.put(R.layout.link_layout_widget, 396);
    layoutIds.put(R.layout.media_carousel_item, 397);
    layoutIds.put(R.layout.plp_er_media_enhancement_corner_content, 398);
    layoutIds.put(R.layout.plp_gender_tab, 399);
    layoutIds.put(R.layout.plp_header, 400);
    layoutIds.put(R.layout.plp_media_banner, 401);
    layoutIds.put(R.layout.plp_media_carousel_list, 402);
    layoutIds.put(R.layout.plp_media_enhancement_er, 403);
    layoutIds.put(R.layout.plp_media_with_products_item_header, 404);
    layoutIds.put(R.layout.product_bottom_sheet, 405);
    layoutIds.put(R.layout.product_listing, 406);
    layoutIds.put(R.layout.product_recommendation_item, 407);
    layoutIds.put(R.layout.recommendation_item_widget, 408);
    layoutIds.put(R.layout.selected_filter_item, 409);
    layoutIds.put(R.layout.selected_filter_item_list, 410);
    layoutIds.put(R.layout.sort_popup_dialog, 411);
    layoutIds.put(R.layout.sort_popup_item, 412);
    layoutIds.put(R.layout.text_er, 413);
    layoutIds.put(R.layout.view_account_logged_out, 414);
    layoutIds.put(R.layout.view_account_menu, 415);
    layoutIds.put(R.layout.view_app_icon, 416);
    layoutIds.put(R.layout.view_app_toolbar, 417);
    layoutIds.put(R.layout.view_barcode, 418);
    layoutIds.put(R.layout.view_category_banner, 419);
    layoutIds.put(R.layout.view_flag, 420);
    layoutIds.put(R.layout.view_floormap_tooltip, 421);
    layoutIds.put(R.layout.view_home_gender_spinner_tutorial_text, 422);
    layoutIds.put(R.layout.view_home_media_banner_item, 423);
    layoutIds.put(R.layout.view_home_new_recommendation_item, 424);
    layoutIds.put(R.layout.view_home_product_collection_item, 425);
    layoutIds.put(R.layout.view_home_product_recently_viewed_item, 426);
    layoutIds.put(R.layout.view_home_ranking_item, 427);
    layoutIds.put(R.layout.view_home_recommendation_item, 428);
    layoutIds.put(R.layout.view_home_styling_item, 429);
    layoutIds.put(R.layout.view_home_tooltip, 430);
    layoutIds.put(R.layout.view_home_top_banner, 431);
    layoutIds.put(R.layout.view_iq_chat_button, 432);
    layoutIds.put(R.layout.view_iq_description_tooltip, 433);
    layoutIds.put(R.layout.view_iq_description_tooltip_floating, 434);
    layoutIds.put(R.layout.view_iq_description_tooltip_navigation, 435);
    layoutIds.put(R.layout.view_live_station_banner, 436);
    layoutIds.put(R.layout.view_member_barcode_card, 437);
    layoutIds.put(R.layout.view_member_ticker_information_bar, 438);
    layoutIds.put(R.layout.view_membership_personalized_store_banner, 439);
    layoutIds.put(R.layout.view_message_banner, 440);
    layoutIds.put(R.layout.view_order_status_require_login, 441);
    layoutIds.put(R.layout.view_price, 442);
    layoutIds.put(R.layout.view_product_category_search, 443);
    layoutIds.put(R.layout.view_product_list_container, 444);
    layoutIds.put(R.layout.view_product_list_filter, 445);
    layoutIds.put(R.layout.view_product_list_sort, 446);
    layoutIds.put(R.layout.view_product_list_store_inventory, 447);
    layoutIds.put(R.layout.view_product_top_images, 448);
    layoutIds.put(R.layout.view_progressbar, 449);
    layoutIds.put(R.layout.view_quantity, 450);
    layoutIds.put(R.layout.view_query_relaxation_item, 451);
    layoutIds.put(R.layout.view_ranking_list_container, 452);
    layoutIds.put(R.layout.view_recommend_store_list_group, 453);
    layoutIds.put(R.layout.view_review_rating, 454);
    layoutIds.put(R.layout.view_search_filter_color, 455);
    layoutIds.put(R.layout.view_search_filter_flag, 456);
    layoutIds.put(R.layout.view_search_filter_price, 457);
    layoutIds.put(R.layout.view_search_filter_size, 458);
    layoutIds.put(R.layout.view_search_filter_store, 459);
    layoutIds.put(R.layout.view_search_filter_taxonomy, 460);
    layoutIds.put(R.layout.view_search_history, 461);
    layoutIds.put(R.layout.view_search_history_header, 462);
    layoutIds.put(R.layout.view_search_toolbar, 463);
    layoutIds.put(R.layout.view_similar_products, 464);
    layoutIds.put(R.layout.view_size_chart_tooltip, 465);
    layoutIds.put(R.layout.view_size_recommendation_tooltip, 466);
    layoutIds.put(R.layout.view_spinner_dropdown_text, 467);
    layoutIds.put(R.layout.view_spinner_text, 468);
    layoutIds.put(R.layout.view_store_detail_loading, 469);
    layoutIds.put(R.layout.view_store_detail_time, 470);
    layoutIds.put(R.layout.view_store_detail_time_content, 471);
    layoutIds.put(R.layout.view_store_detail_time_label, 472);
    layoutIds.put(R.layout.view_store_list_filter_group, 473);
    layoutIds.put(R.layout.view_store_list_filter_search, 474);
    layoutIds.put(R.layout.view_store_list_product, 475);
    layoutIds.put(R.layout.view_store_selection_search, 476);
    layoutIds.put(R.layout.view_style_hint_filter_clothes_size_list, 477);
    layoutIds.put(R.layout.view_style_hint_filter_color_list, 478);
    layoutIds.put(R.layout.view_style_hint_filter_gender_list, 479);
    layoutIds.put(R.layout.view_style_hint_filter_model_height_list, 480);
    layoutIds.put(R.layout.view_style_hint_list_filter, 481);
    layoutIds.put(R.layout.view_style_hint_list_item_count, 482);
    layoutIds.put(R.layout.view_vertical_pager_indicator_item, 483);
    layoutIds.put(R.layout.view_withdrawal_from_app_membership, 484);
    // This is the last entry, and 485 here must equal both the entry count and the initial
    // capacity. A layout appended after it takes 486, and the constructor argument should be
    // raised to 486 to keep the arrays from regrowing.
    layoutIds.put(R.layout.web_navigation, 485);
    layoutIds.put(R.layout.activity_product, 486);
  }

    /**
     * Maps a layout id and its inflated view, or views, to a ViewDataBinding. Lookup runs in two
     * steps. layoutIds first turns the incoming id into a local LAYOUT_* number. A switch on that
     * number then checks the root view's tag and constructs the binding. An id that is not in
     * layoutIds returns null, while a known id with a null or mismatched tag throws.
     */
    /**
     * The LAYOUT_* numbers are local to this class and are not resource ids. Their value alone
     * decides which group of 50 in getDataBinder handles them, so renumbering one means moving its
     * case as well. Numbers 1 to 50 make up group 0, which is matched inline.
     */
    static final int LAYOUT_ACTIVITYCART = 1;

    static final int LAYOUT_ACTIVITYDEEPLINK = 2;

    static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 3;

    static final int LAYOUT_ACTIVITYHOME = 4;

    static final int LAYOUT_ACTIVITYNEWONBOARDING = 5;

    static final int LAYOUT_ACTIVITYONBOARDING = 6;

    static final int LAYOUT_ACTIVITYPERSONALIZEDSTORE = 7;

    static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 8;

    static final int LAYOUT_ACTIVITYREVIEWLIST = 9;

    static final int LAYOUT_ACTIVITYSETTING = 10;

    static final int LAYOUT_ACTIVITYSTARTUP = 11;

    static final int LAYOUT_ACTIVITYWEBVIEW = 12;

    static final int LAYOUT_ANNOTATIONER = 13;

    static final int LAYOUT_CELLACCOUNTMENUITEM = 14;

    static final int LAYOUT_CELLACCOUNTMENUITEMWITHSUBTITLE = 15;

    static final int LAYOUT_CELLACCOUNTMENUSECTIONHEADER = 16;

    static final int LAYOUT_CELLAPPSETTINGMENUITEM = 17;

    static final int LAYOUT_CELLBANNERIMAGE = 18;

    static final int LAYOUT_CELLBARCODEFAILURE = 19;

    static final int LAYOUT_CELLBARCODEPRODUCT = 20;

    static final int LAYOUT_CELLBODYLAYOUTDATA = 21;

    static final int LAYOUT_CELLBOTTOMFAQ = 22;

    static final int LAYOUT_CELLBOTTOMLINKTEXT = 23;

    static final int LAYOUT_CELLCART = 24;

    static final int LAYOUT_CELLCARTFOOTER = 25;

    static final int LAYOUT_CELLCATEGORYBANNER = 26;

    static final int LAYOUT_CELLCATEGORYHEADERDATA = 27;

    static final int LAYOUT_CELLCATEGORYIMAGEPLUSTEXT = 28;

    static final int LAYOUT_CELLCATEGORYLINKLIST = 29;

    static final int LAYOUT_CELLCATEGORYSUGGESTION = 30;

    static final int LAYOUT_CELLCOUPON = 31;

    static final int LAYOUT_CELLCOUPONDETAIL = 32;

    static final int LAYOUT_CELLCOUPONEMPTY = 33;

    static final int LAYOUT_CELLCOUPONFAILURE = 34;

    static final int LAYOUT_CELLCOUPONPLACEHOLDER = 35;

    static final int LAYOUT_CELLCOUPONPROMOTIONITEM = 36;

    static final int LAYOUT_CELLCOUPONSECTIONHEADER = 37;

    static final int LAYOUT_CELLDEFAULTSTYLINGLISTITEM = 38;

    static final int LAYOUT_CELLDEFAULTSTYLINGLISTITEMS = 39;

    static final int LAYOUT_CELLFAVORITEACTIONMENU = 40;

    static final int LAYOUT_CELLFAVORITEACTIONMENULOADING = 41;

    static final int LAYOUT_CELLFAVORITEFAILURE = 42;

    static final int LAYOUT_CELLFAVORITEPRODUCT = 43;

    static final int LAYOUT_CELLFAVORITEPRODUCTEMPTY = 44;

    static final int LAYOUT_CELLFAVORITEPRODUCTPLACEHOLDER = 45;

    static final int LAYOUT_CELLFAVORITESELECTION = 46;

    static final int LAYOUT_CELLFAVORITESIZESELECTION = 47;

    static final int LAYOUT_CELLFEATURELISTITEM = 48;

    static final int LAYOUT_CELLFEATURESUGGESTION = 49;

    static final int LAYOUT_CELLFEATUREDITEMLIST = 50;

    /**
     * 51 opens group 1, which runs to 100. Groups 0 and 1 are the only ones matched inline in
     * getDataBinder.
     */
    static final int LAYOUT_CELLFILTERCOLORCHECKBOX = 51;

    static final int LAYOUT_CELLFILTEREXPANDABLE = 52;

    static final int LAYOUT_CELLFILTERFLAGCHECKBOX = 53;

    static final int LAYOUT_CELLFILTERGROUP = 54;

    static final int LAYOUT_CELLFILTERITEM = 55;

    static final int LAYOUT_CELLFILTERSIZECHECKBOX = 56;

    static final int LAYOUT_CELLFLOATINGTICKER = 57;

    static final int LAYOUT_CELLFLOWERADDTOCARTDESCRIPTIONITEM = 58;

    static final int LAYOUT_CELLHOMEBANNER = 59;

    static final int LAYOUT_CELLHOMEBANNERCOLLECTION = 60;

    static final int LAYOUT_CELLHOMECATEGORY = 61;

    static final int LAYOUT_CELLHOMECATEGORYGROUP = 62;

    static final int LAYOUT_CELLHOMECATEGORYITEM = 63;

    static final int LAYOUT_CELLHOMECATEGORYMODULEITEMVIEW = 64;

    static final int LAYOUT_CELLHOMECATEGORYMODULEVIEW = 65;

    static final int LAYOUT_CELLHOMEEMERGENCY = 66;

    static final int LAYOUT_CELLHOMEFOOTER = 67;

    static final int LAYOUT_CELLHOMEGAP = 68;

    static final int LAYOUT_CELLHOMEHEADER = 69;

    static final int LAYOUT_CELLHOMEIMAGEPLUSTEXT = 70;

    static final int LAYOUT_CELLHOMEIMAGEPLUSTEXTWITHMARGIN = 71;

    static final int LAYOUT_CELLHOMELINKLIST = 72;

    static final int LAYOUT_CELLHOMELINKTEXT = 73;

    static final int LAYOUT_CELLHOMEMEDIABANNER = 74;

    static final int LAYOUT_CELLHOMEMEDIABANNERHORIZONTALPAGERITEM = 75;

    static final int LAYOUT_CELLHOMEMEDIABANNERVERTICALLINKTEXT = 76;

    static final int LAYOUT_CELLHOMEMEDIABANNERVERTICALPAGERITEM = 77;

    static final int LAYOUT_CELLHOMEMEDIACAROUSEL = 78;

    static final int LAYOUT_CELLHOMENEWRECOMMENDATION = 79;

    static final int LAYOUT_CELLHOMENOITEM = 80;

    static final int LAYOUT_CELLHOMEPERSONALIZEDSTORE = 81;

    static final int LAYOUT_CELLHOMEPRODUCTCOLLECTION = 82;

    static final int LAYOUT_CELLHOMEPRODUCTSIMPLE = 83;

    static final int LAYOUT_CELLHOMERANKING = 84;

    static final int LAYOUT_CELLHOMERECENTLYVIEWED = 85;

    static final int LAYOUT_CELLHOMERECOMMENDATION = 86;

    static final int LAYOUT_CELLHOMESINGLEMEDIA = 87;

    static final int LAYOUT_CELLHOMESTYLING = 88;

    static final int LAYOUT_CELLHORIZONTALRULERITEM = 89;

    static final int LAYOUT_CELLIMARKITEM = 90;

    static final int LAYOUT_CELLIMAGEITEM = 91;

    static final int LAYOUT_CELLIMAGEPLUSTEXTCOLLECTION = 92;

    static final int LAYOUT_CELLIMAGEPLUSTEXTCOLLECTIONDATA = 93;

    static final int LAYOUT_CELLIMAGEPLUSTEXTHORIZONTALBOTTOMSHEET = 94;

    static final int LAYOUT_CELLIMAGEPLUSTEXTLINEUP = 95;

    static final int LAYOUT_CELLIQCHATSETTINGMENUITEM = 96;

    static final int LAYOUT_CELLITEMBULLETTEXT = 97;

    static final int LAYOUT_CELLKEYWORDSUGGESTION = 98;

    static final int LAYOUT_CELLLISTEMPTY = 99;

    static final int LAYOUT_CELLLISTIMAGETEXTBOTTOMSHEET = 100;

    /**
     * On the single-view path, 407 falls in group 8, since (407 - 1) / 50 = 8. It is also one of
     * the three ids matched directly by the View[] overload.
     */
    static final int LAYOUT_PRODUCTRECOMMENDATIONITEM = 407;

    /**
     * Like 407, this falls in group 8 on the single-view path, since (418 - 1) / 50 = 8. It is
     * also matched by the View[] overload.
     */
    static final int LAYOUT_VIEWBARCODE = 418;

    /**
     * On the single-view path this falls in group 9, since (464 - 1) / 50 = 9. It is also matched
     * by the View[] overload.
     */
    static final int LAYOUT_VIEWSIMILARPRODUCTS = 464;


    /**
     * Returns a new binding for a view inflated from layoutId. Returns null when the id is not
     * handled, and throws when the id is handled but the view's tag is null or belongs to another
     * layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        // Translates the layoutId argument into this class's LAYOUT_* numbering, which all the
        // switches below are keyed on.
        int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper does not
        // know the layoutId. Every LAYOUT_* value must therefore stay above zero. A negative
        // stored value would also skip binding, because the test is strictly greater than zero.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag is refused before any layout is matched. It raises a plain
            // RuntimeException, not the IllegalArgumentException used for a wrong tag. This holds
            // for every id in layoutIds, including ids whose group later yields null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Declared final and left unassigned. Every path through the switch below must assign
            // it exactly once or throw, and Java's definite-assignment rule enforces this. A new
            // case that neither assigns nor throws will not build.
            final ViewDataBinding dataBinder;
            // Layouts are dispatched in groups of 50; groups past the second are handled by helper methods.
            switch((localizedLayoutId - 1) / 50) {
                // Group 0 holds localized ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0,
                // while 51 gives (51 - 1) / 50 = 1. Subtracting one keeps each multiple of 50 in
                // the group it ends rather than starting the next. A case whose LAYOUT_* value
                // computes to a different group is never reached from here.
                case 0:
                {
                    switch(localizedLayoutId) {
                        case  LAYOUT_ACTIVITYCART: {
                            // The tag checked is the whole string the layout's root view must
                            // carry: "layout/", the layout name and "_0". Only this exact string
                            // is accepted. String.equals returns false for a tag that is not a
                            // String, so such a tag also reaches the throw below.
                            if ("layout/activity_cart_0".equals(tag)) {
                                dataBinder = new FrameContainerBindingImpl(view, component);
                                break;
                            }
                            // Thrown when the layoutId maps to activity_cart but the view's tag
                            // names something else. This stops a view inflated from one layout
                            // from being bound with another layout's binding class. The message
                            // carries the tag actually received. Every case below repeats this
                            // check-then-throw pattern with its own layout name.
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_cart is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYDEEPLINK: {
                            if ("layout/activity_deep_link_0".equals(tag)) {
                                dataBinder = new ContainerBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_deep_link is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
                            if ("layout/activity_fragment_container_0".equals(tag)) {
                                dataBinder = new FrameBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_fragment_container is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYHOME: {
                            if ("layout/activity_home_0".equals(tag)) {
                                dataBinder = new ActivityHomeBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_home is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYNEWONBOARDING: {
                            if ("layout/activity_new_onboarding_0".equals(tag)) {
                                dataBinder = new OnboardingContinueBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_new_onboarding is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYONBOARDING: {
                            if ("layout/activity_onboarding_0".equals(tag)) {
                                dataBinder = new TabsBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_onboarding is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYPERSONALIZEDSTORE: {
                            if ("layout/activity_personalized_store_0".equals(tag)) {
                                dataBinder = new FrameBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_personalized_store is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
                            if ("layout/activity_product_search_0".equals(tag)) {
                                dataBinder = new CoordinatorBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_search is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYREVIEWLIST: {
                            if ("layout/activity_review_list_0".equals(tag)) {
                                dataBinder = new CoordinatorBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_review_list is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYSETTING: {
                            if ("layout/activity_setting_0".equals(tag)) {
                                dataBinder = new CardListViewModel(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_setting is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYSTARTUP: {
                            if ("layout/activity_startup_0".equals(tag)) {
                                dataBinder = new LottieBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_startup is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYWEBVIEW: {
                            if ("layout/activity_webview_0".equals(tag)) {
                                dataBinder = new CoordinatorLayoutBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_webview is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ANNOTATIONER: {
                            if ("layout/annotation_er_0".equals(tag)) {
                                dataBinder = new OptionItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for annotation_er is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLACCOUNTMENUITEM: {
                            if ("layout/cell_account_menu_item_0".equals(tag)) {
                                dataBinder = new CellAccountMenuItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_account_menu_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLACCOUNTMENUITEMWITHSUBTITLE: {
                            if ("layout/cell_account_menu_item_with_sub_title_0".equals(tag)) {
                                dataBinder = new AccountMenuBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_account_menu_item_with_sub_title is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLACCOUNTMENUSECTIONHEADER: {
                            if ("layout/cell_account_menu_section_header_0".equals(tag)) {
                                dataBinder = new DimensionBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_account_menu_section_header is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLAPPSETTINGMENUITEM: {
                            if ("layout/cell_app_setting_menu_item_0".equals(tag)) {
                                dataBinder = new MenuItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_app_setting_menu_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBANNERIMAGE: {
                            if ("layout/cell_banner_image_0".equals(tag)) {
                                dataBinder = new ImageOnlyBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_banner_image is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBARCODEFAILURE: {
                            if ("layout/cell_barcode_failure_0".equals(tag)) {
                                dataBinder = new ErrorButtonBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_barcode_failure is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBARCODEPRODUCT: {
                            if ("layout/cell_barcode_product_0".equals(tag)) {
                                dataBinder = new WishlistItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_barcode_product is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBODYLAYOUTDATA: {
                            if ("layout/cell_body_layout_data_0".equals(tag)) {
                                dataBinder = new LabelBinding5(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_body_layout_data is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBOTTOMFAQ: {
                            if ("layout/cell_bottom_faq_0".equals(tag)) {
                                dataBinder = new SectionsBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_bottom_faq is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBOTTOMLINKTEXT: {
                            if ("layout/cell_bottom_link_text_0".equals(tag)) {
                                dataBinder = new CellBottomLinkTextBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_bottom_link_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCART: {
                            if ("layout/cell_cart_0".equals(tag)) {
                                dataBinder = new VariantSelectorBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_cart is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCARTFOOTER: {
                            if ("layout/cell_cart_footer_0".equals(tag)) {
                                dataBinder = new OrderSummaryBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_cart_footer is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYBANNER: {
                            if ("layout/cell_category_banner_0".equals(tag)) {
                                dataBinder = new RecyclerBinding17(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_category_banner is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYHEADERDATA: {
                            if ("layout/cell_category_header_data_0".equals(tag)) {
                                dataBinder = new TextRowBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_category_header_data is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYIMAGEPLUSTEXT: {
                            if ("layout/cell_category_image_plus_text_0".equals(tag)) {
                                dataBinder = new ProductVideoBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_category_image_plus_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYLINKLIST: {
                            if ("layout/cell_category_link_list_0".equals(tag)) {
                                dataBinder = new CategoryItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_category_link_list is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYSUGGESTION: {
                            if ("layout/cell_category_suggestion_0".equals(tag)) {
                                dataBinder = new SuggestionItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_category_suggestion is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPON: {
                            if ("layout/cell_coupon_0".equals(tag)) {
                                dataBinder = new CouponItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_coupon is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONDETAIL: {
                            if ("layout/cell_coupon_detail_0".equals(tag)) {
                                dataBinder = new CouponCardBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_coupon_detail is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONEMPTY: {
                            if ("layout/cell_coupon_empty_0".equals(tag)) {
                                dataBinder = new EmptyRowBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_coupon_empty is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONFAILURE: {
                            if ("layout/cell_coupon_failure_0".equals(tag)) {
                                dataBinder = new ErrorButtonBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_coupon_failure is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONPLACEHOLDER: {
                            if ("layout/cell_coupon_placeholder_0".equals(tag)) {
                                dataBinder = new CouponBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_coupon_placeholder is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONPROMOTIONITEM: {
                            if ("layout/cell_coupon_promotion_item_0".equals(tag)) {
                                dataBinder = new ViewingProduct(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_coupon_promotion_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONSECTIONHEADER: {
                            if ("layout/cell_coupon_section_header_0".equals(tag)) {
                                dataBinder = new CouponTypeBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_coupon_section_header is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLDEFAULTSTYLINGLISTITEM: {
                            if ("layout/cell_default_styling_list_item_0".equals(tag)) {
                                dataBinder = new ThumbnailItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_default_styling_list_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLDEFAULTSTYLINGLISTITEMS: {
                            if ("layout/cell_default_styling_list_items_0".equals(tag)) {
                                dataBinder = new ThumbnailItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_default_styling_list_items is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEACTIONMENU: {
                            if ("layout/cell_favorite_action_menu_0".equals(tag)) {
                                dataBinder = new CellFavoriteActionMenuBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_favorite_action_menu is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEACTIONMENULOADING: {
                            if ("layout/cell_favorite_action_menu_loading_0".equals(tag)) {
                                dataBinder = new ImageBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_favorite_action_menu_loading is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEFAILURE: {
                            if ("layout/cell_favorite_failure_0".equals(tag)) {
                                dataBinder = new ErrorButtonBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_favorite_failure is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEPRODUCT: {
                            if ("layout/cell_favorite_product_0".equals(tag)) {
                                dataBinder = new ProductItemBinding7(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_favorite_product is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEPRODUCTEMPTY: {
                            if ("layout/cell_favorite_product_empty_0".equals(tag)) {
                                dataBinder = new ThreeItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_favorite_product_empty is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEPRODUCTPLACEHOLDER: {
                            if ("layout/cell_favorite_product_placeholder_0".equals(tag)) {
                                dataBinder = new ProductImageBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_favorite_product_placeholder is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITESELECTION: {
                            if ("layout/cell_favorite_selection_0".equals(tag)) {
                                dataBinder = new ColorSizeBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_favorite_selection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITESIZESELECTION: {
                            if ("layout/cell_favorite_size_selection_0".equals(tag)) {
                                dataBinder = new ProductFavoriteBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_favorite_size_selection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFEATURELISTITEM: {
                            if ("layout/cell_feature_list_item_0".equals(tag)) {
                                dataBinder = new DividedListBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_feature_list_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFEATURESUGGESTION: {
                            if ("layout/cell_feature_suggestion_0".equals(tag)) {
                                dataBinder = new SuggestionBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_feature_suggestion is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFEATUREDITEMLIST: {
                            if ("layout/cell_featured_item_list_0".equals(tag)) {
                                dataBinder = new VideoImageBinding5(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_featured_item_list is invalid. Received: ", tag));
                        }
                        // Every id from 1 to 50 has a case above, so this runs only if one of
                        // those cases is removed. The caller then receives null rather than an
                        // exception.
                        default: {
                            dataBinder = null;
                            break;
                        }
                    }
                    // This break leaves the outer switch; the breaks inside the cases only leave
                    // the inner one. Without it, control would fall into case 1 and assign the
                    // final dataBinder a second time.
                    break;
                }
                case 1:
                {
                    switch(localizedLayoutId) {
                        case  LAYOUT_CELLFILTERCOLORCHECKBOX: {
                            if ("layout/cell_filter_color_checkbox_0".equals(tag)) {
                                dataBinder = new CheckBackgroundBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_filter_color_checkbox is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTEREXPANDABLE: {
                            if ("layout/cell_filter_expandable_0".equals(tag)) {
                                dataBinder = new ExpandableBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_filter_expandable is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTERFLAGCHECKBOX: {
                            if ("layout/cell_filter_flag_checkbox_0".equals(tag)) {
                                dataBinder = new CheckboxSettingBindingImpl(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_filter_flag_checkbox is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTERGROUP: {
                            if ("layout/cell_filter_group_0".equals(tag)) {
                                dataBinder = new SectionBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_filter_group is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTERITEM: {
                            if ("layout/cell_filter_item_0".equals(tag)) {
                                dataBinder = new FilterSectionBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_filter_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTERSIZECHECKBOX: {
                            if ("layout/cell_filter_size_checkbox_0".equals(tag)) {
                                dataBinder = new CheckBoxBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_filter_size_checkbox is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFLOATINGTICKER: {
                            if ("layout/cell_floating_ticker_0".equals(tag)) {
                                dataBinder = new CmsLinkBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_floating_ticker is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFLOWERADDTOCARTDESCRIPTIONITEM: {
                            if ("layout/cell_flower_add_to_cart_description_item_0".equals(tag)) {
                                dataBinder = new NoticeTextBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_flower_add_to_cart_description_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEBANNER: {
                            if ("layout/cell_home_banner_0".equals(tag)) {
                                dataBinder = new ImageRowBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_banner is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEBANNERCOLLECTION: {
                            if ("layout/cell_home_banner_collection_0".equals(tag)) {
                                dataBinder = new ImageButtonsBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_banner_collection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORY: {
                            if ("layout/cell_home_category_0".equals(tag)) {
                                dataBinder = new TagsBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_category is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORYGROUP: {
                            if ("layout/cell_home_category_group_0".equals(tag)) {
                                dataBinder = new ProductCategoryBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_category_group is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORYITEM: {
                            if ("layout/cell_home_category_item_0".equals(tag)) {
                                dataBinder = new ConstraintTextBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_category_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORYMODULEITEMVIEW: {
                            if ("layout/cell_home_category_module_item_view_0".equals(tag)) {
                                dataBinder = new ImageCardBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_category_module_item_view is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORYMODULEVIEW: {
                            if ("layout/cell_home_category_module_view_0".equals(tag)) {
                                dataBinder = new ContentRecyclerBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_category_module_view is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEEMERGENCY: {
                            if ("layout/cell_home_emergency_0".equals(tag)) {
                                dataBinder = new ImageActionBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_emergency is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEFOOTER: {
                            if ("layout/cell_home_footer_0".equals(tag)) {
                                dataBinder = new TextBindingImpl(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_footer is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEGAP: {
                            if ("layout/cell_home_gap_0".equals(tag)) {
                                dataBinder = new PlaceholderBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_gap is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEHEADER: {
                            if ("layout/cell_home_header_0".equals(tag)) {
                                dataBinder = new SingleTextBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_header is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEIMAGEPLUSTEXT: {
                            if ("layout/cell_home_image_plus_text_0".equals(tag)) {
                                dataBinder = new PriceInfoBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_image_plus_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEIMAGEPLUSTEXTWITHMARGIN: {
                            if ("layout/cell_home_image_plus_text_with_margin_0".equals(tag)) {
                                dataBinder = new TextInfoBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_image_plus_text_with_margin is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMELINKLIST: {
                            if ("layout/cell_home_link_list_0".equals(tag)) {
                                dataBinder = new IconButtonBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_link_list is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMELINKTEXT: {
                            if ("layout/cell_home_link_text_0".equals(tag)) {
                                dataBinder = new NoticeTextBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_link_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIABANNER: {
                            if ("layout/cell_home_media_banner_0".equals(tag)) {
                                dataBinder = new PagerBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_media_banner is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIABANNERHORIZONTALPAGERITEM: {
                            if ("layout/cell_home_media_banner_horizontal_pager_item_0".equals(tag)) {
                                dataBinder = new VideoPlayerBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_media_banner_horizontal_pager_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIABANNERVERTICALLINKTEXT: {
                            if ("layout/cell_home_media_banner_vertical_link_text_0".equals(tag)) {
                                dataBinder = new RecyclerViewBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_media_banner_vertical_link_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIABANNERVERTICALPAGERITEM: {
                            if ("layout/cell_home_media_banner_vertical_pager_item_0".equals(tag)) {
                                dataBinder = new OnboardingBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_media_banner_vertical_pager_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIACAROUSEL: {
                            if ("layout/cell_home_media_carousel_0".equals(tag)) {
                                dataBinder = new TabPagerBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_media_carousel is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMENEWRECOMMENDATION: {
                            if ("layout/cell_home_new_recommendation_0".equals(tag)) {
                                dataBinder = new ContentButtonBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_new_recommendation is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMENOITEM: {
                            if ("layout/cell_home_no_item_0".equals(tag)) {
                                dataBinder = new PlaceholderBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_no_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEPERSONALIZEDSTORE: {
                            if ("layout/cell_home_personalized_store_0".equals(tag)) {
                                dataBinder = new StoreSearchFilterBindingImpl(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_personalized_store is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEPRODUCTCOLLECTION: {
                            if ("layout/cell_home_product_collection_0".equals(tag)) {
                                dataBinder = new ContentListBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_product_collection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEPRODUCTSIMPLE: {
                            if ("layout/cell_home_product_simple_0".equals(tag)) {
                                dataBinder = new ProductItemBinding5(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_product_simple is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMERANKING: {
                            if ("layout/cell_home_ranking_0".equals(tag)) {
                                dataBinder = new RecyclerListBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_ranking is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMERECENTLYVIEWED: {
                            if ("layout/cell_home_recently_viewed_0".equals(tag)) {
                                dataBinder = new SectionBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_recently_viewed is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMERECOMMENDATION: {
                            if ("layout/cell_home_recommendation_0".equals(tag)) {
                                dataBinder = new ProductBorderBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_recommendation is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMESINGLEMEDIA: {
                            if ("layout/cell_home_single_media_0".equals(tag)) {
                                dataBinder = new ItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_single_media is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMESTYLING: {
                            if ("layout/cell_home_styling_0".equals(tag)) {
                                dataBinder = new ContentListBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_home_styling is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHORIZONTALRULERITEM: {
                            if ("layout/cell_horizontal_ruler_item_0".equals(tag)) {
                                dataBinder = new MarginBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_horizontal_ruler_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMARKITEM: {
                            if ("layout/cell_i_mark_item_0".equals(tag)) {
                                dataBinder = new LabelBinding6(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_i_mark_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEITEM: {
                            if ("layout/cell_image_item_0".equals(tag)) {
                                dataBinder = new ThumbnailBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_image_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEPLUSTEXTCOLLECTION: {
                            if ("layout/cell_image_plus_text_collection_0".equals(tag)) {
                                dataBinder = new RecyclerViewBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_image_plus_text_collection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEPLUSTEXTCOLLECTIONDATA: {
                            if ("layout/cell_image_plus_text_collection_data_0".equals(tag)) {
                                dataBinder = new ListBinding9(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_image_plus_text_collection_data is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEPLUSTEXTHORIZONTALBOTTOMSHEET: {
                            if ("layout/cell_image_plus_text_horizontal_bottom_sheet_0".equals(tag)) {
                                dataBinder = new VideoImageBinding7(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_image_plus_text_horizontal_bottom_sheet is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEPLUSTEXTLINEUP: {
                            if ("layout/cell_image_plus_text_line_up_0".equals(tag)) {
                                dataBinder = new VideoImageBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_image_plus_text_line_up is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIQCHATSETTINGMENUITEM: {
                            if ("layout/cell_iq_chat_setting_menu_item_0".equals(tag)) {
                                dataBinder = new MenuItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_iq_chat_setting_menu_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLITEMBULLETTEXT: {
                            if ("layout/cell_item_bullet_text_0".equals(tag)) {
                                dataBinder = new DividerRowBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_item_bullet_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLKEYWORDSUGGESTION: {
                            if ("layout/cell_keyword_suggestion_0".equals(tag)) {
                                dataBinder = new SuggestionItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_keyword_suggestion is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLLISTEMPTY: {
                            if ("layout/cell_list_empty_0".equals(tag)) {
                                dataBinder = new SizeLabelBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_list_empty is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLLISTIMAGETEXTBOTTOMSHEET: {
                            if ("layout/cell_list_image_text_bottom_sheet_0".equals(tag)) {
                                dataBinder = new VideoImageBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_list_image_text_bottom_sheet is invalid. Received: ", tag));
                        }
                        // Ids 51 to 100 are all matched above. As in group 0, this branch runs
                        // only if a case is removed, and it yields null.
                        default: {
                            dataBinder = null;
                            break;
                        }
                    }
                    break;
                }
                // Ids 101 to 150. From here on, each group of 50 is passed whole to its own helper
                // method, along with the tag already read and checked non-null above.
                case 2:
                {
                    dataBinder = getBindingForLayouts101To150(component, view, localizedLayoutId, tag);
                    break;
                }
                // Ids 151 to 200.
                case 3:
                {
                    dataBinder = createProductCellBinding(component, view, localizedLayoutId, tag);
                    break;
                }
                // Ids 201 to 250.
                case 4:
                {
                    dataBinder = createBindingForLayout2(component, view, localizedLayoutId, tag);
                    break;
                }
                // Ids 251 to 300.
                case 5:
                {
                    dataBinder = createLayoutBinder(component, view, localizedLayoutId, tag);
                    break;
                }
                // Ids 301 to 350.
                case 6:
                {
                    dataBinder = createBindingForLayout(component, view, localizedLayoutId, tag);
                    break;
                }
                // Ids 351 to 400.
                case 7:
                {
                    dataBinder = bindingForLayoutId(component, view, localizedLayoutId, tag);
                    break;
                }
                // Ids 401 to 450. LAYOUT_PRODUCTRECOMMENDATIONITEM (407) and LAYOUT_VIEWBARCODE
                // (418) reach this helper when a single view is bound.
                case 8:
                {
                    dataBinder = createBinding2(component, view, localizedLayoutId, tag);
                    break;
                }
                // Ids 451 to 500, the last group handled. LAYOUT_VIEWSIMILARPRODUCTS (464) reaches
                // this helper when a single view is bound.
                case 9:
                {
                    dataBinder = createBinding3(component, view, localizedLayoutId, tag);
                    break;
                }
                // Localized ids above 500 reach this branch and produce null. Ids of 0 or below
                // never get here, because of the check before the switch.
                default: {
                    dataBinder = null;
                }
            }
            // Null here means no binding was produced for the id: an inline group had no matching
            // case, the id was above 500, or a helper returned null.
            return dataBinder;
        }
        // Reached when layoutId is not in layoutIds. In that case the view's tag is never
        // examined, so a null tag does not throw.
        return null;
    }

    /**
     * Variant for bindings built from several root views. It handles only three layouts and takes
     * its tag from the first view in the array.
     */
    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // An empty array returns null before any lookup, so views[0] below cannot go out of
        // bounds.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag decides the match. Tags on the remaining views are not
            // examined here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only three layouts are handled for a View array, and there is no default. Any other
            // known id, including 1 to 100, falls out of the switch and returns null from this
            // overload, even though the single-view overload binds it.
            switch(localizedLayoutId) {

                // 407 is matched directly here, without the grouping by 50 that the single-view
                // overload applies.
                case  LAYOUT_PRODUCTRECOMMENDATIONITEM: {
                    if ("layout/product_recommendation_item_0".equals(tag)) {
                        // These constructors take the component first and the whole views array
                        // second, the reverse of the single-view bindings' (view, component).
                        return new SimilarItemsBinding(component, views);
                    }
                    // A wrong tag on the first view throws here instead of returning null. As in
                    // the single-view path, a null tag has already thrown a RuntimeException
                    // above.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for product_recommendation_item is invalid. Received: ", tag));
                }

                // Same rule as the other two cases: a mismatched first-view tag throws rather than
                // returning null.
                case  LAYOUT_VIEWBARCODE: {
                    if ("layout/view_barcode_0".equals(tag)) {
                        return new ViewBarcodeBinding(component, views);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_barcode is invalid. Received: ", tag));
                }

                // The third and last multi-view layout. Its value, 464, is the highest LAYOUT_*
                // number shown.
                case  LAYOUT_VIEWSIMILARPRODUCTS: {
                    if ("layout/view_similar_products_0".equals(tag)) {
                        return new SimilarProductsBinding2(component, views);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_similar_products is invalid. Received: ", tag));
                }
            }
        }
        // Reached both for layoutIds unknown to layoutIds and for known ids that have no
        // multi-view case above.
        return null;
    }

    /**
     * Turns a tag string back into an id. It never throws: a null or unknown tag gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same "no layout" value that SparseIntArray.get yields for an
        // unknown id, so 0 is the one sentinel across this class.
        if (tag == null) {
            return 0;
        }
        // Lookup is by exact string equality, so a tag that differs in any character is not found
        // and gives 0.
        Integer tmpVal = LayoutIdLookup.layoutIdsByKey.get(tag);
        // The explicit null test is needed. Returning the Integer directly would auto-unbox a
        // missing entry and throw NullPointerException, whereas here an unknown tag yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps layout ids to their generated binding classes. This part covers ids 101 to 150, checking
     * each view's tag before building the binding for that id.
     */
  /*
   * Creates the binding for layout ids 101 to 150 after checking the view's tag;
   * returns null for any other id.
   */
  public static ViewDataBinding getBindingForLayouts101To150(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
      // Every case either returns a binding or throws, so no case falls through into the next. The
      // id alone decides which tag string is expected and which binding class is built.
      switch(layoutId) {
        // Ids in this block follow the alphabetical order of the layout names, from
        // cell_list_prodcut_item_bottom_sheet at 101 to cell_product_image_plus_text at 150. Each
        // number, tag string and binding class must stay together as one triple.
        case 101: {
          // The literal is the receiver of equals, so a null or non-String tag just fails the test
          // and reaches the throw instead of raising a NullPointerException. The match is exact
          // and case-sensitive, "_0" suffix included, and the layout name is spelled as written
          // here.
          if ("layout/cell_list_prodcut_item_bottom_sheet_0".equals(tag)) {
            // The binding is built on the same view whose tag was just checked, so that view must
            // be the root of the layout named in the tag.
            return new ProductCardBinding11(view, bindingComponent);
          }
          // The id is in this block's range but the tag disagrees, so this throws rather than
          // returning null. Null is kept for ids this block does not cover, so a tag mismatch is
          // never mistaken for an unknown id. The message includes the tag actually received.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_list_prodcut_item_bottom_sheet is invalid. Received: ", tag));
        }
        case 102: {
          // Binding class names do not follow layout names here, as with cell_loading_now becoming
          // FrameRowBinding. Pairing goes by id only, so renumbering a case without moving its tag
          // string would build the wrong binding class for that view.
          if ("layout/cell_loading_now_0".equals(tag)) {
            return new FrameRowBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_loading_now is invalid. Received: ", tag));
        }
        case 103: {
          if ("layout/cell_member_icon_item_0".equals(tag)) {
            return new MenuItemBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_member_icon_item is invalid. Received: ", tag));
        }
        case 104: {
          if ("layout/cell_member_item_0".equals(tag)) {
            return new ClickableTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_member_item is invalid. Received: ", tag));
        }
        case 105: {
          if ("layout/cell_member_payment_button_0".equals(tag)) {
            return new ActionButtonBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_member_payment_button is invalid. Received: ", tag));
        }
        case 106: {
          if ("layout/cell_message_empty_0".equals(tag)) {
            return new TagItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_message_empty is invalid. Received: ", tag));
        }
        case 107: {
          if ("layout/cell_message_failure_0".equals(tag)) {
            return new ErrorButtonBinding7(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_message_failure is invalid. Received: ", tag));
        }
        case 108: {
          if ("layout/cell_message_history_0".equals(tag)) {
            return new MessageBoxItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_message_history is invalid. Received: ", tag));
        }
        case 109: {
          if ("layout/cell_message_placeholder_0".equals(tag)) {
            return new ImageGroupBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_message_placeholder is invalid. Received: ", tag));
        }
        case 110: {
          if ("layout/cell_new_category_empty_0".equals(tag)) {
            return new SimpleContainerBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_category_empty is invalid. Received: ", tag));
        }
        case 111: {
          if ("layout/cell_new_home_banner_0".equals(tag)) {
            return new ImageActionBinding(view, bindingComponent);
          }
          // The message names the layout without the "layout/" prefix and "_0" suffix that the
          // check above requires.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_banner is invalid. Received: ", tag));
        }
        case 112: {
          if ("layout/cell_new_home_button_0".equals(tag)) {
            return new ToggleButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_button is invalid. Received: ", tag));
        }
        case 113: {
          if ("layout/cell_new_home_category_0".equals(tag)) {
            return new CategoriesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_category is invalid. Received: ", tag));
        }
        case 114: {
          if ("layout/cell_new_home_category_item_0".equals(tag)) {
            return new LinearTextBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_category_item is invalid. Received: ", tag));
        }
        case 115: {
          if ("layout/cell_new_home_image_plus_text_3_column_item_0".equals(tag)) {
            return new ProductDetailBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_image_plus_text_3_column_item is invalid. Received: ", tag));
        }
        case 116: {
          if ("layout/cell_new_home_image_plus_text_3_column_small_item_0".equals(tag)) {
            return new ProductInfoBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_image_plus_text_3_column_small_item is invalid. Received: ", tag));
        }
        case 117: {
          if ("layout/cell_new_home_image_plus_text_collection_header_0".equals(tag)) {
            return new ProductSummaryBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_image_plus_text_collection_header is invalid. Received: ", tag));
        }
        case 118: {
          if ("layout/cell_new_home_image_plus_text_container_0".equals(tag)) {
            return new HomeImageTextCollectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_image_plus_text_container is invalid. Received: ", tag));
        }
        case 119: {
          if ("layout/cell_new_home_link_list_0".equals(tag)) {
            return new FlexItemsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_link_list is invalid. Received: ", tag));
        }
        case 120: {
          if ("layout/cell_new_home_link_list_item_0".equals(tag)) {
            return new ButtonRowBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_link_list_item is invalid. Received: ", tag));
        }
        case 121: {
          if ("layout/cell_new_home_single_media_0".equals(tag)) {
            return new ContentLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_single_media is invalid. Received: ", tag));
        }
        case 122: {
          if ("layout/cell_new_home_single_media_item_0".equals(tag)) {
            return new ItemVideoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_single_media_item is invalid. Received: ", tag));
        }
        // For example, id 123 with tag "layout/cell_new_home_subtitle_module_0" returns a
        // SingleTextBinding9. The same id with tag "layout/cell_new_home_subtitle_module_1", or
        // with a null tag, throws IllegalArgumentException.
        case 123: {
          if ("layout/cell_new_home_subtitle_module_0".equals(tag)) {
            return new SingleTextBinding9(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_subtitle_module is invalid. Received: ", tag));
        }
        case 124: {
          if ("layout/cell_new_home_video_plus_text_container_0".equals(tag)) {
            return new PlayerInfoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_home_video_plus_text_container is invalid. Received: ", tag));
        }
        case 125: {
          if ("layout/cell_new_onboarding_category_item_0".equals(tag)) {
            return new CategoryItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_onboarding_category_item is invalid. Received: ", tag));
        }
        case 126: {
          if ("layout/cell_new_onboarding_fashion_taste_header_item_0".equals(tag)) {
            return new FashionTasteBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_onboarding_fashion_taste_header_item is invalid. Received: ", tag));
        }
        case 127: {
          if ("layout/cell_new_onboarding_fashion_taste_item_0".equals(tag)) {
            return new SelectionItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_onboarding_fashion_taste_item is invalid. Received: ", tag));
        }
        case 128: {
          if ("layout/cell_new_onboarding_gender_item_0".equals(tag)) {
            return new StrokeFrameItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_new_onboarding_gender_item is invalid. Received: ", tag));
        }
        case 129: {
          if ("layout/cell_next_model_product_header_item_0".equals(tag)) {
            return new RecyclerBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_next_model_product_header_item is invalid. Received: ", tag));
        }
        case 130: {
          if ("layout/cell_no_item_data_0".equals(tag)) {
            return new SingleLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_no_item_data is invalid. Received: ", tag));
        }
        case 131: {
          // The tag check compares characters one for one, so this layout name must be kept
          // exactly as spelled for views carrying it to match.
          if ("layout/cell_no_search_suggstion_0".equals(tag)) {
            return new SuggestionHeaderBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_no_search_suggstion is invalid. Received: ", tag));
        }
        case 132: {
          if ("layout/cell_normal_order_0".equals(tag)) {
            return new OrderReturnBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_normal_order is invalid. Received: ", tag));
        }
        case 133: {
          if ("layout/cell_notification_setting_menu_item_0".equals(tag)) {
            return new DeliverySegmentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_notification_setting_menu_item is invalid. Received: ", tag));
        }
        case 134: {
          if ("layout/cell_offline_0".equals(tag)) {
            return new ErrorButtonBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_offline is invalid. Received: ", tag));
        }
        case 135: {
          // Here cell_order_status_empty is built as ItemLoadingBinding, while cell_loading_now at
          // 102 is built as FrameRowBinding. Layout names give no hint of the class, so only the
          // id-to-class pairing counts.
          if ("layout/cell_order_status_empty_0".equals(tag)) {
            return new ItemLoadingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_order_status_empty is invalid. Received: ", tag));
        }
        case 136: {
          if ("layout/cell_product_0".equals(tag)) {
            return new ProductCardBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product is invalid. Received: ", tag));
        }
        case 137: {
          if ("layout/cell_product_ask_question_content_0".equals(tag)) {
            return new TitleTextBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_ask_question_content is invalid. Received: ", tag));
        }
        case 138: {
          if ("layout/cell_product_banner_0".equals(tag)) {
            return new ContentImageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_banner is invalid. Received: ", tag));
        }
        case 139: {
          if ("layout/cell_product_category_item_0".equals(tag)) {
            return new ChildCategoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_category_item is invalid. Received: ", tag));
        }
        case 140: {
          if ("layout/cell_product_category_search_0".equals(tag)) {
            return new VideoItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_category_search is invalid. Received: ", tag));
        }
        case 141: {
          if ("layout/cell_product_category_search_failure_0".equals(tag)) {
            return new ErrorBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_category_search_failure is invalid. Received: ", tag));
        }
        case 142: {
          if ("layout/cell_product_category_search_new_0".equals(tag)) {
            return new TitleBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_category_search_new is invalid. Received: ", tag));
        }
        case 143: {
          if ("layout/cell_product_category_search_placeholder_0".equals(tag)) {
            return new ImageBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_category_search_placeholder is invalid. Received: ", tag));
        }
        case 144: {
          if ("layout/cell_product_collection_item_0".equals(tag)) {
            return new RecyclerBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_collection_item is invalid. Received: ", tag));
        }
        case 145: {
          if ("layout/cell_product_color_0".equals(tag)) {
            return new ProductColorChipBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_color is invalid. Received: ", tag));
        }
        case 146: {
          if ("layout/cell_product_empty_0".equals(tag)) {
            return new ProductListSearchBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_empty is invalid. Received: ", tag));
        }
        case 147: {
          if ("layout/cell_product_failure_0".equals(tag)) {
            return new ErrorButtonBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_failure is invalid. Received: ", tag));
        }
        case 148: {
          if ("layout/cell_product_feature_item_0".equals(tag)) {
            return new ImageTextBinding7(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_feature_item is invalid. Received: ", tag));
        }
        case 149: {
          if ("layout/cell_product_image_0".equals(tag)) {
            return new ProductImageBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_image is invalid. Received: ", tag));
        }
        case 150: {
          if ("layout/cell_product_image_plus_text_0".equals(tag)) {
            return new GuidelineClickBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_image_plus_text is invalid. Received: ", tag));
        }
        // Any id outside 101 to 150, including zero and negative ids, lands here and returns null
        // without looking at the tag. Only ids in range can throw.
        default:
          return null;
      }
  }

    /**
     * Holds a static lookup from layout id and root-view tag to a binding instance. The method reads
     * no fields, so its result depends only on its arguments.
     */
  // Creates the binding for layout ids 151 to 200 after checking the root view's tag; null for other ids.
  public static ViewDataBinding createProductCellBinding(DataBindingComponent bindingComponent, View root, int id, Object tag) {
    // Ids are matched one by one, with no range arithmetic. So 150 and 201 both give null, while
    // every id from 151 to 200 has its own case. A new layout needs a case whose id, tag and
    // binding class all agree. Reusing an id already listed here fails to compile as a duplicate
    // case label.
    switch(id) {
      // Each case ties one id to one exact tag string and one binding class. The check is a plain,
      // case-sensitive string comparison: the "layout/" prefix, the layout name and the "_0"
      // suffix must all match. A tag differing only in its suffix is rejected like any other.
      case 151: {
        // The literal is the receiver of equals, so a null tag is never dereferenced. It fails the
        // match and reaches the throw below, where the message reads "Received: null". Every case
        // here works the same way.
        if ("layout/cell_product_item_about_content_0".equals(tag)) {
          // The root view and bindingComponent are handed to the constructor unchanged. This
          // method makes no check on either of them, so whatever is passed in, null included,
          // reaches the binding class as is. Only the tag is examined here.
          return new ProductMaterialBinding(root, bindingComponent);
        }
        // A known id with the wrong tag throws rather than returning null. This lets a caller tell
        // a root inflated from a different layout apart from an id this method does not handle.
        // The message carries the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for cell_product_item_about_content is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/cell_product_item_about_header_0".equals(tag)) {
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
      // Worked example: id 172 with tag "layout/cell_product_item_price_0" returns a
      // ProductTileBinding. The same id with "layout/cell_product_item_sizes_0" throws, even
      // though that tag is the accepted one for id 176. Id and tag must agree, not just be
      // individually known.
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
        if ("layout/cell_product_ticker_0".equals(tag)) {
          return new ActionBarBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for cell_product_ticker is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this line. Every case above either returns a binding or
    // throws, so no case falls through into the next. Null here means the id is not handled by
    // this method, not that a tag check failed.
    return null;
  }

    /**
     * Maps numeric layout ids to their binding classes. The static method below covers only ids 201 to
     * 250. Binding class names do not follow layout names: cell_store yields StockItemBinding, and
     * cell_product_title_item yields HeaderTextBinding. The pairing can be read only from the cases
     * themselves, not inferred from either name.
     */
    // Builds the binding for layout ids 201 to 250 after checking the root view's tag.
    public static ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case is self-contained: it returns or throws, so nothing falls through and the
        // order of cases has no effect. The case label, the expected tag string and the binding
        // class form one fixed triple. Moving any one of the three to another case would hand a
        // view to a binding meant for a different layout.
        switch (layoutId) {
            case 201: {
                // The literal is the receiver of equals, so a null tag on a root view without a
                // tag makes the check false. That ends in the exception below, not in a
                // NullPointerException. The match is exact, with no prefix matching, trimming or
                // case folding. Every tag here ends in "_0", and any other suffix for the same
                // layout is rejected.
                if ("layout/cell_product_title_item_0".equals(tag)) {
                    return new HeaderTextBinding(view, component);
                }
                // A wrong tag for a known id is a hard error rather than a null result. A mismatch
                // between the layout id and the view actually passed in surfaces at this point,
                // instead of later as a missing or wrong binding. The message includes the
                // received tag, which shows the layout the view really came from.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_title_item is invalid. Received: ", tag));
            }
            case 202: {
                if ("layout/cell_product_zoom_image_0".equals(tag)) {
                    return new ProductMediaBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_product_zoom_image is invalid. Received: ", tag));
            }
            case 203: {
                if ("layout/cell_provisional_order_0".equals(tag)) {
                    return new NoImageBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_provisional_order is invalid. Received: ", tag));
            }
            case 204: {
                if ("layout/cell_quantity_item_0".equals(tag)) {
                    return new RadioButtonBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_quantity_item is invalid. Received: ", tag));
            }
            case 205: {
                if ("layout/cell_query_relaxation_content_0".equals(tag)) {
                    return new SearchResultHeaderBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_query_relaxation_content is invalid. Received: ", tag));
            }
            case 206: {
                if ("layout/cell_query_relaxation_search_by_other_0".equals(tag)) {
                    return new ProductListSearchBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_query_relaxation_search_by_other is invalid. Received: ", tag));
            }
            case 207: {
                if ("layout/cell_ranking_product_0".equals(tag)) {
                    return new ProductItemBinding9(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_ranking_product is invalid. Received: ", tag));
            }
            case 208: {
                if ("layout/cell_ranking_product_footer_0".equals(tag)) {
                    return new EmptyItemBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_ranking_product_footer is invalid. Received: ", tag));
            }
            case 209: {
                if ("layout/cell_recommend_store_description_0".equals(tag)) {
                    return new DescriptionBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_recommend_store_description is invalid. Received: ", tag));
            }
            case 210: {
                if ("layout/cell_recommend_store_header_0".equals(tag)) {
                    return new ExpandableStoreBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_recommend_store_header is invalid. Received: ", tag));
            }
            case 211: {
                if ("layout/cell_recommend_store_item_margin_0".equals(tag)) {
                    return new SingleViewBinding4(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_recommend_store_item_margin is invalid. Received: ", tag));
            }
            case 212: {
                if ("layout/cell_region_setting_0".equals(tag)) {
                    return new RegionItemBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_region_setting is invalid. Received: ", tag));
            }
            case 213: {
                if ("layout/cell_regional_promotion_item_0".equals(tag)) {
                    return new TextStyleBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_regional_promotion_item is invalid. Received: ", tag));
            }
            case 214: {
                if ("layout/cell_review_0".equals(tag)) {
                    return new ReviewItemBinding2(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_review is invalid. Received: ", tag));
            }
            case 215: {
                if ("layout/cell_review_failure_0".equals(tag)) {
                    return new ErrorRetryBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_review_failure is invalid. Received: ", tag));
            }
            case 216: {
                if ("layout/cell_search_history_0".equals(tag)) {
                    return new CellSearchHistoryBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_search_history is invalid. Received: ", tag));
            }
            case 217: {
                if ("layout/cell_selectable_bottom_sheet_0".equals(tag)) {
                    return new ColorRadioButtonBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_selectable_bottom_sheet is invalid. Received: ", tag));
            }
            case 218: {
                if ("layout/cell_setup_production_item_bottom_sheet_0".equals(tag)) {
                    return new ProductCardBinding5(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_setup_production_item_bottom_sheet is invalid. Received: ", tag));
            }
            case 219: {
                if ("layout/cell_status_bar_notch_0".equals(tag)) {
                    return new StatusLabelBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_status_bar_notch is invalid. Received: ", tag));
            }
            case 220: {
                if ("layout/cell_store_0".equals(tag)) {
                    return new StockItemBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store is invalid. Received: ", tag));
            }
            case 221: {
                if ("layout/cell_store_change_sku_color_0".equals(tag)) {
                    return new ColorSwatchBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_change_sku_color is invalid. Received: ", tag));
            }
            case 222: {
                if ("layout/cell_store_change_sku_group_0".equals(tag)) {
                    return new ItemsCardBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_change_sku_group is invalid. Received: ", tag));
            }
            case 223: {
                if ("layout/cell_store_change_sku_length_0".equals(tag)) {
                    return new CheckableTextBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_change_sku_length is invalid. Received: ", tag));
            }
            case 224: {
                if ("layout/cell_store_change_sku_size_0".equals(tag)) {
                    return new CheckBoxTextBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_change_sku_size is invalid. Received: ", tag));
            }
            case 225: {
                if ("layout/cell_store_detail_name_0".equals(tag)) {
                    return new ImageTextBinding6(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_detail_name is invalid. Received: ", tag));
            }
            // Here the binding class name matches the layout name, unlike most cases in this
            // range.
            case 226: {
                if ("layout/cell_store_detail_subtitle_0".equals(tag)) {
                    return new TextOnlyBinding(view, component);
                }
                // Exact matching matters most around this id, because "layout/cell_store_0" shares
                // its stem "layout/cell_store_" with many later tags. For example, id 220 with tag
                // "layout/cell_store_empty_0" throws here. It does not fall through to id 232,
                // which owns that tag.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_detail_subtitle is invalid. Received: ", tag));
            }
            case 227: {
                if ("layout/cell_store_detail_text_0".equals(tag)) {
                    return new ItemTitleBinding2(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_detail_text is invalid. Received: ", tag));
            }
            // This tag and the one for id 229 differ only by the "_placeholder" ending. Because
            // equals is exact, each tag matches only its own case, so the two bindings cannot be
            // swapped by a tag that merely starts the same.
            case 228: {
                if ("layout/cell_store_detail_text_icon_0".equals(tag)) {
                    return new StoreInfoBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_detail_text_icon is invalid. Received: ", tag));
            }
            case 229: {
                // Ids 235 and 237 use different binding classes with similar names. The trailing
                // digit is part of the class name, and swapping the two would bind a view to the
                // wrong layout.
                if ("layout/cell_store_detail_text_icon_placeholder_0".equals(tag)) {
                    return new BorderImageBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_detail_text_icon_placeholder is invalid. Received: ", tag));
            }
            case 230: {
                if ("layout/cell_store_detail_time_0".equals(tag)) {
                    return new LabeledTableBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_detail_time is invalid. Received: ", tag));
            }
            case 231: {
                if ("layout/cell_store_detail_title_0".equals(tag)) {
                    return new TitleTextBinding(view, component);
                }
                // Last id in this range. Ids of 251 and above match no case and return null at the
                // end.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_detail_title is invalid. Received: ", tag));
            }
            case 232: {
                if ("layout/cell_store_empty_0".equals(tag)) {
                    return new CellStoreEmptyBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_empty is invalid. Received: ", tag));
            }
            case 233: {
                if ("layout/cell_store_failure_0".equals(tag)) {
                    return new ErrorButtonBinding2(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_failure is invalid. Received: ", tag));
            }
            case 234: {
                if ("layout/cell_store_header_0".equals(tag)) {
                    return new FilterButtonBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_header is invalid. Received: ", tag));
            }
            case 235: {
                if ("layout/cell_store_list_filter_department_checkbox_0".equals(tag)) {
                    return new CheckableItemBinding2(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_list_filter_department_checkbox is invalid. Received: ", tag));
            }
            case 236: {
                if ("layout/cell_store_list_filter_group_0".equals(tag)) {
                    return new CellStoreListFilterGroupBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_list_filter_group is invalid. Received: ", tag));
            }
            case 237: {
                if ("layout/cell_store_list_filter_parking_checkbox_0".equals(tag)) {
                    return new CheckableItemBinding3(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_list_filter_parking_checkbox is invalid. Received: ", tag));
            }
            case 238: {
                if ("layout/cell_store_list_filter_store_prefecture_radio_0".equals(tag)) {
                    return new RadioItemBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_list_filter_store_prefecture_radio is invalid. Received: ", tag));
            }
            case 239: {
                if ("layout/cell_store_list_filter_store_type_radio_0".equals(tag)) {
                    return new RadioFilterBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_list_filter_store_type_radio is invalid. Received: ", tag));
            }
            case 240: {
                if ("layout/cell_store_list_placeholder_0".equals(tag)) {
                    return new ImageRowBinding2(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_list_placeholder is invalid. Received: ", tag));
            }
            case 241: {
                if ("layout/cell_store_placeholder_0".equals(tag)) {
                    return new DividerGuidelineBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_placeholder is invalid. Received: ", tag));
            }
            case 242: {
                if ("layout/cell_store_selection_0".equals(tag)) {
                    return new StockStatusBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_selection is invalid. Received: ", tag));
            }
            case 243: {
                if ("layout/cell_store_selection_description_0".equals(tag)) {
                    return new DescriptionTextBindingImpl(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_selection_description is invalid. Received: ", tag));
            }
            case 244: {
                if ("layout/cell_store_selection_filter_0".equals(tag)) {
                    return new ToggleBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_selection_filter is invalid. Received: ", tag));
            }
            case 245: {
                if ("layout/cell_store_selection_location_0".equals(tag)) {
                    return new LocationBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_selection_location is invalid. Received: ", tag));
            }
            case 246: {
                if ("layout/cell_store_selection_product_0".equals(tag)) {
                    return new CellStoreSelectionProductBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_selection_product is invalid. Received: ", tag));
            }
            case 247: {
                if ("layout/cell_store_selection_search_0".equals(tag)) {
                    return new CellStoreSelectionSearchBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_selection_search is invalid. Received: ", tag));
            }
            case 248: {
                if ("layout/cell_store_selection_selected_store_0".equals(tag)) {
                    return new StoreSelectorBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_selection_selected_store is invalid. Received: ", tag));
            }
            case 249: {
                if ("layout/cell_store_selection_store_list_0".equals(tag)) {
                    return new StoresBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_store_selection_store_list is invalid. Received: ", tag));
            }
            case 250: {
                if ("layout/cell_storemode_product_0".equals(tag)) {
                    return new CardItemBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_storemode_product is invalid. Received: ", tag));
            }
        }
        // Only ids outside 201 to 250 reach this line, because every case above either returns a
        // binding or throws. A null result therefore means "this id is not in this range", never
        // "the tag was wrong". Callers must check for null and either try another lookup or fail
        // on their own.
        return null;
    }

    /**
     * Maps a layout id, plus the tag found on that layout's root view, to the binding object for that
     * layout. Both inputs must agree. The id picks the case, and the tag must be the exact string for
     * that same layout. Otherwise the call throws instead of binding a view of the wrong shape.
     */
  // Class contains all generated DataBinding class according to xml usage in app module,
  //  it checking xml in which tag
  //  and finding if there is appropriate ViewDataBinding if so, return the ViewDataBinding class

  private static final int LAYOUT_CELLSTYLEHINTALLFILTERHEADER = 251;

  /**
   * Layout ids here run consecutively from 251 to 300, one per layout. They must stay distinct,
   * because two equal values would give duplicate case labels in the switch and the class would
   * not compile. They must also equal the ids callers pass in.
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

  private static final int LAYOUT_EMPTYVIEW = 296;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGOUT = 297;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 298;

  private static final int LAYOUT_FRAGMENTAPPSETTING = 299;

  /**
   * This is the highest id handled. Any layoutId below 251 or above 300 matches no case and
   * reaches the final return null.
   */
  private static final int LAYOUT_FRAGMENTBARCODEINPUT = 300;

  /**
   * Static and keeps no state, and each successful call constructs a new binding. For a known id
   * it either returns a binding or throws. For an unknown id it returns null, so callers must
   * treat null as "not handled here". The argument order differs from the constructors:
   * remoteConfig comes first here, but second in every constructor call below.
   */
  public static ViewDataBinding createLayoutBinder(DataBindingComponent remoteConfig, View view, int layoutId, Object tag) {
    // Cases appear in ascending id order only for reading, so reordering them changes nothing.
    // Every case must end in a return or a throw. Without the throw, a wrong tag would fall
    // through into the next layout's check and fail with that other layout's message.
    switch (layoutId) {
      // The binding class for each layout is fixed here and cannot be derived from the names. This
      // header layout, for example, is bound by AccordionHeaderBinding. Renaming a layout means
      // editing both the tag literal and the error text in its case.
      case LAYOUT_CELLSTYLEHINTALLFILTERHEADER:
        // The literal is on the left, so a null tag compares false instead of throwing
        // NullPointerException, and null then reaches the throw below. Only the exact "_0" form is
        // accepted. Any other suffix, casing or extra text is rejected.
        if ("layout/cell_style_hint_all_filter_header_0".equals(tag)) {
          return new AccordionHeaderBinding(view, remoteConfig);
        }
        // The message names the layout the id points to and echoes the received tag. A mismatch
        // therefore shows which of the two inputs disagrees.
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_style_hint_all_filter_header is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTFILTERCLOTHESSIZE:
        if ("layout/cell_style_hint_filter_clothes_size_0".equals(tag)) {
          return new ClothesSizeFilterItemBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_style_hint_filter_clothes_size is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTFILTERCOLOR:
        if ("layout/cell_style_hint_filter_color_0".equals(tag)) {
          return new CheckBackgroundBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_style_hint_filter_color is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTFILTERGENDER:
        if ("layout/cell_style_hint_filter_gender_0".equals(tag)) {
          return new GenderFilterRadioBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_style_hint_filter_gender is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTFILTERMODELHEIGHT:
        if ("layout/cell_style_hint_filter_model_height_0".equals(tag)) {
          return new FilterRadioButtonBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_style_hint_filter_model_height is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTRESULTEMPTYDESCRIPTION:
        if ("layout/cell_style_hint_result_empty_description_0".equals(tag)) {
          return new EmptyStateBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_style_hint_result_empty_description is invalid. Received: ", tag));
      case LAYOUT_CELLSTYLEHINTSUBFILTERCHIP:
        if ("layout/cell_style_hint_subfilter_chip_0".equals(tag)) {
          return new TextButtonBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_style_hint_subfilter_chip is invalid. Received: ", tag));
      case LAYOUT_CELLSUGGESTIONHEADER:
        if ("layout/cell_suggestion_header_0".equals(tag)) {
          return new SuggestionHeaderBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_suggestion_header is invalid. Received: ", tag));
      case LAYOUT_CELLTRENDINGWORDS:
        if ("layout/cell_trending_words_0".equals(tag)) {
          return new TrendingWordBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_trending_words is invalid. Received: ", tag));
      case LAYOUT_CELLUSERSTYLINGLISTITEM:
        if ("layout/cell_user_styling_list_item_0".equals(tag)) {
          return new ProductInfoBinding3(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_user_styling_list_item is invalid. Received: ", tag));
      // The tags for ids 260 and 261 differ only by a trailing "s" ("..._list_item_0" against
      // "..._list_items_0"). Exact equals keeps them apart. A prefix or startsWith test would send
      // the singular tag into this case and bind ProductInfoBinding5 instead of
      // ProductInfoBinding3.
      case LAYOUT_CELLUSERSTYLINGLISTITEMS:
        if ("layout/cell_user_styling_list_items_0".equals(tag)) {
          return new ProductInfoBinding5(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_user_styling_list_items is invalid. Received: ", tag));
      case LAYOUT_CELLVIDEOPLUSTEXTBOTTOMSHEET:
        if ("layout/cell_video_plus_text_bottom_sheet_0".equals(tag)) {
          return new VideoBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_video_plus_text_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_CELLVIDEOSETTINGMENUITEM:
        if ("layout/cell_video_setting_menu_item_0".equals(tag)) {
          return new RadioMenuItemBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cell_video_setting_menu_item is invalid. Received: ", tag));
      case LAYOUT_CLEARALLFILTERS:
        if ("layout/clear_all_filters_0".equals(tag)) {
          return new ClickableTextBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for clear_all_filters is invalid. Received: ", tag));
      case LAYOUT_CONTENTSEARCH:
        if ("layout/content_search_0".equals(tag)) {
          return new PagerBinding3(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for content_search is invalid. Received: ", tag));
      case LAYOUT_DIALOGACCESSRESTRICTION:
        if ("layout/dialog_access_restriction_0".equals(tag)) {
          return new DialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_access_restriction is invalid. Received: ", tag));
      case LAYOUT_DIALOGBACKINSTOCKINFO:
        if ("layout/dialog_back_in_stock_info_0".equals(tag)) {
          return new BackInStockBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_back_in_stock_info is invalid. Received: ", tag));
      case LAYOUT_DIALOGBACKINSTOCKREGISTERCOMPLETED:
        if ("layout/dialog_back_in_stock_register_completed_0".equals(tag)) {
          return new NotificationBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_back_in_stock_register_completed is invalid. Received: ", tag));
      case LAYOUT_DIALOGCARTADDED:
        if ("layout/dialog_cart_added_0".equals(tag)) {
          return new ProductDetailBinding12(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_cart_added is invalid. Received: ", tag));
      // Ids 269, 270 and 271 all have tags starting with "layout/dialog_cart_added". Each one is
      // matched on its full string and bound by a different class (ProductDetailBinding12,
      // CartAddedBottomSheetBinding, ProductDetailBinding).
      case LAYOUT_DIALOGCARTADDEDBOTTOMSHEET:
        if ("layout/dialog_cart_added_bottom_sheet_0".equals(tag)) {
          return new DialogCartAddedBottomSheetBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_cart_added_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGCARTADDEDCOMPLETEBOTTOMSHEET:
        if ("layout/dialog_cart_added_complete_bottom_sheet_0".equals(tag)) {
          return new ProductDetailBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_cart_added_complete_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGCOUPONBARCODE:
        if ("layout/dialog_coupon_barcode_0".equals(tag)) {
          return new CouponBarcodeBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_coupon_barcode is invalid. Received: ", tag));
      case LAYOUT_DIALOGENABLEPUSHNOTIFICATION:
        if ("layout/dialog_enable_push_notification_0".equals(tag)) {
          return new BenefitCardBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_enable_push_notification is invalid. Received: ", tag));
      case LAYOUT_DIALOGFAVORITEACTIONMENU:
        if ("layout/dialog_favorite_action_menu_0".equals(tag)) {
          return new ProductListBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_favorite_action_menu is invalid. Received: ", tag));
      case LAYOUT_DIALOGFAVORITESELECTION:
        if ("layout/dialog_favorite_selection_0".equals(tag)) {
          return new ProgressListBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_favorite_selection is invalid. Received: ", tag));
      case LAYOUT_DIALOGFILTER:
        if ("layout/dialog_filter_0".equals(tag)) {
          return new SectionsBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_filter is invalid. Received: ", tag));
      case LAYOUT_DIALOGGENDERSWITCH:
        if ("layout/dialog_gender_switch_0".equals(tag)) {
          return new GendersBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_gender_switch is invalid. Received: ", tag));
      // Ids 278, 279 and 280 share the prefix "layout/dialog_login". As above, only the full tag
      // selects the case, so "dialog_login_caution_0" arriving with id 278 throws here rather than
      // binding LoginButtonsBinding.
      case LAYOUT_DIALOGLOGIN:
        if ("layout/dialog_login_0".equals(tag)) {
          return new LoginButtonsBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_login is invalid. Received: ", tag));
      case LAYOUT_DIALOGLOGINCAUTION:
        if ("layout/dialog_login_caution_0".equals(tag)) {
          return new LoginImarkBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_login_caution is invalid. Received: ", tag));
      case LAYOUT_DIALOGLOGINPROMOTION:
        if ("layout/dialog_login_promotion_0".equals(tag)) {
          return new MessageDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_login_promotion is invalid. Received: ", tag));
      case LAYOUT_DIALOGOFFLINEERRORBOTTOMSHEET:
        if ("layout/dialog_offline_error_bottom_sheet_0".equals(tag)) {
          return new OfflineDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_offline_error_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGPAYSETTINGBOTTOMSHEET:
        if ("layout/dialog_pay_setting_bottom_sheet_0".equals(tag)) {
          return new PaySettingDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_pay_setting_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGPICKUPSTORECHANGEBOTTOMSHEET:
        if ("layout/dialog_pickup_store_change_bottom_sheet_0".equals(tag)) {
          return new DialogPickupStoreChangeBottomSheetBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_pickup_store_change_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGPROMOTIONALINFOBANNER:
        if ("layout/dialog_promotional_info_banner_0".equals(tag)) {
          return new BannerBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_promotional_info_banner is invalid. Received: ", tag));
      case LAYOUT_DIALOGQUANTITY:
        if ("layout/dialog_quantity_0".equals(tag)) {
          return new QuantityListBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_quantity is invalid. Received: ", tag));
      case LAYOUT_DIALOGREGISTERBACKINSTOCK:
        if ("layout/dialog_register_back_in_stock_0".equals(tag)) {
          return new BackInStockBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_register_back_in_stock is invalid. Received: ", tag));
      case LAYOUT_DIALOGSELECTABLEBOTTOMSHEET:
        if ("layout/dialog_selectable_bottom_sheet_0".equals(tag)) {
          return new SectionHeaderBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_selectable_bottom_sheet is invalid. Received: ", tag));
      case LAYOUT_DIALOGSIMPLEMESSAGEBOTTOMSHEET:
        if ("layout/dialog_simple_message_bottom_sheet_0".equals(tag)) {
          return new DialogActionBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_simple_message_bottom_sheet is invalid. Received: ", tag));
      // The store-change-SKU layout is bound by LimitedPurchaseBinding. The pairing lives only in
      // this case, so code reaching the binding by layout name must expect this type.
      case LAYOUT_DIALOGSTORECHANGESKU:
        if ("layout/dialog_store_change_sku_0".equals(tag)) {
          return new LimitedPurchaseBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_store_change_sku is invalid. Received: ", tag));
      case LAYOUT_DIALOGSTORECHECKIN:
        if ("layout/dialog_store_checkin_0".equals(tag)) {
          return new CheckInStoreBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_store_checkin is invalid. Received: ", tag));
      case LAYOUT_DIALOGSTORECHECKINCOMPLETE:
        if ("layout/dialog_store_checkin_complete_0".equals(tag)) {
          return new StoreDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_store_checkin_complete is invalid. Received: ", tag));
      case LAYOUT_DIALOGSTOREINVENTORYPURCHASE:
        if ("layout/dialog_store_inventory_purchase_0".equals(tag)) {
          return new ServiceSettingsItemBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_store_inventory_purchase is invalid. Received: ", tag));
      case LAYOUT_DIALOGSTORELISTFILTER:
        if ("layout/dialog_store_list_filter_0".equals(tag)) {
          return new SearchResultsBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_store_list_filter is invalid. Received: ", tag));
      case LAYOUT_DIALOGTERMSOFUSEPRIVACYPOLICY:
        if ("layout/dialog_termsofuse_privacypolicy_0".equals(tag)) {
          return new DividerTextBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_termsofuse_privacypolicy is invalid. Received: ", tag));
      case LAYOUT_DIALOGWITHDRAWPAYMENT:
        if ("layout/dialog_withdraw_payment_0".equals(tag)) {
          return new LogoutDialogBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_withdraw_payment is invalid. Received: ", tag));
      // empty_view is bound by ProgressOverlayBinding, while the empty-description cell at id 256
      // uses EmptyStateBinding. The two are separate layouts with separate binding types.
      case LAYOUT_EMPTYVIEW:
        if ("layout/empty_view_0".equals(tag)) {
          return new ProgressOverlayBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for empty_view is invalid. Received: ", tag));
      // MembershipLogoutBindingImpl is built directly for the account logout layout. Like every
      // other case, it receives the same view and remoteConfig and nothing else.
      case LAYOUT_FRAGMENTACCOUNTLOGOUT:
        if ("layout/fragment_account_logout_0".equals(tag)) {
          return new MembershipLogoutBindingImpl(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_account_logout is invalid. Received: ", tag));
      case LAYOUT_FRAGMENTACCOUNTSETTING:
        if ("layout/fragment_account_setting_0".equals(tag)) {
          return new AccountBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_account_setting is invalid. Received: ", tag));
      case LAYOUT_FRAGMENTAPPSETTING:
        if ("layout/fragment_app_setting_0".equals(tag)) {
          return new AppBarListBinding2(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_app_setting is invalid. Received: ", tag));
      case LAYOUT_FRAGMENTBARCODEINPUT:
        if ("layout/fragment_barcode_input_0".equals(tag)) {
          return new BarcodeInputBinding(view, remoteConfig);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_barcode_input is invalid. Received: ", tag));
    }
    // Reached only when layoutId matches none of the 50 cases. No tag check happens on this path,
    // so an unknown id paired with a well-formed tag still yields null rather than an exception.
    return null;
  }

    /**
     * Maps a layout id, plus the tag on that layout's inflated root view, to the binding class
     * generated for it. Each of the 50 layouts here has its own class, and no class is used by two
     * cases, so this switch is the only place that ties a layout to its binding.
     */
    // Creates the binding for layout ids 301 to 350 after checking that the root view's tag matches the layout.
    public static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object obj) {
        // The cases run from 301 to 350 in alphabetical order of layout name, from
        // fragment_barcode_tutorial to fragment_style_book_list. Keeping that order makes a
        // skipped or repeated id easy to spot.
        switch (layoutId) {
            case 301:
                // The literal sits on the left, so a null tag compares as false rather than
                // throwing NullPointerException. A null tag then takes the same exception path as
                // a wrong one. Because obj is an Object, a tag that is not a String also fails to
                // match. The match is exact: only the "layout/" folder with the "_0" suffix
                // passes, and a tag with any other folder or suffix throws.
                if ("layout/fragment_barcode_tutorial_0".equals(obj)) {
                    return new FragmentBarcodeTutorialBinding(view, bindingComponent);
                }
                // This throws before any binding is built, so a view tree inflated from some other
                // layout never reaches this layout's binding constructor. The message gives the
                // layout name without the folder prefix and "_0" suffix, then the tag that was
                // actually received.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_barcode_tutorial is invalid. Received: ", obj));
            case 302:
                if ("layout/fragment_barcodereader_0".equals(obj)) {
                    return new ScannerScreenBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_barcodereader is invalid. Received: ", obj));
            case 303:
                if ("layout/fragment_cart_0".equals(obj)) {
                    return new FragmentCartBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_cart is invalid. Received: ", obj));
            case 304:
                if ("layout/fragment_category_0".equals(obj)) {
                    // Binding class names do not follow layout names here; fragment_category is
                    // bound by ToolbarBinding6. Rename or renumber a layout only together with its
                    // case, because the class name alone does not show which layout it serves.
                    return new ToolbarBinding6(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_category is invalid. Received: ", obj));
            case 305:
                if ("layout/fragment_child_category_0".equals(obj)) {
                    return new GenderTabBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_child_category is invalid. Received: ", obj));
            case 306:
                if ("layout/fragment_child_category_content_0".equals(obj)) {
                    return new RecyclerBinding12(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_child_category_content is invalid. Received: ", obj));
            case 307:
                if ("layout/fragment_coupon_list_0".equals(obj)) {
                    return new CouponListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_coupon_list is invalid. Received: ", obj));
            case 308:
                if ("layout/fragment_favorite_0".equals(obj)) {
                    return new AppBarTabBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_favorite is invalid. Received: ", obj));
            case 309:
                if ("layout/fragment_favorite_product_list_0".equals(obj)) {
                    return new SearchResultBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_favorite_product_list is invalid. Received: ", obj));
            case 310:
                if ("layout/fragment_force_update_0".equals(obj)) {
                    return new ToggleCardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_force_update is invalid. Received: ", obj));
            case 311:
                // fragment_home (311) and fragment_home_content (312) are separate layouts with
                // separate bindings. The exact tag match keeps a view of one from being wrapped in
                // the other's class.
                if ("layout/fragment_home_0".equals(obj)) {
                    return new HomeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_home is invalid. Received: ", obj));
            case 312:
                if ("layout/fragment_home_content_0".equals(obj)) {
                    return new RecyclerListBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_home_content is invalid. Received: ", obj));
            case 313:
                if ("layout/fragment_iq_chat_setting_0".equals(obj)) {
                    return new FragmentIqChatSettingBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_iq_chat_setting is invalid. Received: ", obj));
            case 314:
                if ("layout/fragment_login_0".equals(obj)) {
                    return new LoginFormBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_login is invalid. Received: ", obj));
            case 315:
                if ("layout/fragment_maintenance_mode_0".equals(obj)) {
                    return new FragmentMaintenanceModeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_maintenance_mode is invalid. Received: ", obj));
            case 316:
                if ("layout/fragment_member_0".equals(obj)) {
                    return new MemberBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_member is invalid. Received: ", obj));
            case 317:
                if ("layout/fragment_message_history_0".equals(obj)) {
                    return new RecyclerListBinding7(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_message_history is invalid. Received: ", obj));
            case 318:
                if ("layout/fragment_message_list_0".equals(obj)) {
                    // This binding is built like every other case, from the checked root view and
                    // the component passed in, with no extra arguments.
                    return new ProviderModule(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_message_list is invalid. Received: ", obj));
            case 319:
                if ("layout/fragment_new_category_content_0".equals(obj)) {
                    return new CategoryListBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_new_category_content is invalid. Received: ", obj));
            case 320:
                if ("layout/fragment_new_onboarding_category_0".equals(obj)) {
                    return new OnboardingCategoryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_new_onboarding_category is invalid. Received: ", obj));
            case 321:
                if ("layout/fragment_new_onboarding_fashion_taste_0".equals(obj)) {
                    return new OnboardingBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_new_onboarding_fashion_taste is invalid. Received: ", obj));
            case 322:
                if ("layout/fragment_new_onboarding_gender_0".equals(obj)) {
                    return new OnboardingHeaderBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_new_onboarding_gender is invalid. Received: ", obj));
            case 323:
                if ("layout/fragment_new_onboarding_push_notification_0".equals(obj)) {
                    // fragment_new_onboarding_push_notification (323) and fragment_onboarding
                    // (325) are different layouts with different binding classes. The similar
                    // names do not mean they can share a case.
                    return new OnboardingBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_new_onboarding_push_notification is invalid. Received: ", obj));
            case 324:
                if ("layout/fragment_notification_setting_0".equals(obj)) {
                    return new NotificationPermissionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_notification_setting is invalid. Received: ", obj));
            case 325:
                if ("layout/fragment_onboarding_0".equals(obj)) {
                    // fragment_onboarding has its own id and tag, separate from the
                    // fragment_new_onboarding_* layouts at 320 to 323.
                    return new EmptyStateBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding is invalid. Received: ", obj));
            case 326:
                if ("layout/fragment_order_status_list_0".equals(obj)) {
                    return new OrderStatusListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_order_status_list is invalid. Received: ", obj));
            case 327:
                if ("layout/fragment_permission_0".equals(obj)) {
                    return new FragmentPermissionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_permission is invalid. Received: ", obj));
            case 328:
                if ("layout/fragment_personalized_store_0".equals(obj)) {
                    return new FragmentPersonalizedStoreBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_personalized_store is invalid. Received: ", obj));
            case 329:
                if ("layout/fragment_product_0".equals(obj)) {
                    return new ProductBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_product is invalid. Received: ", obj));
            case 330:
                if ("layout/fragment_product_image_0".equals(obj)) {
                    return new ProductImageBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_product_image is invalid. Received: ", obj));
            case 331:
                if ("layout/fragment_product_list_recentlyviewed_0".equals(obj)) {
                    return new AppBarBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_product_list_recentlyviewed is invalid. Received: ", obj));
            case 332:
                if ("layout/fragment_product_list_recommendation_0".equals(obj)) {
                    return new ProductListBinding8(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_product_list_recommendation is invalid. Received: ", obj));
            case 333:
                if ("layout/fragment_product_list_tab_0".equals(obj)) {
                    return new HomeTabsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_product_list_tab is invalid. Received: ", obj));
            case 334:
                if ("layout/fragment_product_parent_0".equals(obj)) {
                    return new SingleLayoutBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_product_parent is invalid. Received: ", obj));
            case 335:
                if ("layout/fragment_product_search_0".equals(obj)) {
                    return new SearchViewBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_product_search is invalid. Received: ", obj));
            case 336:
                if ("layout/fragment_ranking_list_tab_0".equals(obj)) {
                    return new MainToolbarBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_ranking_list_tab is invalid. Received: ", obj));
            case 337:
                if ("layout/fragment_region_setting_0".equals(obj)) {
                    return new CollapsingListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_region_setting is invalid. Received: ", obj));
            case 338:
                if ("layout/fragment_review_0".equals(obj)) {
                    return new ReviewListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_review is invalid. Received: ", obj));
            case 339:
                if ("layout/fragment_search_0".equals(obj)) {
                    return new SearchBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search is invalid. Received: ", obj));
            case 340:
                if ("layout/fragment_search_contents_0".equals(obj)) {
                    return new ProductListBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search_contents is invalid. Received: ", obj));
            case 341:
                if ("layout/fragment_search_navigation_dialog_0".equals(obj)) {
                    return new FragmentSearchNavigationDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search_navigation_dialog is invalid. Received: ", obj));
            case 342:
                if ("layout/fragment_search_suggestion_0".equals(obj)) {
                    return new SearchSuggestionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search_suggestion is invalid. Received: ", obj));
            case 343:
                if ("layout/fragment_single_filter_0".equals(obj)) {
                    return new SearchResultsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_single_filter is invalid. Received: ", obj));
            case 344:
                if ("layout/fragment_startup_consent_0".equals(obj)) {
                    return new WelcomeBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_startup_consent is invalid. Received: ", obj));
            case 345:
                if ("layout/fragment_sticky_bottom_sheet_0".equals(obj)) {
                    return new SectionBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_sticky_bottom_sheet is invalid. Received: ", obj));
            case 346:
                if ("layout/fragment_store_details_0".equals(obj)) {
                    return new FragmentStoreDetailBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_store_details is invalid. Received: ", obj));
            case 347:
                if ("layout/fragment_store_list_0".equals(obj)) {
                    return new ProductListBinding9(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_store_list is invalid. Received: ", obj));
            case 348:
                if ("layout/fragment_store_selection_0".equals(obj)) {
                    return new ToolbarScreenBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_store_selection is invalid. Received: ", obj));
            case 349:
                if ("layout/fragment_storemode_0".equals(obj)) {
                    return new FragmentStoremodeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_storemode is invalid. Received: ", obj));
            case 350:
                if ("layout/fragment_style_book_list_0".equals(obj)) {
                    return new FragmentStyleBookListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_style_book_list is invalid. Received: ", obj));
            // An id outside 301 to 350 returns null without looking at the tag at all. A null
            // result therefore means only that the id is not handled here. A handled id with a
            // wrong tag always throws instead, so callers must tell these two outcomes apart.
            default:
                return null;
        }
    }

    /**
     * Maps a layout index and the root view's tag to the binding object for that layout. It handles
     * indexes 351 to 400, one case each, 50 in all.
     */
  // layoutId is the mapper's internal layout index, not a resource id
  public static ViewDataBinding bindingForLayoutId(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each matching case builds a new binding and nothing is cached. Two calls for the same view
    // and id therefore return two distinct objects. The view and component are passed to the
    // constructor as given, with no check made here.
    switch(layoutId) {
      // Case labels must stay unique, and Java rejects a duplicate label at compile time. A new
      // layout therefore needs an index not already used in this switch. Its case should follow
      // the same match-or-throw shape, so that a wrong tag is reported rather than falling through
      // to null.
      case 351: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw below rather than causing a NullPointerException. The tag must be a String
        // with exactly this text. A StringBuilder holding the same characters, a different letter
        // case, another prefix than "layout/" or another suffix than "_0" all fail the check.
        if ("layout/fragment_style_hint_all_filter_0".equals(tag)) {
          return new SectionsBinding(view, component);
        }
        // A null tag appears as "Received: null" in this message, because string concatenation
        // turns null into that text. The layout name in the message has to be kept in step with
        // the name inside the tag literal above it.
        throw new IllegalArgumentException("The tag for fragment_style_hint_all_filter is invalid. Received: " + tag);
      }
      case 352: {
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
        if ("layout/fragment_tell_us_about_you_0".equals(tag)) {
          // The class built for a case does not follow from the layout name. Here
          // fragment_tell_us_about_you gives WelcomeBinding. When renaming a layout or a binding
          // class, change the tag text, the message and the constructor together, and go by this
          // switch rather than by the names.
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
          return new LayoutBottomNavigationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_navigation is invalid. Received: " + tag);
      }
      case 364: {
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
      // This is the highest index handled. Adding a layout past it widens the range that reaches a
      // binding instead of the null at the end.
      case 400: {
        if ("layout/plp_header_0".equals(tag)) {
          return new OrderItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for plp_header is invalid. Received: " + tag);
      }
    }
    // Ids outside 351 to 400 end up here and return null rather than throwing. A caller must read
    // null as "no binding from this range", not as a failed bind. So an unknown id fails quietly,
    // while a known id with a wrong tag throws.
    return null;
  }

    /**
     * Maps a layout id and its root view tag to a generated binding class, covering ids 401 through
     * 450. Every id in that range has exactly one case, and each case accepts exactly one tag string.
     */
    /**
     * Builds the binding for one inflated view. The layout id selects the case, and the tag must
     * then name the same layout, so a view inflated from one layout can never be bound with
     * another layout's class. The result is null when the id is outside 401 to 450, and an
     * IllegalArgumentException is thrown when the id is known but the tag does not match. The
     * component is passed through to the binding constructor unchanged.
     */
    public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutID, Object tag) {

        // The cases are not in numeric order, which is harmless because a switch jumps straight to
        // the matching label. Every case ends in a return or a throw, so none falls through to the
        // next. A new case must keep that shape, or a bad tag would run the following case's check
        // instead of failing. Each id may appear only once, since a duplicate case label does not
        // compile.
        switch (layoutID) {
            case 403:
                // The literal is on the left so that a null tag makes equals return false instead
                // of throwing NullPointerException; a null tag therefore ends in the
                // IllegalArgumentException below. The match is exact and case-sensitive, and only
                // the "_0" variant of the layout is accepted here. A tag such as
                // "layout/plp_media_enhancement_er_1" is rejected even though the id matches.
                if ("layout/plp_media_enhancement_er_0".equals(tag)) {
                    return new VideoEnhancementBinding(view, component);
                }
                // The message names the layout without the "layout/" prefix and the "_0" suffix,
                // and appends whatever tag was received, so a mismatch shows which layout the id
                // expected next to the tag actually found. All the other cases follow this same
                // pattern.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for plp_media_enhancement_er is invalid. Received: ", tag));
            case 419:
                if ("layout/view_category_banner_0".equals(tag)) {
                    return new BannerBinding2(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_category_banner is invalid. Received: ", tag));
            case 405:
                if ("layout/product_bottom_sheet_0".equals(tag)) {
                    return new ImageLineBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for product_bottom_sheet is invalid. Received: ", tag));
            case 435:
                if ("layout/view_iq_description_tooltip_navigation_0".equals(tag)) {
                    return new CloseHeaderBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_iq_description_tooltip_navigation is invalid. Received: ", tag));
            case 407:
                if ("layout/product_recommendation_item_0".equals(tag)) {
                    // This binding, unlike most cases, is built with the component first and the
                    // view wrapped in a one-element array. Changing this to the two-argument
                    // (view, component) form used elsewhere means the binding class must provide
                    // that constructor.
                    return new SimilarItemsBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for product_recommendation_item is invalid. Received: ", tag));
            case 420:
                if ("layout/view_flag_0".equals(tag)) {
                    return new FlagBinding3(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_flag is invalid. Received: ", tag));
            case 433:
                if ("layout/view_iq_description_tooltip_0".equals(tag)) {
                    return new IqDescriptionTooltipBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_iq_description_tooltip is invalid. Received: ", tag));
            case 404:
                if ("layout/plp_media_with_products_item_header_0".equals(tag)) {
                    return new GuidedTextBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for plp_media_with_products_item_header is invalid. Received: ", tag));
            case 442:
                if ("layout/view_price_0".equals(tag)) {
                    return new PriceTextBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_price is invalid. Received: ", tag));
            case 430:
                if ("layout/view_home_tooltip_0".equals(tag)) {
                    return new BalloonTextBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_tooltip is invalid. Received: ", tag));
            case 413:
                if ("layout/text_er_0".equals(tag)) {
                    return new TextLabelBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for text_er is invalid. Received: ", tag));
            case 401:
                if ("layout/plp_media_banner_0".equals(tag)) {
                    return new VideoBannerBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for plp_media_banner is invalid. Received: ", tag));
            case 416:
                if ("layout/view_app_icon_0".equals(tag)) {
                    return new KanaEnIconBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_app_icon is invalid. Received: ", tag));
            case 431:
                if ("layout/view_home_top_banner_0".equals(tag)) {
                    return new HomeBannerBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_top_banner is invalid. Received: ", tag));
            case 421:
                if ("layout/view_floormap_tooltip_0".equals(tag)) {
                    return new TooltipBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_floormap_tooltip is invalid. Received: ", tag));
            case 448:
                if ("layout/view_product_top_images_0".equals(tag)) {
                    return new ProductDetailBinding8(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_product_top_images is invalid. Received: ", tag));
            case 429:
                if ("layout/view_home_styling_item_0".equals(tag)) {
                    return new ThumbnailBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_styling_item is invalid. Received: ", tag));
            case 402:
                if ("layout/plp_media_carousel_list_0".equals(tag)) {
                    return new ImagePagerBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for plp_media_carousel_list is invalid. Received: ", tag));
            case 423:
                if ("layout/view_home_media_banner_item_0".equals(tag)) {
                    return new VideoItemBinding2(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_media_banner_item is invalid. Received: ", tag));
            case 440:
                if ("layout/view_message_banner_0".equals(tag)) {
                    return new CmsContentBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_message_banner is invalid. Received: ", tag));
            case 406:
                if ("layout/product_listing_0".equals(tag)) {
                    return new ProductRowBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for product_listing is invalid. Received: ", tag));
            case 408:
                if ("layout/recommendation_item_widget_0".equals(tag)) {
                    return new RecommendationItemBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for recommendation_item_widget is invalid. Received: ", tag));
            case 445:
                if ("layout/view_product_list_filter_0".equals(tag)) {
                    return new FilterListBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_product_list_filter is invalid. Received: ", tag));
            case 424:
                if ("layout/view_home_new_recommendation_item_0".equals(tag)) {
                    return new ProductCardBinding17(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_new_recommendation_item is invalid. Received: ", tag));
            case 409:
                if ("layout/selected_filter_item_0".equals(tag)) {
                    return new FilterItemBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for selected_filter_item is invalid. Received: ", tag));
            case 418:
                if ("layout/view_barcode_0".equals(tag)) {
                    // This case also uses the component-first constructor with a one-element view
                    // array, like the product_recommendation_item case. Keep the array form unless
                    // the binding class changes its constructor.
                    return new ViewBarcodeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_barcode is invalid. Received: ", tag));
            case 410:
                if ("layout/selected_filter_item_list_0".equals(tag)) {
                    return new SelectedItemsBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for selected_filter_item_list is invalid. Received: ", tag));
            case 438:
                if ("layout/view_member_ticker_information_bar_0".equals(tag)) {
                    return new MembershipTickerBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_member_ticker_information_bar is invalid. Received: ", tag));
            case 426:
                if ("layout/view_home_product_recently_viewed_item_0".equals(tag)) {
                    return new ProductCardBinding21(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_product_recently_viewed_item is invalid. Received: ", tag));
            case 411:
                if ("layout/sort_popup_dialog_0".equals(tag)) {
                    return new SortListBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for sort_popup_dialog is invalid. Received: ", tag));
            case 439:
                if ("layout/view_membership_personalized_store_banner_0".equals(tag)) {
                    return new PersonalizedStoreBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_membership_personalized_store_banner is invalid. Received: ", tag));
            case 425:
                if ("layout/view_home_product_collection_item_0".equals(tag)) {
                    return new ProductCardBinding18(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_product_collection_item is invalid. Received: ", tag));
            case 436:
                if ("layout/view_live_station_banner_0".equals(tag)) {
                    return new BannerBinding3(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_live_station_banner is invalid. Received: ", tag));
            case 412:
                if ("layout/sort_popup_item_0".equals(tag)) {
                    return new SortOptionBinding2(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for sort_popup_item is invalid. Received: ", tag));
            case 441:
                if ("layout/view_order_status_require_login_0".equals(tag)) {
                    return new OrderStatusBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_order_status_require_login is invalid. Received: ", tag));
            case 447:
                if ("layout/view_product_list_store_inventory_0".equals(tag)) {
                    return new FilterStoreBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_product_list_store_inventory is invalid. Received: ", tag));
            case 428:
                if ("layout/view_home_recommendation_item_0".equals(tag)) {
                    return new ProductItemBinding4(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_recommendation_item is invalid. Received: ", tag));
            case 437:
                if ("layout/view_member_barcode_card_0".equals(tag)) {
                    return new CardIconBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_member_barcode_card is invalid. Received: ", tag));
            case 427:
                if ("layout/view_home_ranking_item_0".equals(tag)) {
                    return new ChipItemBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_ranking_item is invalid. Received: ", tag));
            case 444:
                if ("layout/view_product_list_container_0".equals(tag)) {
                    return new ProductListBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_product_list_container is invalid. Received: ", tag));
            case 450:
                if ("layout/view_quantity_0".equals(tag)) {
                    return new QuantityStepperBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_quantity is invalid. Received: ", tag));
            case 449:
                if ("layout/view_progressbar_0".equals(tag)) {
                    return new ProgressGuidelineBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_progressbar is invalid. Received: ", tag));
            case 422:
                if ("layout/view_home_gender_spinner_tutorial_text_0".equals(tag)) {
                    return new TextBinding5(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_home_gender_spinner_tutorial_text is invalid. Received: ", tag));
            case 446:
                if ("layout/view_product_list_sort_0".equals(tag)) {
                    return new ProductListSortBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_product_list_sort is invalid. Received: ", tag));
            case 414:
                if ("layout/view_account_logged_out_0".equals(tag)) {
                    return new LoginPromptBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_account_logged_out is invalid. Received: ", tag));
            case 415:
                if ("layout/view_account_menu_0".equals(tag)) {
                    return new ListRecyclerBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_account_menu is invalid. Received: ", tag));
            case 432:
                if ("layout/view_iq_chat_button_0".equals(tag)) {
                    return new FabActionBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_iq_chat_button is invalid. Received: ", tag));
            case 417:
                if ("layout/view_app_toolbar_0".equals(tag)) {
                    return new SearchBarBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_app_toolbar is invalid. Received: ", tag));
            case 443:
                if ("layout/view_product_category_search_0".equals(tag)) {
                    return new SearchResultBinding2(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_product_category_search is invalid. Received: ", tag));
            case 434:
                if ("layout/view_iq_description_tooltip_floating_0".equals(tag)) {
                    return new ProductTextBinding(view, component);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_iq_description_tooltip_floating is invalid. Received: ", tag));
        }
        // This line is reached only for ids outside 401 to 450, because every listed case returns
        // or throws. Null here means the id is not handled by this method, not that the tag was
        // wrong, so callers must check for null before using the result.
        return null;
    }

    /**
     * Maps layout ids to the binding classes for this module's layouts, and hands out the mappers of
     * its dependencies through a(). createBinding3 covers only ids 451 through 486.
     */
    /**
     * The capacity of 485 matches the highest id in createBinding3. SparseIntArray grows if more
     * entries are put, so this number only spares reallocation.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(485);

    // Creates the binding for layout ids 451..486 after checking the view's layout tag.
    public static ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object obj) {
        // An id outside 451..486 falls to default and gives null, not an exception. Callers can
        // therefore tell an id this method does not own from a listed id with the wrong tag.
        switch (layoutId) {
            case 451:
                // The literal is the receiver of equals, so a view with no tag (obj null) just
                // fails the test and throws below instead of raising NullPointerException. Only
                // the tag ending in "_0" passes; a view carrying any other tag suffix for this
                // layout goes to the exception.
                if ("layout/view_query_relaxation_item_0".equals(obj)) {
                    // Binding class names do not follow the layout names:
                    // view_query_relaxation_item gets ProductCardBinding16. The tag string, not
                    // the class name, identifies the layout.
                    return new ProductCardBinding16(view, bindingComponent);
                }
                // The message carries the received tag, so a mismatch can be traced from the
                // crash. For example, a view inflated from another layout but passed with id 451
                // reports that layout's tag here. Every case repeats this pattern, so keep the id,
                // the tag literal, the message name and the binding class in step when editing
                // one.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_query_relaxation_item is invalid. Received: ", obj));
            case 452:
                if ("layout/view_ranking_list_container_0".equals(obj)) {
                    return new RefreshListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_ranking_list_container is invalid. Received: ", obj));
            case 453:
                if ("layout/view_recommend_store_list_group_0".equals(obj)) {
                    return new RecyclerListBinding9(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_recommend_store_list_group is invalid. Received: ", obj));
            case 454:
                if ("layout/view_review_rating_0".equals(obj)) {
                    return new ProductReviewBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_review_rating is invalid. Received: ", obj));
            case 455:
                if ("layout/view_search_filter_color_0".equals(obj)) {
                    return new RecyclerListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_search_filter_color is invalid. Received: ", obj));
            case 456:
                if ("layout/view_search_filter_flag_0".equals(obj)) {
                    return new PlainListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_search_filter_flag is invalid. Received: ", obj));
            case 457:
                if ("layout/view_search_filter_price_0".equals(obj)) {
                    return new PriceRangeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_search_filter_price is invalid. Received: ", obj));
            case 458:
                if ("layout/view_search_filter_size_0".equals(obj)) {
                    return new ListBinding5(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_search_filter_size is invalid. Received: ", obj));
            case 459:
                if ("layout/view_search_filter_store_0".equals(obj)) {
                    return new StockFilterBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_search_filter_store is invalid. Received: ", obj));
            case 460:
                if ("layout/view_search_filter_taxonomy_0".equals(obj)) {
                    return new CategoryFilterBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_search_filter_taxonomy is invalid. Received: ", obj));
            case 461:
                if ("layout/view_search_history_0".equals(obj)) {
                    return new SearchHistoryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_search_history is invalid. Received: ", obj));
            case 462:
                if ("layout/view_search_history_header_0".equals(obj)) {
                    return new HistoryItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_search_history_header is invalid. Received: ", obj));
            case 463:
                if ("layout/view_search_toolbar_0".equals(obj)) {
                    return new ViewSearchToolbarBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_search_toolbar is invalid. Received: ", obj));
            case 464:
                if ("layout/view_similar_products_0".equals(obj)) {
                    // Unlike every other case, this binding takes the component first and an array
                    // of root views. The single view is wrapped in a one-element array.
                    return new SimilarProductsBinding2(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_similar_products is invalid. Received: ", obj));
            case 465:
                if ("layout/view_size_chart_tooltip_0".equals(obj)) {
                    return new SpacerTextCloseBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_size_chart_tooltip is invalid. Received: ", obj));
            case 466:
                if ("layout/view_size_recommendation_tooltip_0".equals(obj)) {
                    return new CloseableTextBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_size_recommendation_tooltip is invalid. Received: ", obj));
            case 467:
                if ("layout/view_spinner_dropdown_text_0".equals(obj)) {
                    return new ClickableTextBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_spinner_dropdown_text is invalid. Received: ", obj));
            case 468:
                if ("layout/view_spinner_text_0".equals(obj)) {
                    return new LabelBinding7(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_spinner_text is invalid. Received: ", obj));
            case 469:
                if ("layout/view_store_detail_loading_0".equals(obj)) {
                    return new StoreDetailBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_store_detail_loading is invalid. Received: ", obj));
            case 470:
                if ("layout/view_store_detail_time_0".equals(obj)) {
                    return new GridBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_store_detail_time is invalid. Received: ", obj));
            case 471:
                if ("layout/view_store_detail_time_content_0".equals(obj)) {
                    return new SingleTextBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_store_detail_time_content is invalid. Received: ", obj));
            case 472:
                if ("layout/view_store_detail_time_label_0".equals(obj)) {
                    return new SingleTextBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_store_detail_time_label is invalid. Received: ", obj));
            case 473:
                if ("layout/view_store_list_filter_group_0".equals(obj)) {
                    return new RecyclerListBinding5(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_store_list_filter_group is invalid. Received: ", obj));
            case 474:
                if ("layout/view_store_list_filter_search_0".equals(obj)) {
                    return new SearchBarBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_store_list_filter_search is invalid. Received: ", obj));
            case 475:
                if ("layout/view_store_list_product_0".equals(obj)) {
                    return new StoreProductCellBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_store_list_product is invalid. Received: ", obj));
            case 476:
                if ("layout/view_store_selection_search_0".equals(obj)) {
                    return new SearchBarBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_store_selection_search is invalid. Received: ", obj));
            case 477:
                if ("layout/view_style_hint_filter_clothes_size_list_0".equals(obj)) {
                    return new RecyclerBinding10(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_style_hint_filter_clothes_size_list is invalid. Received: ", obj));
            case 478:
                if ("layout/view_style_hint_filter_color_list_0".equals(obj)) {
                    return new ListBinding8(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_style_hint_filter_color_list is invalid. Received: ", obj));
            case 479:
                if ("layout/view_style_hint_filter_gender_list_0".equals(obj)) {
                    return new RecyclerBinding15(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_style_hint_filter_gender_list is invalid. Received: ", obj));
            case 480:
                if ("layout/view_style_hint_filter_model_height_list_0".equals(obj)) {
                    return new SpacerListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_style_hint_filter_model_height_list is invalid. Received: ", obj));
            case 481:
                if ("layout/view_style_hint_list_filter_0".equals(obj)) {
                    return new FilterChipsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_style_hint_list_filter is invalid. Received: ", obj));
            case 482:
                if ("layout/view_style_hint_list_item_count_0".equals(obj)) {
                    return new SearchResultBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_style_hint_list_item_count is invalid. Received: ", obj));
            case 483:
                if ("layout/view_vertical_pager_indicator_item_0".equals(obj)) {
                    return new RadioButtonBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_vertical_pager_indicator_item is invalid. Received: ", obj));
            case 484:
                if ("layout/view_withdrawal_from_app_membership_0".equals(obj)) {
                    return new MembershipWithdrawalBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_withdrawal_from_app_membership is invalid. Received: ", obj));
            case 485:
                // Here too the name differs: web_navigation is bound by StepperBinding.
                if ("layout/web_navigation_0".equals(obj)) {
                    return new StepperBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for web_navigation is invalid. Received: ", obj));
            case 486:
                if ("layout/activity_product_0".equals(obj)) {
                    return new databinding.ActivityProductBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product is invalid. Received: ", obj));
            // Any unlisted id returns null, including ids below 451. A listed id with a wrong tag
            // never returns null; it always throws.
            default:
                return null;
        }
    }

    /**
     * Returns the mappers of the libraries this module depends on, so layouts defined there can
     * still be bound. This class itself resolves only the ids in its own switch.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 equals the number of mappers added below (the design module has no
        // mapper in this tree). Adding another one only costs one regrowth.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        // Every call builds a new list holding new mapper instances; nothing is cached here.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.quamenix.selnolin.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Binding mapper whose layout table is built from the resource ids listed below. Each key is
     * "layout/" followed by the layout file name and "_0", and each value is the R.layout id of that
     * same file. For example, "layout/activity_cart_0" maps to R.layout.activity_cart. The key text
     * and the R field name must stay identical apart from that prefix and suffix.
     */
    // Maps each layout tag key ("layout/<name>_0") to its layout resource id.
    public static final class LayoutIdLookup {
        /**
         * HashMap rounds the requested capacity of 485 up to a table of 512 buckets. Its resize
         * threshold is then 512 * 0.75 = 384. This map receives 485 puts, which is more than 384,
         * so it doubles to 1024 buckets once while being filled. It ends at about 485 / 1024 ≈
         * 0.47 load. The map lives in a nested class, so it is filled when LayoutIdLookup is first
         * used, not when DataBinderMapperImpl loads. The JVM runs that static block once per class
         * loader and blocks other threads until it finishes, so readers never see a half-filled
         * map. A key that is not listed makes get return null. Unboxing that result to int
         * directly throws NullPointerException, so callers must check it first.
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
            layoutIdsByKey.put("layout/activity_deep_link_0", com.dorritor.my.catalogue.R.layout.activity_deep_link);
            layoutIdsByKey.put("layout/activity_fragment_container_0", com.dorritor.my.catalogue.R.layout.activity_fragment_container);
            layoutIdsByKey.put("layout/activity_home_0", com.dorritor.my.catalogue.R.layout.activity_home);
            layoutIdsByKey.put("layout/activity_new_onboarding_0", com.dorritor.my.catalogue.R.layout.activity_new_onboarding);
            layoutIdsByKey.put("layout/activity_onboarding_0", com.dorritor.my.catalogue.R.layout.activity_onboarding);
            layoutIdsByKey.put("layout/activity_personalized_store_0", com.dorritor.my.catalogue.R.layout.activity_personalized_store);
            layoutIdsByKey.put("layout/activity_product_search_0", com.dorritor.my.catalogue.R.layout.activity_product_search);
            layoutIdsByKey.put("layout/activity_review_list_0", com.dorritor.my.catalogue.R.layout.activity_review_list);
            layoutIdsByKey.put("layout/activity_setting_0", com.dorritor.my.catalogue.R.layout.activity_setting);
            layoutIdsByKey.put("layout/activity_startup_0", com.dorritor.my.catalogue.R.layout.activity_startup);
            layoutIdsByKey.put("layout/activity_webview_0", com.dorritor.my.catalogue.R.layout.activity_webview);
            // This key has no activity_, cell_, dialog_, fragment_ or view_ prefix. The key is the
            // plain layout file name wrapped in "layout/" and "_0", whatever that name looks like.
            layoutIdsByKey.put("layout/annotation_er_0", com.dorritor.my.catalogue.R.layout.annotation_er);
            // The cell_ keys start here and run through cell_video_setting_menu_item. At 250
            // entries they make up just over half of the 485. Their alphabetical position decides
            // where a new cell_ layout is inserted.
            layoutIdsByKey.put("layout/cell_account_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_account_menu_item);
            layoutIdsByKey.put("layout/cell_account_menu_item_with_sub_title_0", com.dorritor.my.catalogue.R.layout.cell_account_menu_item_with_sub_title);
            layoutIdsByKey.put("layout/cell_account_menu_section_header_0", com.dorritor.my.catalogue.R.layout.cell_account_menu_section_header);
            layoutIdsByKey.put("layout/cell_app_setting_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_app_setting_menu_item);
            layoutIdsByKey.put("layout/cell_banner_image_0", com.dorritor.my.catalogue.R.layout.cell_banner_image);
            layoutIdsByKey.put("layout/cell_barcode_failure_0", com.dorritor.my.catalogue.R.layout.cell_barcode_failure);
            layoutIdsByKey.put("layout/cell_barcode_product_0", com.dorritor.my.catalogue.R.layout.cell_barcode_product);
            layoutIdsByKey.put("layout/cell_body_layout_data_0", com.dorritor.my.catalogue.R.layout.cell_body_layout_data);
            layoutIdsByKey.put("layout/cell_bottom_faq_0", com.dorritor.my.catalogue.R.layout.cell_bottom_faq);
            layoutIdsByKey.put("layout/cell_bottom_link_text_0", com.dorritor.my.catalogue.R.layout.cell_bottom_link_text);
            layoutIdsByKey.put("layout/cell_cart_0", com.dorritor.my.catalogue.R.layout.cell_cart);
            layoutIdsByKey.put("layout/cell_cart_footer_0", com.dorritor.my.catalogue.R.layout.cell_cart_footer);
            layoutIdsByKey.put("layout/cell_category_banner_0", com.dorritor.my.catalogue.R.layout.cell_category_banner);
            layoutIdsByKey.put("layout/cell_category_header_data_0", com.dorritor.my.catalogue.R.layout.cell_category_header_data);
            layoutIdsByKey.put("layout/cell_category_image_plus_text_0", com.dorritor.my.catalogue.R.layout.cell_category_image_plus_text);
            layoutIdsByKey.put("layout/cell_category_link_list_0", com.dorritor.my.catalogue.R.layout.cell_category_link_list);
            layoutIdsByKey.put("layout/cell_category_suggestion_0", com.dorritor.my.catalogue.R.layout.cell_category_suggestion);
            layoutIdsByKey.put("layout/cell_coupon_0", com.dorritor.my.catalogue.R.layout.cell_coupon);
            layoutIdsByKey.put("layout/cell_coupon_detail_0", com.dorritor.my.catalogue.R.layout.cell_coupon_detail);
            layoutIdsByKey.put("layout/cell_coupon_empty_0", com.dorritor.my.catalogue.R.layout.cell_coupon_empty);
            layoutIdsByKey.put("layout/cell_coupon_failure_0", com.dorritor.my.catalogue.R.layout.cell_coupon_failure);
            layoutIdsByKey.put("layout/cell_coupon_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_coupon_placeholder);
            layoutIdsByKey.put("layout/cell_coupon_promotion_item_0", com.dorritor.my.catalogue.R.layout.cell_coupon_promotion_item);
            layoutIdsByKey.put("layout/cell_coupon_section_header_0", com.dorritor.my.catalogue.R.layout.cell_coupon_section_header);
            layoutIdsByKey.put("layout/cell_default_styling_list_item_0", com.dorritor.my.catalogue.R.layout.cell_default_styling_list_item);
            layoutIdsByKey.put("layout/cell_default_styling_list_items_0", com.dorritor.my.catalogue.R.layout.cell_default_styling_list_items);
            layoutIdsByKey.put("layout/cell_favorite_action_menu_0", com.dorritor.my.catalogue.R.layout.cell_favorite_action_menu);
            layoutIdsByKey.put("layout/cell_favorite_action_menu_loading_0", com.dorritor.my.catalogue.R.layout.cell_favorite_action_menu_loading);
            layoutIdsByKey.put("layout/cell_favorite_failure_0", com.dorritor.my.catalogue.R.layout.cell_favorite_failure);
            layoutIdsByKey.put("layout/cell_favorite_product_0", com.dorritor.my.catalogue.R.layout.cell_favorite_product);
            layoutIdsByKey.put("layout/cell_favorite_product_empty_0", com.dorritor.my.catalogue.R.layout.cell_favorite_product_empty);
            layoutIdsByKey.put("layout/cell_favorite_product_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_favorite_product_placeholder);
            layoutIdsByKey.put("layout/cell_favorite_selection_0", com.dorritor.my.catalogue.R.layout.cell_favorite_selection);
            layoutIdsByKey.put("layout/cell_favorite_size_selection_0", com.dorritor.my.catalogue.R.layout.cell_favorite_size_selection);
            layoutIdsByKey.put("layout/cell_feature_list_item_0", com.dorritor.my.catalogue.R.layout.cell_feature_list_item);
            layoutIdsByKey.put("layout/cell_feature_suggestion_0", com.dorritor.my.catalogue.R.layout.cell_feature_suggestion);
            layoutIdsByKey.put("layout/cell_featured_item_list_0", com.dorritor.my.catalogue.R.layout.cell_featured_item_list);
            layoutIdsByKey.put("layout/cell_filter_color_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_filter_color_checkbox);
            layoutIdsByKey.put("layout/cell_filter_expandable_0", com.dorritor.my.catalogue.R.layout.cell_filter_expandable);
            layoutIdsByKey.put("layout/cell_filter_flag_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_filter_flag_checkbox);
            layoutIdsByKey.put("layout/cell_filter_group_0", com.dorritor.my.catalogue.R.layout.cell_filter_group);
            layoutIdsByKey.put("layout/cell_filter_item_0", com.dorritor.my.catalogue.R.layout.cell_filter_item);
            layoutIdsByKey.put("layout/cell_filter_size_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_filter_size_checkbox);
            layoutIdsByKey.put("layout/cell_floating_ticker_0", com.dorritor.my.catalogue.R.layout.cell_floating_ticker);
            layoutIdsByKey.put("layout/cell_flower_add_to_cart_description_item_0", com.dorritor.my.catalogue.R.layout.cell_flower_add_to_cart_description_item);
            layoutIdsByKey.put("layout/cell_home_banner_0", com.dorritor.my.catalogue.R.layout.cell_home_banner);
            layoutIdsByKey.put("layout/cell_home_banner_collection_0", com.dorritor.my.catalogue.R.layout.cell_home_banner_collection);
            layoutIdsByKey.put("layout/cell_home_category_0", com.dorritor.my.catalogue.R.layout.cell_home_category);
            layoutIdsByKey.put("layout/cell_home_category_group_0", com.dorritor.my.catalogue.R.layout.cell_home_category_group);
            layoutIdsByKey.put("layout/cell_home_category_item_0", com.dorritor.my.catalogue.R.layout.cell_home_category_item);
            layoutIdsByKey.put("layout/cell_home_category_module_item_view_0", com.dorritor.my.catalogue.R.layout.cell_home_category_module_item_view);
            layoutIdsByKey.put("layout/cell_home_category_module_view_0", com.dorritor.my.catalogue.R.layout.cell_home_category_module_view);
            layoutIdsByKey.put("layout/cell_home_emergency_0", com.dorritor.my.catalogue.R.layout.cell_home_emergency);
            layoutIdsByKey.put("layout/cell_home_footer_0", com.dorritor.my.catalogue.R.layout.cell_home_footer);
            layoutIdsByKey.put("layout/cell_home_gap_0", com.dorritor.my.catalogue.R.layout.cell_home_gap);
            layoutIdsByKey.put("layout/cell_home_header_0", com.dorritor.my.catalogue.R.layout.cell_home_header);
            layoutIdsByKey.put("layout/cell_home_image_plus_text_0", com.dorritor.my.catalogue.R.layout.cell_home_image_plus_text);
            layoutIdsByKey.put("layout/cell_home_image_plus_text_with_margin_0", com.dorritor.my.catalogue.R.layout.cell_home_image_plus_text_with_margin);
            layoutIdsByKey.put("layout/cell_home_link_list_0", com.dorritor.my.catalogue.R.layout.cell_home_link_list);
            layoutIdsByKey.put("layout/cell_home_link_text_0", com.dorritor.my.catalogue.R.layout.cell_home_link_text);
            layoutIdsByKey.put("layout/cell_home_media_banner_0", com.dorritor.my.catalogue.R.layout.cell_home_media_banner);
            layoutIdsByKey.put("layout/cell_home_media_banner_horizontal_pager_item_0", com.dorritor.my.catalogue.R.layout.cell_home_media_banner_horizontal_pager_item);
            layoutIdsByKey.put("layout/cell_home_media_banner_vertical_link_text_0", com.dorritor.my.catalogue.R.layout.cell_home_media_banner_vertical_link_text);
            layoutIdsByKey.put("layout/cell_home_media_banner_vertical_pager_item_0", com.dorritor.my.catalogue.R.layout.cell_home_media_banner_vertical_pager_item);
            layoutIdsByKey.put("layout/cell_home_media_carousel_0", com.dorritor.my.catalogue.R.layout.cell_home_media_carousel);
            layoutIdsByKey.put("layout/cell_home_new_recommendation_0", com.dorritor.my.catalogue.R.layout.cell_home_new_recommendation);
            layoutIdsByKey.put("layout/cell_home_no_item_0", com.dorritor.my.catalogue.R.layout.cell_home_no_item);
            layoutIdsByKey.put("layout/cell_home_personalized_store_0", com.dorritor.my.catalogue.R.layout.cell_home_personalized_store);
            layoutIdsByKey.put("layout/cell_home_product_collection_0", com.dorritor.my.catalogue.R.layout.cell_home_product_collection);
            layoutIdsByKey.put("layout/cell_home_product_simple_0", com.dorritor.my.catalogue.R.layout.cell_home_product_simple);
            layoutIdsByKey.put("layout/cell_home_ranking_0", com.dorritor.my.catalogue.R.layout.cell_home_ranking);
            layoutIdsByKey.put("layout/cell_home_recently_viewed_0", com.dorritor.my.catalogue.R.layout.cell_home_recently_viewed);
            layoutIdsByKey.put("layout/cell_home_recommendation_0", com.dorritor.my.catalogue.R.layout.cell_home_recommendation);
            layoutIdsByKey.put("layout/cell_home_single_media_0", com.dorritor.my.catalogue.R.layout.cell_home_single_media);
            layoutIdsByKey.put("layout/cell_home_styling_0", com.dorritor.my.catalogue.R.layout.cell_home_styling);
            layoutIdsByKey.put("layout/cell_horizontal_ruler_item_0", com.dorritor.my.catalogue.R.layout.cell_horizontal_ruler_item);
            layoutIdsByKey.put("layout/cell_i_mark_item_0", com.dorritor.my.catalogue.R.layout.cell_i_mark_item);
            layoutIdsByKey.put("layout/cell_image_item_0", com.dorritor.my.catalogue.R.layout.cell_image_item);
            layoutIdsByKey.put("layout/cell_image_plus_text_collection_0", com.dorritor.my.catalogue.R.layout.cell_image_plus_text_collection);
            layoutIdsByKey.put("layout/cell_image_plus_text_collection_data_0", com.dorritor.my.catalogue.R.layout.cell_image_plus_text_collection_data);
            layoutIdsByKey.put("layout/cell_image_plus_text_horizontal_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_image_plus_text_horizontal_bottom_sheet);
            layoutIdsByKey.put("layout/cell_image_plus_text_line_up_0", com.dorritor.my.catalogue.R.layout.cell_image_plus_text_line_up);
            layoutIdsByKey.put("layout/cell_iq_chat_setting_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_iq_chat_setting_menu_item);
            layoutIdsByKey.put("layout/cell_item_bullet_text_0", com.dorritor.my.catalogue.R.layout.cell_item_bullet_text);
            layoutIdsByKey.put("layout/cell_keyword_suggestion_0", com.dorritor.my.catalogue.R.layout.cell_keyword_suggestion);
            layoutIdsByKey.put("layout/cell_list_empty_0", com.dorritor.my.catalogue.R.layout.cell_list_empty);
            layoutIdsByKey.put("layout/cell_list_image_text_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_list_image_text_bottom_sheet);
            // This key must match the layout file name exactly as written. Editing the spelling in
            // the key alone, without the R field and the file, would leave it unmatched at lookup.
            layoutIdsByKey.put("layout/cell_list_prodcut_item_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_list_prodcut_item_bottom_sheet);
            layoutIdsByKey.put("layout/cell_loading_now_0", com.dorritor.my.catalogue.R.layout.cell_loading_now);
            layoutIdsByKey.put("layout/cell_member_icon_item_0", com.dorritor.my.catalogue.R.layout.cell_member_icon_item);
            layoutIdsByKey.put("layout/cell_member_item_0", com.dorritor.my.catalogue.R.layout.cell_member_item);
            layoutIdsByKey.put("layout/cell_member_payment_button_0", com.dorritor.my.catalogue.R.layout.cell_member_payment_button);
            layoutIdsByKey.put("layout/cell_message_empty_0", com.dorritor.my.catalogue.R.layout.cell_message_empty);
            layoutIdsByKey.put("layout/cell_message_failure_0", com.dorritor.my.catalogue.R.layout.cell_message_failure);
            layoutIdsByKey.put("layout/cell_message_history_0", com.dorritor.my.catalogue.R.layout.cell_message_history);
            layoutIdsByKey.put("layout/cell_message_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_message_placeholder);
            layoutIdsByKey.put("layout/cell_new_category_empty_0", com.dorritor.my.catalogue.R.layout.cell_new_category_empty);
            layoutIdsByKey.put("layout/cell_new_home_banner_0", com.dorritor.my.catalogue.R.layout.cell_new_home_banner);
            layoutIdsByKey.put("layout/cell_new_home_button_0", com.dorritor.my.catalogue.R.layout.cell_new_home_button);
            layoutIdsByKey.put("layout/cell_new_home_category_0", com.dorritor.my.catalogue.R.layout.cell_new_home_category);
            layoutIdsByKey.put("layout/cell_new_home_category_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_category_item);
            layoutIdsByKey.put("layout/cell_new_home_image_plus_text_3_column_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_image_plus_text_3_column_item);
            layoutIdsByKey.put("layout/cell_new_home_image_plus_text_3_column_small_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_image_plus_text_3_column_small_item);
            layoutIdsByKey.put("layout/cell_new_home_image_plus_text_collection_header_0", com.dorritor.my.catalogue.R.layout.cell_new_home_image_plus_text_collection_header);
            layoutIdsByKey.put("layout/cell_new_home_image_plus_text_container_0", com.dorritor.my.catalogue.R.layout.cell_new_home_image_plus_text_container);
            layoutIdsByKey.put("layout/cell_new_home_link_list_0", com.dorritor.my.catalogue.R.layout.cell_new_home_link_list);
            layoutIdsByKey.put("layout/cell_new_home_link_list_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_link_list_item);
            layoutIdsByKey.put("layout/cell_new_home_single_media_0", com.dorritor.my.catalogue.R.layout.cell_new_home_single_media);
            layoutIdsByKey.put("layout/cell_new_home_single_media_item_0", com.dorritor.my.catalogue.R.layout.cell_new_home_single_media_item);
            layoutIdsByKey.put("layout/cell_new_home_subtitle_module_0", com.dorritor.my.catalogue.R.layout.cell_new_home_subtitle_module);
            layoutIdsByKey.put("layout/cell_new_home_video_plus_text_container_0", com.dorritor.my.catalogue.R.layout.cell_new_home_video_plus_text_container);
            layoutIdsByKey.put("layout/cell_new_onboarding_category_item_0", com.dorritor.my.catalogue.R.layout.cell_new_onboarding_category_item);
            layoutIdsByKey.put("layout/cell_new_onboarding_fashion_taste_header_item_0", com.dorritor.my.catalogue.R.layout.cell_new_onboarding_fashion_taste_header_item);
            layoutIdsByKey.put("layout/cell_new_onboarding_fashion_taste_item_0", com.dorritor.my.catalogue.R.layout.cell_new_onboarding_fashion_taste_item);
            layoutIdsByKey.put("layout/cell_new_onboarding_gender_item_0", com.dorritor.my.catalogue.R.layout.cell_new_onboarding_gender_item);
            layoutIdsByKey.put("layout/cell_next_model_product_header_item_0", com.dorritor.my.catalogue.R.layout.cell_next_model_product_header_item);
            layoutIdsByKey.put("layout/cell_no_item_data_0", com.dorritor.my.catalogue.R.layout.cell_no_item_data);
            // As with the other keys, the spelling must stay the same as the R.layout field on the
            // right. Otherwise the tag lookup and the resource id refer to different names.
            layoutIdsByKey.put("layout/cell_no_search_suggstion_0", com.dorritor.my.catalogue.R.layout.cell_no_search_suggstion);
            layoutIdsByKey.put("layout/cell_normal_order_0", com.dorritor.my.catalogue.R.layout.cell_normal_order);
            layoutIdsByKey.put("layout/cell_notification_setting_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_notification_setting_menu_item);
            layoutIdsByKey.put("layout/cell_offline_0", com.dorritor.my.catalogue.R.layout.cell_offline);
            layoutIdsByKey.put("layout/cell_order_status_empty_0", com.dorritor.my.catalogue.R.layout.cell_order_status_empty);
            layoutIdsByKey.put("layout/cell_product_0", com.dorritor.my.catalogue.R.layout.cell_product);
            layoutIdsByKey.put("layout/cell_product_ask_question_content_0", com.dorritor.my.catalogue.R.layout.cell_product_ask_question_content);
            layoutIdsByKey.put("layout/cell_product_banner_0", com.dorritor.my.catalogue.R.layout.cell_product_banner);
            layoutIdsByKey.put("layout/cell_product_category_item_0", com.dorritor.my.catalogue.R.layout.cell_product_category_item);
            layoutIdsByKey.put("layout/cell_product_category_search_0", com.dorritor.my.catalogue.R.layout.cell_product_category_search);
            layoutIdsByKey.put("layout/cell_product_category_search_failure_0", com.dorritor.my.catalogue.R.layout.cell_product_category_search_failure);
            layoutIdsByKey.put("layout/cell_product_category_search_new_0", com.dorritor.my.catalogue.R.layout.cell_product_category_search_new);
            layoutIdsByKey.put("layout/cell_product_category_search_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_category_search_placeholder);
            layoutIdsByKey.put("layout/cell_product_collection_item_0", com.dorritor.my.catalogue.R.layout.cell_product_collection_item);
            layoutIdsByKey.put("layout/cell_product_color_0", com.dorritor.my.catalogue.R.layout.cell_product_color);
            layoutIdsByKey.put("layout/cell_product_empty_0", com.dorritor.my.catalogue.R.layout.cell_product_empty);
            layoutIdsByKey.put("layout/cell_product_failure_0", com.dorritor.my.catalogue.R.layout.cell_product_failure);
            layoutIdsByKey.put("layout/cell_product_feature_item_0", com.dorritor.my.catalogue.R.layout.cell_product_feature_item);
            layoutIdsByKey.put("layout/cell_product_image_0", com.dorritor.my.catalogue.R.layout.cell_product_image);
            layoutIdsByKey.put("layout/cell_product_image_plus_text_0", com.dorritor.my.catalogue.R.layout.cell_product_image_plus_text);
            layoutIdsByKey.put("layout/cell_product_item_about_content_0", com.dorritor.my.catalogue.R.layout.cell_product_item_about_content);
            layoutIdsByKey.put("layout/cell_product_item_about_header_0", com.dorritor.my.catalogue.R.layout.cell_product_item_about_header);
            layoutIdsByKey.put("layout/cell_product_item_about_title_0", com.dorritor.my.catalogue.R.layout.cell_product_item_about_title);
            layoutIdsByKey.put("layout/cell_product_item_add_to_cart_0", com.dorritor.my.catalogue.R.layout.cell_product_item_add_to_cart);
            layoutIdsByKey.put("layout/cell_product_item_alteration_0", com.dorritor.my.catalogue.R.layout.cell_product_item_alteration);
            layoutIdsByKey.put("layout/cell_product_item_basket_0", com.dorritor.my.catalogue.R.layout.cell_product_item_basket);
            layoutIdsByKey.put("layout/cell_product_item_colors_0", com.dorritor.my.catalogue.R.layout.cell_product_item_colors);
            layoutIdsByKey.put("layout/cell_product_item_comment_0", com.dorritor.my.catalogue.R.layout.cell_product_item_comment);
            layoutIdsByKey.put("layout/cell_product_item_comment_footer_0", com.dorritor.my.catalogue.R.layout.cell_product_item_comment_footer);
            layoutIdsByKey.put("layout/cell_product_item_comment_header_0", com.dorritor.my.catalogue.R.layout.cell_product_item_comment_header);
            layoutIdsByKey.put("layout/cell_product_item_default_styling_0", com.dorritor.my.catalogue.R.layout.cell_product_item_default_styling);
            layoutIdsByKey.put("layout/cell_product_item_default_stylings_0", com.dorritor.my.catalogue.R.layout.cell_product_item_default_stylings);
            layoutIdsByKey.put("layout/cell_product_item_exchange_return_0", com.dorritor.my.catalogue.R.layout.cell_product_item_exchange_return);
            layoutIdsByKey.put("layout/cell_product_item_flower_store_header_0", com.dorritor.my.catalogue.R.layout.cell_product_item_flower_store_header);
            layoutIdsByKey.put("layout/cell_product_item_margin_0", com.dorritor.my.catalogue.R.layout.cell_product_item_margin);
            layoutIdsByKey.put("layout/cell_product_item_material_0", com.dorritor.my.catalogue.R.layout.cell_product_item_material);
            layoutIdsByKey.put("layout/cell_product_item_next_model_item_0", com.dorritor.my.catalogue.R.layout.cell_product_item_next_model_item);
            layoutIdsByKey.put("layout/cell_product_item_online_title_0", com.dorritor.my.catalogue.R.layout.cell_product_item_online_title);
            layoutIdsByKey.put("layout/cell_product_item_other_0", com.dorritor.my.catalogue.R.layout.cell_product_item_other);
            layoutIdsByKey.put("layout/cell_product_item_other_shop_0", com.dorritor.my.catalogue.R.layout.cell_product_item_other_shop);
            layoutIdsByKey.put("layout/cell_product_item_plds_0", com.dorritor.my.catalogue.R.layout.cell_product_item_plds);
            layoutIdsByKey.put("layout/cell_product_item_price_0", com.dorritor.my.catalogue.R.layout.cell_product_item_price);
            layoutIdsByKey.put("layout/cell_product_item_return_policy_0", com.dorritor.my.catalogue.R.layout.cell_product_item_return_policy);
            layoutIdsByKey.put("layout/cell_product_item_similar_product_the_product_you_are_viewing_0", com.dorritor.my.catalogue.R.layout.cell_product_item_similar_product_the_product_you_are_viewing);
            layoutIdsByKey.put("layout/cell_product_item_similar_products_0", com.dorritor.my.catalogue.R.layout.cell_product_item_similar_products);
            layoutIdsByKey.put("layout/cell_product_item_sizes_0", com.dorritor.my.catalogue.R.layout.cell_product_item_sizes);
            layoutIdsByKey.put("layout/cell_product_item_store_inventories_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_inventories);
            layoutIdsByKey.put("layout/cell_product_item_store_inventory_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_inventory);
            layoutIdsByKey.put("layout/cell_product_item_store_inventory_status_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_inventory_status);
            layoutIdsByKey.put("layout/cell_product_item_store_inventory_status_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_inventory_status_placeholder);
            layoutIdsByKey.put("layout/cell_product_item_store_list_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_list);
            layoutIdsByKey.put("layout/cell_product_item_store_select_0", com.dorritor.my.catalogue.R.layout.cell_product_item_store_select);
            layoutIdsByKey.put("layout/cell_product_item_style_book_view_0", com.dorritor.my.catalogue.R.layout.cell_product_item_style_book_view);
            layoutIdsByKey.put("layout/cell_product_item_style_hint_view_0", com.dorritor.my.catalogue.R.layout.cell_product_item_style_hint_view);
            layoutIdsByKey.put("layout/cell_product_item_styling_view_0", com.dorritor.my.catalogue.R.layout.cell_product_item_styling_view);
            layoutIdsByKey.put("layout/cell_product_item_user_styling_0", com.dorritor.my.catalogue.R.layout.cell_product_item_user_styling);
            layoutIdsByKey.put("layout/cell_product_item_user_stylings_0", com.dorritor.my.catalogue.R.layout.cell_product_item_user_stylings);
            layoutIdsByKey.put("layout/cell_product_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_placeholder);
            layoutIdsByKey.put("layout/cell_product_pld_0", com.dorritor.my.catalogue.R.layout.cell_product_pld);
            layoutIdsByKey.put("layout/cell_product_recommendation_0", com.dorritor.my.catalogue.R.layout.cell_product_recommendation);
            layoutIdsByKey.put("layout/cell_product_search_0", com.dorritor.my.catalogue.R.layout.cell_product_search);
            layoutIdsByKey.put("layout/cell_product_search_failure_0", com.dorritor.my.catalogue.R.layout.cell_product_search_failure);
            layoutIdsByKey.put("layout/cell_product_search_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_search_placeholder);
            layoutIdsByKey.put("layout/cell_product_similar_0", com.dorritor.my.catalogue.R.layout.cell_product_similar);
            layoutIdsByKey.put("layout/cell_product_size_0", com.dorritor.my.catalogue.R.layout.cell_product_size);
            layoutIdsByKey.put("layout/cell_product_store_inventory_header_item_0", com.dorritor.my.catalogue.R.layout.cell_product_store_inventory_header_item);
            layoutIdsByKey.put("layout/cell_product_sub_category_search_0", com.dorritor.my.catalogue.R.layout.cell_product_sub_category_search);
            layoutIdsByKey.put("layout/cell_product_sub_category_search_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_product_sub_category_search_placeholder);
            layoutIdsByKey.put("layout/cell_product_suggestion_0", com.dorritor.my.catalogue.R.layout.cell_product_suggestion);
            layoutIdsByKey.put("layout/cell_product_ticker_0", com.dorritor.my.catalogue.R.layout.cell_product_ticker);
            layoutIdsByKey.put("layout/cell_product_title_item_0", com.dorritor.my.catalogue.R.layout.cell_product_title_item);
            layoutIdsByKey.put("layout/cell_product_zoom_image_0", com.dorritor.my.catalogue.R.layout.cell_product_zoom_image);
            layoutIdsByKey.put("layout/cell_provisional_order_0", com.dorritor.my.catalogue.R.layout.cell_provisional_order);
            layoutIdsByKey.put("layout/cell_quantity_item_0", com.dorritor.my.catalogue.R.layout.cell_quantity_item);
            layoutIdsByKey.put("layout/cell_query_relaxation_content_0", com.dorritor.my.catalogue.R.layout.cell_query_relaxation_content);
            layoutIdsByKey.put("layout/cell_query_relaxation_search_by_other_0", com.dorritor.my.catalogue.R.layout.cell_query_relaxation_search_by_other);
            layoutIdsByKey.put("layout/cell_ranking_product_0", com.dorritor.my.catalogue.R.layout.cell_ranking_product);
            layoutIdsByKey.put("layout/cell_ranking_product_footer_0", com.dorritor.my.catalogue.R.layout.cell_ranking_product_footer);
            layoutIdsByKey.put("layout/cell_recommend_store_description_0", com.dorritor.my.catalogue.R.layout.cell_recommend_store_description);
            layoutIdsByKey.put("layout/cell_recommend_store_header_0", com.dorritor.my.catalogue.R.layout.cell_recommend_store_header);
            layoutIdsByKey.put("layout/cell_recommend_store_item_margin_0", com.dorritor.my.catalogue.R.layout.cell_recommend_store_item_margin);
            layoutIdsByKey.put("layout/cell_region_setting_0", com.dorritor.my.catalogue.R.layout.cell_region_setting);
            layoutIdsByKey.put("layout/cell_regional_promotion_item_0", com.dorritor.my.catalogue.R.layout.cell_regional_promotion_item);
            layoutIdsByKey.put("layout/cell_review_0", com.dorritor.my.catalogue.R.layout.cell_review);
            layoutIdsByKey.put("layout/cell_review_failure_0", com.dorritor.my.catalogue.R.layout.cell_review_failure);
            layoutIdsByKey.put("layout/cell_search_history_0", com.dorritor.my.catalogue.R.layout.cell_search_history);
            layoutIdsByKey.put("layout/cell_selectable_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_selectable_bottom_sheet);
            layoutIdsByKey.put("layout/cell_setup_production_item_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_setup_production_item_bottom_sheet);
            layoutIdsByKey.put("layout/cell_status_bar_notch_0", com.dorritor.my.catalogue.R.layout.cell_status_bar_notch);
            layoutIdsByKey.put("layout/cell_store_0", com.dorritor.my.catalogue.R.layout.cell_store);
            layoutIdsByKey.put("layout/cell_store_change_sku_color_0", com.dorritor.my.catalogue.R.layout.cell_store_change_sku_color);
            layoutIdsByKey.put("layout/cell_store_change_sku_group_0", com.dorritor.my.catalogue.R.layout.cell_store_change_sku_group);
            layoutIdsByKey.put("layout/cell_store_change_sku_length_0", com.dorritor.my.catalogue.R.layout.cell_store_change_sku_length);
            layoutIdsByKey.put("layout/cell_store_change_sku_size_0", com.dorritor.my.catalogue.R.layout.cell_store_change_sku_size);
            layoutIdsByKey.put("layout/cell_store_detail_name_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_name);
            layoutIdsByKey.put("layout/cell_store_detail_subtitle_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_subtitle);
            layoutIdsByKey.put("layout/cell_store_detail_text_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_text);
            layoutIdsByKey.put("layout/cell_store_detail_text_icon_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_text_icon);
            layoutIdsByKey.put("layout/cell_store_detail_text_icon_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_text_icon_placeholder);
            layoutIdsByKey.put("layout/cell_store_detail_time_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_time);
            layoutIdsByKey.put("layout/cell_store_detail_title_0", com.dorritor.my.catalogue.R.layout.cell_store_detail_title);
            layoutIdsByKey.put("layout/cell_store_empty_0", com.dorritor.my.catalogue.R.layout.cell_store_empty);
            layoutIdsByKey.put("layout/cell_store_failure_0", com.dorritor.my.catalogue.R.layout.cell_store_failure);
            layoutIdsByKey.put("layout/cell_store_header_0", com.dorritor.my.catalogue.R.layout.cell_store_header);
            layoutIdsByKey.put("layout/cell_store_list_filter_department_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_department_checkbox);
            layoutIdsByKey.put("layout/cell_store_list_filter_group_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_group);
            layoutIdsByKey.put("layout/cell_store_list_filter_parking_checkbox_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_parking_checkbox);
            layoutIdsByKey.put("layout/cell_store_list_filter_store_prefecture_radio_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_store_prefecture_radio);
            layoutIdsByKey.put("layout/cell_store_list_filter_store_type_radio_0", com.dorritor.my.catalogue.R.layout.cell_store_list_filter_store_type_radio);
            layoutIdsByKey.put("layout/cell_store_list_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_store_list_placeholder);
            layoutIdsByKey.put("layout/cell_store_placeholder_0", com.dorritor.my.catalogue.R.layout.cell_store_placeholder);
            layoutIdsByKey.put("layout/cell_store_selection_0", com.dorritor.my.catalogue.R.layout.cell_store_selection);
            layoutIdsByKey.put("layout/cell_store_selection_description_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_description);
            layoutIdsByKey.put("layout/cell_store_selection_filter_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_filter);
            layoutIdsByKey.put("layout/cell_store_selection_location_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_location);
            layoutIdsByKey.put("layout/cell_store_selection_product_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_product);
            layoutIdsByKey.put("layout/cell_store_selection_search_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_search);
            layoutIdsByKey.put("layout/cell_store_selection_selected_store_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_selected_store);
            layoutIdsByKey.put("layout/cell_store_selection_store_list_0", com.dorritor.my.catalogue.R.layout.cell_store_selection_store_list);
            layoutIdsByKey.put("layout/cell_storemode_product_0", com.dorritor.my.catalogue.R.layout.cell_storemode_product);
            layoutIdsByKey.put("layout/cell_style_hint_all_filter_header_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_all_filter_header);
            layoutIdsByKey.put("layout/cell_style_hint_filter_clothes_size_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_filter_clothes_size);
            layoutIdsByKey.put("layout/cell_style_hint_filter_color_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_filter_color);
            layoutIdsByKey.put("layout/cell_style_hint_filter_gender_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_filter_gender);
            layoutIdsByKey.put("layout/cell_style_hint_filter_model_height_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_filter_model_height);
            layoutIdsByKey.put("layout/cell_style_hint_result_empty_description_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_result_empty_description);
            layoutIdsByKey.put("layout/cell_style_hint_subfilter_chip_0", com.dorritor.my.catalogue.R.layout.cell_style_hint_subfilter_chip);
            layoutIdsByKey.put("layout/cell_suggestion_header_0", com.dorritor.my.catalogue.R.layout.cell_suggestion_header);
            layoutIdsByKey.put("layout/cell_trending_words_0", com.dorritor.my.catalogue.R.layout.cell_trending_words);
            layoutIdsByKey.put("layout/cell_user_styling_list_item_0", com.dorritor.my.catalogue.R.layout.cell_user_styling_list_item);
            layoutIdsByKey.put("layout/cell_user_styling_list_items_0", com.dorritor.my.catalogue.R.layout.cell_user_styling_list_items);
            layoutIdsByKey.put("layout/cell_video_plus_text_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.cell_video_plus_text_bottom_sheet);
            layoutIdsByKey.put("layout/cell_video_setting_menu_item_0", com.dorritor.my.catalogue.R.layout.cell_video_setting_menu_item);
            layoutIdsByKey.put("layout/clear_all_filters_0", com.dorritor.my.catalogue.R.layout.clear_all_filters);
            layoutIdsByKey.put("layout/content_search_0", com.dorritor.my.catalogue.R.layout.content_search);
            // The 30 dialog_ keys run from here through dialog_withdraw_payment.
            layoutIdsByKey.put("layout/dialog_access_restriction_0", com.dorritor.my.catalogue.R.layout.dialog_access_restriction);
            layoutIdsByKey.put("layout/dialog_back_in_stock_info_0", com.dorritor.my.catalogue.R.layout.dialog_back_in_stock_info);
            layoutIdsByKey.put("layout/dialog_back_in_stock_register_completed_0", com.dorritor.my.catalogue.R.layout.dialog_back_in_stock_register_completed);
            layoutIdsByKey.put("layout/dialog_cart_added_0", com.dorritor.my.catalogue.R.layout.dialog_cart_added);
            layoutIdsByKey.put("layout/dialog_cart_added_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_cart_added_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_cart_added_complete_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_cart_added_complete_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_coupon_barcode_0", com.dorritor.my.catalogue.R.layout.dialog_coupon_barcode);
            layoutIdsByKey.put("layout/dialog_enable_push_notification_0", com.dorritor.my.catalogue.R.layout.dialog_enable_push_notification);
            layoutIdsByKey.put("layout/dialog_favorite_action_menu_0", com.dorritor.my.catalogue.R.layout.dialog_favorite_action_menu);
            layoutIdsByKey.put("layout/dialog_favorite_selection_0", com.dorritor.my.catalogue.R.layout.dialog_favorite_selection);
            layoutIdsByKey.put("layout/dialog_filter_0", com.dorritor.my.catalogue.R.layout.dialog_filter);
            layoutIdsByKey.put("layout/dialog_gender_switch_0", com.dorritor.my.catalogue.R.layout.dialog_gender_switch);
            layoutIdsByKey.put("layout/dialog_login_0", com.dorritor.my.catalogue.R.layout.dialog_login);
            layoutIdsByKey.put("layout/dialog_login_caution_0", com.dorritor.my.catalogue.R.layout.dialog_login_caution);
            layoutIdsByKey.put("layout/dialog_login_promotion_0", com.dorritor.my.catalogue.R.layout.dialog_login_promotion);
            layoutIdsByKey.put("layout/dialog_offline_error_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_offline_error_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_pay_setting_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_pay_setting_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_pickup_store_change_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_pickup_store_change_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_promotional_info_banner_0", com.dorritor.my.catalogue.R.layout.dialog_promotional_info_banner);
            layoutIdsByKey.put("layout/dialog_quantity_0", com.dorritor.my.catalogue.R.layout.dialog_quantity);
            layoutIdsByKey.put("layout/dialog_register_back_in_stock_0", com.dorritor.my.catalogue.R.layout.dialog_register_back_in_stock);
            layoutIdsByKey.put("layout/dialog_selectable_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_selectable_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_simple_message_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.dialog_simple_message_bottom_sheet);
            layoutIdsByKey.put("layout/dialog_store_change_sku_0", com.dorritor.my.catalogue.R.layout.dialog_store_change_sku);
            layoutIdsByKey.put("layout/dialog_store_checkin_0", com.dorritor.my.catalogue.R.layout.dialog_store_checkin);
            layoutIdsByKey.put("layout/dialog_store_checkin_complete_0", com.dorritor.my.catalogue.R.layout.dialog_store_checkin_complete);
            layoutIdsByKey.put("layout/dialog_store_inventory_purchase_0", com.dorritor.my.catalogue.R.layout.dialog_store_inventory_purchase);
            layoutIdsByKey.put("layout/dialog_store_list_filter_0", com.dorritor.my.catalogue.R.layout.dialog_store_list_filter);
            layoutIdsByKey.put("layout/dialog_termsofuse_privacypolicy_0", com.dorritor.my.catalogue.R.layout.dialog_termsofuse_privacypolicy);
            layoutIdsByKey.put("layout/dialog_withdraw_payment_0", com.dorritor.my.catalogue.R.layout.dialog_withdraw_payment);
            layoutIdsByKey.put("layout/empty_view_0", com.dorritor.my.catalogue.R.layout.empty_view);
            // The 62 fragment_ keys run from here through fragment_withdrawal_from_app_membership.
            layoutIdsByKey.put("layout/fragment_account_logout_0", com.dorritor.my.catalogue.R.layout.fragment_account_logout);
            layoutIdsByKey.put("layout/fragment_account_setting_0", com.dorritor.my.catalogue.R.layout.fragment_account_setting);
            layoutIdsByKey.put("layout/fragment_app_setting_0", com.dorritor.my.catalogue.R.layout.fragment_app_setting);
            layoutIdsByKey.put("layout/fragment_barcode_input_0", com.dorritor.my.catalogue.R.layout.fragment_barcode_input);
            layoutIdsByKey.put("layout/fragment_barcode_tutorial_0", com.dorritor.my.catalogue.R.layout.fragment_barcode_tutorial);
            layoutIdsByKey.put("layout/fragment_barcodereader_0", com.dorritor.my.catalogue.R.layout.fragment_barcodereader);
            layoutIdsByKey.put("layout/fragment_cart_0", com.dorritor.my.catalogue.R.layout.fragment_cart);
            layoutIdsByKey.put("layout/fragment_category_0", com.dorritor.my.catalogue.R.layout.fragment_category);
            layoutIdsByKey.put("layout/fragment_child_category_0", com.dorritor.my.catalogue.R.layout.fragment_child_category);
            layoutIdsByKey.put("layout/fragment_child_category_content_0", com.dorritor.my.catalogue.R.layout.fragment_child_category_content);
            layoutIdsByKey.put("layout/fragment_coupon_list_0", com.dorritor.my.catalogue.R.layout.fragment_coupon_list);
            layoutIdsByKey.put("layout/fragment_favorite_0", com.dorritor.my.catalogue.R.layout.fragment_favorite);
            layoutIdsByKey.put("layout/fragment_favorite_product_list_0", com.dorritor.my.catalogue.R.layout.fragment_favorite_product_list);
            layoutIdsByKey.put("layout/fragment_force_update_0", com.dorritor.my.catalogue.R.layout.fragment_force_update);
            layoutIdsByKey.put("layout/fragment_home_0", com.dorritor.my.catalogue.R.layout.fragment_home);
            layoutIdsByKey.put("layout/fragment_home_content_0", com.dorritor.my.catalogue.R.layout.fragment_home_content);
            layoutIdsByKey.put("layout/fragment_iq_chat_setting_0", com.dorritor.my.catalogue.R.layout.fragment_iq_chat_setting);
            layoutIdsByKey.put("layout/fragment_login_0", com.dorritor.my.catalogue.R.layout.fragment_login);
            layoutIdsByKey.put("layout/fragment_maintenance_mode_0", com.dorritor.my.catalogue.R.layout.fragment_maintenance_mode);
            layoutIdsByKey.put("layout/fragment_member_0", com.dorritor.my.catalogue.R.layout.fragment_member);
            layoutIdsByKey.put("layout/fragment_message_history_0", com.dorritor.my.catalogue.R.layout.fragment_message_history);
            layoutIdsByKey.put("layout/fragment_message_list_0", com.dorritor.my.catalogue.R.layout.fragment_message_list);
            layoutIdsByKey.put("layout/fragment_new_category_content_0", com.dorritor.my.catalogue.R.layout.fragment_new_category_content);
            layoutIdsByKey.put("layout/fragment_new_onboarding_category_0", com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_category);
            layoutIdsByKey.put("layout/fragment_new_onboarding_fashion_taste_0", com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_fashion_taste);
            layoutIdsByKey.put("layout/fragment_new_onboarding_gender_0", com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_gender);
            layoutIdsByKey.put("layout/fragment_new_onboarding_push_notification_0", com.dorritor.my.catalogue.R.layout.fragment_new_onboarding_push_notification);
            layoutIdsByKey.put("layout/fragment_notification_setting_0", com.dorritor.my.catalogue.R.layout.fragment_notification_setting);
            layoutIdsByKey.put("layout/fragment_onboarding_0", com.dorritor.my.catalogue.R.layout.fragment_onboarding);
            layoutIdsByKey.put("layout/fragment_order_status_list_0", com.dorritor.my.catalogue.R.layout.fragment_order_status_list);
            layoutIdsByKey.put("layout/fragment_permission_0", com.dorritor.my.catalogue.R.layout.fragment_permission);
            layoutIdsByKey.put("layout/fragment_personalized_store_0", com.dorritor.my.catalogue.R.layout.fragment_personalized_store);
            layoutIdsByKey.put("layout/fragment_product_0", com.dorritor.my.catalogue.R.layout.fragment_product);
            layoutIdsByKey.put("layout/fragment_product_image_0", com.dorritor.my.catalogue.R.layout.fragment_product_image);
            layoutIdsByKey.put("layout/fragment_product_list_recentlyviewed_0", com.dorritor.my.catalogue.R.layout.fragment_product_list_recentlyviewed);
            layoutIdsByKey.put("layout/fragment_product_list_recommendation_0", com.dorritor.my.catalogue.R.layout.fragment_product_list_recommendation);
            layoutIdsByKey.put("layout/fragment_product_list_tab_0", com.dorritor.my.catalogue.R.layout.fragment_product_list_tab);
            layoutIdsByKey.put("layout/fragment_product_parent_0", com.dorritor.my.catalogue.R.layout.fragment_product_parent);
            layoutIdsByKey.put("layout/fragment_product_search_0", com.dorritor.my.catalogue.R.layout.fragment_product_search);
            layoutIdsByKey.put("layout/fragment_ranking_list_tab_0", com.dorritor.my.catalogue.R.layout.fragment_ranking_list_tab);
            layoutIdsByKey.put("layout/fragment_region_setting_0", com.dorritor.my.catalogue.R.layout.fragment_region_setting);
            layoutIdsByKey.put("layout/fragment_review_0", com.dorritor.my.catalogue.R.layout.fragment_review);
            layoutIdsByKey.put("layout/fragment_search_0", com.dorritor.my.catalogue.R.layout.fragment_search);
            layoutIdsByKey.put("layout/fragment_search_contents_0", com.dorritor.my.catalogue.R.layout.fragment_search_contents);
            layoutIdsByKey.put("layout/fragment_search_navigation_dialog_0", com.dorritor.my.catalogue.R.layout.fragment_search_navigation_dialog);
            layoutIdsByKey.put("layout/fragment_search_suggestion_0", com.dorritor.my.catalogue.R.layout.fragment_search_suggestion);
            layoutIdsByKey.put("layout/fragment_single_filter_0", com.dorritor.my.catalogue.R.layout.fragment_single_filter);
            layoutIdsByKey.put("layout/fragment_startup_consent_0", com.dorritor.my.catalogue.R.layout.fragment_startup_consent);
            layoutIdsByKey.put("layout/fragment_sticky_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.fragment_sticky_bottom_sheet);
            layoutIdsByKey.put("layout/fragment_store_details_0", com.dorritor.my.catalogue.R.layout.fragment_store_details);
            layoutIdsByKey.put("layout/fragment_store_list_0", com.dorritor.my.catalogue.R.layout.fragment_store_list);
            layoutIdsByKey.put("layout/fragment_store_selection_0", com.dorritor.my.catalogue.R.layout.fragment_store_selection);
            layoutIdsByKey.put("layout/fragment_storemode_0", com.dorritor.my.catalogue.R.layout.fragment_storemode);
            layoutIdsByKey.put("layout/fragment_style_book_list_0", com.dorritor.my.catalogue.R.layout.fragment_style_book_list);
            layoutIdsByKey.put("layout/fragment_style_hint_all_filter_0", com.dorritor.my.catalogue.R.layout.fragment_style_hint_all_filter);
            layoutIdsByKey.put("layout/fragment_style_hint_list_0", com.dorritor.my.catalogue.R.layout.fragment_style_hint_list);
            layoutIdsByKey.put("layout/fragment_style_hint_single_filter_0", com.dorritor.my.catalogue.R.layout.fragment_style_hint_single_filter);
            layoutIdsByKey.put("layout/fragment_styling_list_0", com.dorritor.my.catalogue.R.layout.fragment_styling_list);
            layoutIdsByKey.put("layout/fragment_tell_us_about_you_0", com.dorritor.my.catalogue.R.layout.fragment_tell_us_about_you);
            layoutIdsByKey.put("layout/fragment_video_setting_0", com.dorritor.my.catalogue.R.layout.fragment_video_setting);
            layoutIdsByKey.put("layout/fragment_web_0", com.dorritor.my.catalogue.R.layout.fragment_web);
            layoutIdsByKey.put("layout/fragment_withdrawal_from_app_membership_0", com.dorritor.my.catalogue.R.layout.fragment_withdrawal_from_app_membership);
            layoutIdsByKey.put("layout/home_media_banner_pager_item_0", com.dorritor.my.catalogue.R.layout.home_media_banner_pager_item);
            layoutIdsByKey.put("layout/home_media_banner_vertical_pager_0", com.dorritor.my.catalogue.R.layout.home_media_banner_vertical_pager);
            layoutIdsByKey.put("layout/image_plus_text_er_widget_0", com.dorritor.my.catalogue.R.layout.image_plus_text_er_widget);
            layoutIdsByKey.put("layout/image_video_er_widget_0", com.dorritor.my.catalogue.R.layout.image_video_er_widget);
            // The 29 layout_ keys run from here through layout_wishlist_menu. Here the "layout/"
            // prefix is followed by a file name that itself begins with "layout_", so the key
            // reads "layout/layout_...".
            layoutIdsByKey.put("layout/layout_bottom_navigation_0", com.dorritor.my.catalogue.R.layout.layout_bottom_navigation);
            layoutIdsByKey.put("layout/layout_bottom_navigation_with_search_bar_0", com.dorritor.my.catalogue.R.layout.layout_bottom_navigation_with_search_bar);
            layoutIdsByKey.put("layout/layout_bottom_search_bar_0", com.dorritor.my.catalogue.R.layout.layout_bottom_search_bar);
            layoutIdsByKey.put("layout/layout_button_er_view_0", com.dorritor.my.catalogue.R.layout.layout_button_er_view);
            layoutIdsByKey.put("layout/layout_button_with_modal_0", com.dorritor.my.catalogue.R.layout.layout_button_with_modal);
            layoutIdsByKey.put("layout/layout_button_with_modal_group_0", com.dorritor.my.catalogue.R.layout.layout_button_with_modal_group);
            layoutIdsByKey.put("layout/layout_cart_with_badge_0", com.dorritor.my.catalogue.R.layout.layout_cart_with_badge);
            layoutIdsByKey.put("layout/layout_home_spinner_gender_tutorial_0", com.dorritor.my.catalogue.R.layout.layout_home_spinner_gender_tutorial);
            layoutIdsByKey.put("layout/layout_media_banner_0", com.dorritor.my.catalogue.R.layout.layout_media_banner);
            layoutIdsByKey.put("layout/layout_media_banner_er_default_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_er_default);
            layoutIdsByKey.put("layout/layout_media_banner_er_subcategory_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_er_subcategory);
            layoutIdsByKey.put("layout/layout_media_banner_normal_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_normal);
            layoutIdsByKey.put("layout/layout_media_banner_normal_with_price_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_normal_with_price);
            layoutIdsByKey.put("layout/layout_media_banner_separate_normal_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_separate_normal);
            layoutIdsByKey.put("layout/layout_media_banner_separate_normal_with_price_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_separate_normal_with_price);
            layoutIdsByKey.put("layout/layout_media_banner_with_dual_price_original_0", com.dorritor.my.catalogue.R.layout.layout_media_banner_with_dual_price_original);
            layoutIdsByKey.put("layout/layout_new_onboarding_header_0", com.dorritor.my.catalogue.R.layout.layout_new_onboarding_header);
            layoutIdsByKey.put("layout/layout_notification_with_badge_0", com.dorritor.my.catalogue.R.layout.layout_notification_with_badge);
            layoutIdsByKey.put("layout/layout_onboard_new_button_part_0", com.dorritor.my.catalogue.R.layout.layout_onboard_new_button_part);
            layoutIdsByKey.put("layout/layout_onboard_old_button_part_0", com.dorritor.my.catalogue.R.layout.layout_onboard_old_button_part);
            layoutIdsByKey.put("layout/layout_page_tab_0", com.dorritor.my.catalogue.R.layout.layout_page_tab);
            layoutIdsByKey.put("layout/layout_pdp_ticker_bar_0", com.dorritor.my.catalogue.R.layout.layout_pdp_ticker_bar);
            // With the entries above as they stand, this is the 385th put. Size 385 exceeds the
            // threshold of 384, so the table doubles from 512 to 1024 buckets and every existing
            // entry is rehashed once. After that the new threshold is 768, which the remaining 100
            // puts never reach.
            layoutIdsByKey.put("layout/layout_plp_media_banner_er_default_0", com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_default);
            layoutIdsByKey.put("layout/layout_plp_media_banner_er_subcategory_0", com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_subcategory);
            layoutIdsByKey.put("layout/layout_plp_media_banner_er_with_price_0", com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_with_price);
            layoutIdsByKey.put("layout/layout_product_collection_layout_data_0", com.dorritor.my.catalogue.R.layout.layout_product_collection_layout_data);
            layoutIdsByKey.put("layout/layout_product_list_search_by_other_0", com.dorritor.my.catalogue.R.layout.layout_product_list_search_by_other);
            layoutIdsByKey.put("layout/layout_size_solution_0", com.dorritor.my.catalogue.R.layout.layout_size_solution);
            layoutIdsByKey.put("layout/layout_wishlist_menu_0", com.dorritor.my.catalogue.R.layout.layout_wishlist_menu);
            layoutIdsByKey.put("layout/lib_payment_promotion_0", com.dorritor.my.catalogue.R.layout.lib_payment_promotion);
            layoutIdsByKey.put("layout/line_up_image_plus_text_0", com.dorritor.my.catalogue.R.layout.line_up_image_plus_text);
            layoutIdsByKey.put("layout/line_up_image_plus_text_collection_0", com.dorritor.my.catalogue.R.layout.line_up_image_plus_text_collection);
            layoutIdsByKey.put("layout/link_er_plp_view_0", com.dorritor.my.catalogue.R.layout.link_er_plp_view);
            layoutIdsByKey.put("layout/link_layout_widget_0", com.dorritor.my.catalogue.R.layout.link_layout_widget);
            layoutIdsByKey.put("layout/media_carousel_item_0", com.dorritor.my.catalogue.R.layout.media_carousel_item);
            layoutIdsByKey.put("layout/plp_er_media_enhancement_corner_content_0", com.dorritor.my.catalogue.R.layout.plp_er_media_enhancement_corner_content);
            layoutIdsByKey.put("layout/plp_gender_tab_0", com.dorritor.my.catalogue.R.layout.plp_gender_tab);
            layoutIdsByKey.put("layout/plp_header_0", com.dorritor.my.catalogue.R.layout.plp_header);
            layoutIdsByKey.put("layout/plp_media_banner_0", com.dorritor.my.catalogue.R.layout.plp_media_banner);
            layoutIdsByKey.put("layout/plp_media_carousel_list_0", com.dorritor.my.catalogue.R.layout.plp_media_carousel_list);
            layoutIdsByKey.put("layout/plp_media_enhancement_er_0", com.dorritor.my.catalogue.R.layout.plp_media_enhancement_er);
            layoutIdsByKey.put("layout/plp_media_with_products_item_header_0", com.dorritor.my.catalogue.R.layout.plp_media_with_products_item_header);
            layoutIdsByKey.put("layout/product_bottom_sheet_0", com.dorritor.my.catalogue.R.layout.product_bottom_sheet);
            layoutIdsByKey.put("layout/product_listing_0", com.dorritor.my.catalogue.R.layout.product_listing);
            layoutIdsByKey.put("layout/product_recommendation_item_0", com.dorritor.my.catalogue.R.layout.product_recommendation_item);
            layoutIdsByKey.put("layout/recommendation_item_widget_0", com.dorritor.my.catalogue.R.layout.recommendation_item_widget);
            layoutIdsByKey.put("layout/selected_filter_item_0", com.dorritor.my.catalogue.R.layout.selected_filter_item);
            layoutIdsByKey.put("layout/selected_filter_item_list_0", com.dorritor.my.catalogue.R.layout.selected_filter_item_list);
            layoutIdsByKey.put("layout/sort_popup_dialog_0", com.dorritor.my.catalogue.R.layout.sort_popup_dialog);
            layoutIdsByKey.put("layout/sort_popup_item_0", com.dorritor.my.catalogue.R.layout.sort_popup_item);
            layoutIdsByKey.put("layout/text_er_0", com.dorritor.my.catalogue.R.layout.text_er);
            // The 71 view_ keys run from here through view_withdrawal_from_app_membership. This is
            // the second-largest group after cell_.
            layoutIdsByKey.put("layout/view_account_logged_out_0", com.dorritor.my.catalogue.R.layout.view_account_logged_out);
            layoutIdsByKey.put("layout/view_account_menu_0", com.dorritor.my.catalogue.R.layout.view_account_menu);
            layoutIdsByKey.put("layout/view_app_icon_0", com.dorritor.my.catalogue.R.layout.view_app_icon);
            layoutIdsByKey.put("layout/view_app_toolbar_0", com.dorritor.my.catalogue.R.layout.view_app_toolbar);
            layoutIdsByKey.put("layout/view_barcode_0", com.dorritor.my.catalogue.R.layout.view_barcode);
            layoutIdsByKey.put("layout/view_category_banner_0", com.dorritor.my.catalogue.R.layout.view_category_banner);
            layoutIdsByKey.put("layout/view_flag_0", com.dorritor.my.catalogue.R.layout.view_flag);
            layoutIdsByKey.put("layout/view_floormap_tooltip_0", com.dorritor.my.catalogue.R.layout.view_floormap_tooltip);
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
            layoutIdsByKey.put("layout/view_iq_chat_button_0", com.dorritor.my.catalogue.R.layout.view_iq_chat_button);
            layoutIdsByKey.put("layout/view_iq_description_tooltip_0", com.dorritor.my.catalogue.R.layout.view_iq_description_tooltip);
            layoutIdsByKey.put("layout/view_iq_description_tooltip_floating_0", com.dorritor.my.catalogue.R.layout.view_iq_description_tooltip_floating);
            layoutIdsByKey.put("layout/view_iq_description_tooltip_navigation_0", com.dorritor.my.catalogue.R.layout.view_iq_description_tooltip_navigation);
            layoutIdsByKey.put("layout/view_live_station_banner_0", com.dorritor.my.catalogue.R.layout.view_live_station_banner);
            layoutIdsByKey.put("layout/view_member_barcode_card_0", com.dorritor.my.catalogue.R.layout.view_member_barcode_card);
            layoutIdsByKey.put("layout/view_member_ticker_information_bar_0", com.dorritor.my.catalogue.R.layout.view_member_ticker_information_bar);
            layoutIdsByKey.put("layout/view_membership_personalized_store_banner_0", com.dorritor.my.catalogue.R.layout.view_membership_personalized_store_banner);
            layoutIdsByKey.put("layout/view_message_banner_0", com.dorritor.my.catalogue.R.layout.view_message_banner);
            layoutIdsByKey.put("layout/view_order_status_require_login_0", com.dorritor.my.catalogue.R.layout.view_order_status_require_login);
            layoutIdsByKey.put("layout/view_price_0", com.dorritor.my.catalogue.R.layout.view_price);
            layoutIdsByKey.put("layout/view_product_category_search_0", com.dorritor.my.catalogue.R.layout.view_product_category_search);
            layoutIdsByKey.put("layout/view_product_list_container_0", com.dorritor.my.catalogue.R.layout.view_product_list_container);
            layoutIdsByKey.put("layout/view_product_list_filter_0", com.dorritor.my.catalogue.R.layout.view_product_list_filter);
            layoutIdsByKey.put("layout/view_product_list_sort_0", com.dorritor.my.catalogue.R.layout.view_product_list_sort);
            layoutIdsByKey.put("layout/view_product_list_store_inventory_0", com.dorritor.my.catalogue.R.layout.view_product_list_store_inventory);
            layoutIdsByKey.put("layout/view_product_top_images_0", com.dorritor.my.catalogue.R.layout.view_product_top_images);
            layoutIdsByKey.put("layout/view_progressbar_0", com.dorritor.my.catalogue.R.layout.view_progressbar);
            layoutIdsByKey.put("layout/view_quantity_0", com.dorritor.my.catalogue.R.layout.view_quantity);
            layoutIdsByKey.put("layout/view_query_relaxation_item_0", com.dorritor.my.catalogue.R.layout.view_query_relaxation_item);
            layoutIdsByKey.put("layout/view_ranking_list_container_0", com.dorritor.my.catalogue.R.layout.view_ranking_list_container);
            layoutIdsByKey.put("layout/view_recommend_store_list_group_0", com.dorritor.my.catalogue.R.layout.view_recommend_store_list_group);
            layoutIdsByKey.put("layout/view_review_rating_0", com.dorritor.my.catalogue.R.layout.view_review_rating);
            layoutIdsByKey.put("layout/view_search_filter_color_0", com.dorritor.my.catalogue.R.layout.view_search_filter_color);
            layoutIdsByKey.put("layout/view_search_filter_flag_0", com.dorritor.my.catalogue.R.layout.view_search_filter_flag);
            layoutIdsByKey.put("layout/view_search_filter_price_0", com.dorritor.my.catalogue.R.layout.view_search_filter_price);
            layoutIdsByKey.put("layout/view_search_filter_size_0", com.dorritor.my.catalogue.R.layout.view_search_filter_size);
            layoutIdsByKey.put("layout/view_search_filter_store_0", com.dorritor.my.catalogue.R.layout.view_search_filter_store);
            layoutIdsByKey.put("layout/view_search_filter_taxonomy_0", com.dorritor.my.catalogue.R.layout.view_search_filter_taxonomy);
            layoutIdsByKey.put("layout/view_search_history_0", com.dorritor.my.catalogue.R.layout.view_search_history);
            layoutIdsByKey.put("layout/view_search_history_header_0", com.dorritor.my.catalogue.R.layout.view_search_history_header);
            layoutIdsByKey.put("layout/view_search_toolbar_0", com.dorritor.my.catalogue.R.layout.view_search_toolbar);
            layoutIdsByKey.put("layout/view_similar_products_0", com.dorritor.my.catalogue.R.layout.view_similar_products);
            layoutIdsByKey.put("layout/view_size_chart_tooltip_0", com.dorritor.my.catalogue.R.layout.view_size_chart_tooltip);
            layoutIdsByKey.put("layout/view_size_recommendation_tooltip_0", com.dorritor.my.catalogue.R.layout.view_size_recommendation_tooltip);
            layoutIdsByKey.put("layout/view_spinner_dropdown_text_0", com.dorritor.my.catalogue.R.layout.view_spinner_dropdown_text);
            layoutIdsByKey.put("layout/view_spinner_text_0", com.dorritor.my.catalogue.R.layout.view_spinner_text);
            layoutIdsByKey.put("layout/view_store_detail_loading_0", com.dorritor.my.catalogue.R.layout.view_store_detail_loading);
            layoutIdsByKey.put("layout/view_store_detail_time_0", com.dorritor.my.catalogue.R.layout.view_store_detail_time);
            layoutIdsByKey.put("layout/view_store_detail_time_content_0", com.dorritor.my.catalogue.R.layout.view_store_detail_time_content);
            layoutIdsByKey.put("layout/view_store_detail_time_label_0", com.dorritor.my.catalogue.R.layout.view_store_detail_time_label);
            layoutIdsByKey.put("layout/view_store_list_filter_group_0", com.dorritor.my.catalogue.R.layout.view_store_list_filter_group);
            layoutIdsByKey.put("layout/view_store_list_filter_search_0", com.dorritor.my.catalogue.R.layout.view_store_list_filter_search);
            layoutIdsByKey.put("layout/view_store_list_product_0", com.dorritor.my.catalogue.R.layout.view_store_list_product);
            layoutIdsByKey.put("layout/view_store_selection_search_0", com.dorritor.my.catalogue.R.layout.view_store_selection_search);
            layoutIdsByKey.put("layout/view_style_hint_filter_clothes_size_list_0", com.dorritor.my.catalogue.R.layout.view_style_hint_filter_clothes_size_list);
            layoutIdsByKey.put("layout/view_style_hint_filter_color_list_0", com.dorritor.my.catalogue.R.layout.view_style_hint_filter_color_list);
            layoutIdsByKey.put("layout/view_style_hint_filter_gender_list_0", com.dorritor.my.catalogue.R.layout.view_style_hint_filter_gender_list);
            layoutIdsByKey.put("layout/view_style_hint_filter_model_height_list_0", com.dorritor.my.catalogue.R.layout.view_style_hint_filter_model_height_list);
            layoutIdsByKey.put("layout/view_style_hint_list_filter_0", com.dorritor.my.catalogue.R.layout.view_style_hint_list_filter);
            layoutIdsByKey.put("layout/view_style_hint_list_item_count_0", com.dorritor.my.catalogue.R.layout.view_style_hint_list_item_count);
            layoutIdsByKey.put("layout/view_vertical_pager_indicator_item_0", com.dorritor.my.catalogue.R.layout.view_vertical_pager_indicator_item);
            layoutIdsByKey.put("layout/view_withdrawal_from_app_membership_0", com.dorritor.my.catalogue.R.layout.view_withdrawal_from_app_membership);
            // This is the 485th and last put. The total matches the capacity passed to both
            // layoutIds and layoutIdsByKey. Adding a layout here without raising those capacities
            // only costs extra growth, never a lost entry.
            layoutIdsByKey.put("layout/web_navigation_0", com.dorritor.my.catalogue.R.layout.web_navigation);
            layoutIdsByKey.put("layout/activity_product_0", com.dorritor.my.catalogue.R.layout.activity_product);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
