/*
 * Builds the generated data-binding object for an inflated layout, checking the view's tag first.
 * getDataBinder translates the incoming layout id through the static layoutIds table into a local
 * id. A positive local id selects a case, the view's tag must be non-null and exactly equal that
 * layout's "layout/<name>_0" string, and then the matching binding class is constructed from the
 * view and component. The single-view overload handles local ids 1 to 100 inline and passes higher
 * blocks of 50 to helper methods; the View[] overload handles three layouts. getLayoutId maps a
 * tag to an id through the LayoutIdLookup map.
 */
package com.dorritor.ja.catalogue;

import util.StringBuilderHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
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
import binding.ComingSoonSize;
import app.binding.ConstraintTextBinding;
import app.binding.ContentButtonBinding;
import app.binding.ContentListBinding;
import app.binding.ContentListBinding2;
import app.binding.ContentRecyclerBinding2;
import app.binding.CoordinatorBinding;
import app.binding.CouponBinding;
import app.binding.CouponCardBinding;
import app.binding.CouponItemBinding;
import app.binding.CouponPromotionBinding;
import app.binding.CouponTypeBinding;
import app.binding.DimensionBinding;
import app.binding.DividedListBinding;
import app.binding.DividerRowBinding;
import app.binding.EmptyRowBinding;
import app.binding.ErrorButtonBinding;
import app.binding.ErrorButtonBinding3;
import app.binding.ErrorButtonBinding4;
import app.binding.ExpandableBinding4;
import binding.FavoriteUseCase;
import app.binding.FilterSectionBinding;
import app.binding.FrameBinding2;
import app.binding.FrameBinding4;
import app.binding.FrameContainerBindingImpl;
import app.binding.HomeBinding2;
import binding.HomeItem;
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
import binding.ListUtils;
import app.binding.LottieBinding;
import app.binding.MarginBinding;
import app.binding.MenuItemBinding;
import app.binding.MenuItemBinding2;
import app.binding.NoticeTextBinding;
import app.binding.NoticeTextBinding2;
import app.binding.OnboardingBinding3;
import app.binding.OrderSummaryBinding;
import app.binding.PagerBinding2;
import binding.PaymentCardViewModel;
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
import binding.RRepository;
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

/**
 * Every field here is static, and the methods read only their arguments and those static tables,
 * so any instance of this mapper gives the same results. Each getDataBinder overload either
 * returns a new binding, returns null for an id it does not handle, or throws when the tag is
 * missing or does not match the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Local ids 1 to 50 form block 0, since (id - 1) / 50 is 0 for each of them; for 1 that is 0 /
     * 50 = 0. These constants have package access, so other classes in com.dorritor.ja.catalogue
     * can use the same numbers.
     */
    static final int LAYOUT_ACTIVITYCART = 1;

    /**
     * Its case accepts only the tag "layout/activity_deep_link_0" and constructs FavoriteUseCase,
     * which comes from the binding package rather than app.binding.
     */
    static final int LAYOUT_ACTIVITYDEEPLINK = 2;

    static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 3;

    /**
     * Its case constructs HomeBinding2 once the view carries the tag "layout/activity_home_0".
     */
    static final int LAYOUT_ACTIVITYHOME = 4;

    /**
     * Its case constructs ComingSoonSize, also from the binding package. The onboarding constant
     * below uses a different tag and builds PaymentCardViewModel.
     */
    static final int LAYOUT_ACTIVITYNEWONBOARDING = 5;

    static final int LAYOUT_ACTIVITYONBOARDING = 6;

    static final int LAYOUT_ACTIVITYPERSONALIZEDSTORE = 7;

    static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 8;

    /**
     * Its case constructs RRepository from the binding package for the tag
     * "layout/activity_review_list_0".
     */
    static final int LAYOUT_ACTIVITYREVIEWLIST = 9;

    static final int LAYOUT_ACTIVITYSETTING = 10;

    static final int LAYOUT_ACTIVITYSTARTUP = 11;

    /**
     * Id 12 is the last activity layout; the ids that follow are annotation_er (13) and then the
     * cell_ layouts.
     */
    static final int LAYOUT_ACTIVITYWEBVIEW = 12;

    static final int LAYOUT_ANNOTATIONER = 13;

    /**
     * Ids 14 to 17 are the menu-item and section-header cells. Each tag string differs from the
     * others, so exact matching keeps them apart.
     */
    static final int LAYOUT_CELLACCOUNTMENUITEM = 14;

    /**
     * Its tag starts with the cell_account_menu_item_ tag text but is longer. Because the check
     * uses equals, a view tagged for id 14 still fails here and throws.
     */
    static final int LAYOUT_CELLACCOUNTMENUITEMWITHSUBTITLE = 15;

    static final int LAYOUT_CELLACCOUNTMENUSECTIONHEADER = 16;

    static final int LAYOUT_CELLAPPSETTINGMENUITEM = 17;

    static final int LAYOUT_CELLBANNERIMAGE = 18;

    /**
     * The two barcode cells, 19 and 20, build ErrorButtonBinding3 and WishlistItemBinding
     * respectively.
     */
    static final int LAYOUT_CELLBARCODEFAILURE = 19;

    static final int LAYOUT_CELLBARCODEPRODUCT = 20;

    static final int LAYOUT_CELLBODYLAYOUTDATA = 21;

    static final int LAYOUT_CELLBOTTOMFAQ = 22;

    static final int LAYOUT_CELLBOTTOMLINKTEXT = 23;

    /**
     * Its case builds VariantSelectorBinding; the cart footer at 25 builds OrderSummaryBinding.
     */
    static final int LAYOUT_CELLCART = 24;

    static final int LAYOUT_CELLCARTFOOTER = 25;

    static final int LAYOUT_CELLCATEGORYBANNER = 26;

    static final int LAYOUT_CELLCATEGORYHEADERDATA = 27;

    static final int LAYOUT_CELLCATEGORYIMAGEPLUSTEXT = 28;

    static final int LAYOUT_CELLCATEGORYLINKLIST = 29;

    static final int LAYOUT_CELLCATEGORYSUGGESTION = 30;

    /**
     * Ids 31 to 37 are the seven coupon cells. They sit next to each other in block 0, and each
     * one builds its own binding class.
     */
    static final int LAYOUT_CELLCOUPON = 31;

    static final int LAYOUT_CELLCOUPONDETAIL = 32;

    static final int LAYOUT_CELLCOUPONEMPTY = 33;

    static final int LAYOUT_CELLCOUPONFAILURE = 34;

    static final int LAYOUT_CELLCOUPONPLACEHOLDER = 35;

    static final int LAYOUT_CELLCOUPONPROMOTIONITEM = 36;

    static final int LAYOUT_CELLCOUPONSECTIONHEADER = 37;

    /**
     * Ids 38 and 39 differ only by a trailing "s" in their tag names, so each tag matches exactly
     * one of them.
     */
    static final int LAYOUT_CELLDEFAULTSTYLINGLISTITEM = 38;

    static final int LAYOUT_CELLDEFAULTSTYLINGLISTITEMS = 39;

    /**
     * Ids 40 to 47 are the favorite cells: action menu, its loading state, failure, product,
     * empty, placeholder, selection and size selection.
     */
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

    /**
     * Id 50 is the last id in block 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division.
     */
    static final int LAYOUT_CELLFEATUREDITEMLIST = 50;

    /**
     * Id 51 is the first id in block 1: (51 - 1) / 50 = 1. Ids 51 to 100 are matched in the second
     * inline switch.
     */
    static final int LAYOUT_CELLFILTERCOLORCHECKBOX = 51;

    static final int LAYOUT_CELLFILTEREXPANDABLE = 52;

    static final int LAYOUT_CELLFILTERFLAGCHECKBOX = 53;

    static final int LAYOUT_CELLFILTERGROUP = 54;

    static final int LAYOUT_CELLFILTERITEM = 55;

    static final int LAYOUT_CELLFILTERSIZECHECKBOX = 56;

    static final int LAYOUT_CELLFLOATINGTICKER = 57;

    static final int LAYOUT_CELLFLOWERADDTOCARTDESCRIPTIONITEM = 58;

    /**
     * Ids 59 to 88 are the cell_home_ layouts, and every one falls in block 1.
     */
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

    /**
     * Its tag only extends the one for id 70 with "_with_margin", and it builds TextInfoBinding
     * rather than PriceInfoBinding.
     */
    static final int LAYOUT_CELLHOMEIMAGEPLUSTEXTWITHMARGIN = 71;

    static final int LAYOUT_CELLHOMELINKLIST = 72;

    static final int LAYOUT_CELLHOMELINKTEXT = 73;

    static final int LAYOUT_CELLHOMEMEDIABANNER = 74;

    /**
     * Ids 74 to 78 are the media banner and carousel cells, built as PagerBinding2,
     * VideoPlayerBinding3, RecyclerViewBinding2, OnboardingBinding3 and TabPagerBinding2.
     */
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

    /**
     * Ids 89 to 100 are the remaining cells in block 1, from the horizontal ruler to the
     * bottom-sheet list item.
     */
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

    /**
     * Id 100 is the last inline id: (100 - 1) / 50 = 1. Id 101 gives 100 / 50 = 2 and goes to a
     * helper.
     */
    static final int LAYOUT_CELLLISTIMAGETEXTBOTTOMSHEET = 100;

    /**
     * Only the View[] overload has a case for this id. In the single-view overload, (407 - 1) / 50
     * = 8, so it would go to createBinding2.
     */
    static final int LAYOUT_PRODUCTRECOMMENDATIONITEM = 407;

    /**
     * This is also a View[] case. In the single-view overload, (418 - 1) / 50 = 8, which selects
     * createBinding2 as well.
     */
    static final int LAYOUT_VIEWBARCODE = 418;

    /**
     * This is also a View[] case. In the single-view overload, (464 - 1) / 50 = 9, which selects
     * createBinding3.
     */
    static final int LAYOUT_VIEWSIMILARPRODUCTS = 464;

    /**
     * Maps a layout id passed by the caller to the local id that both getDataBinder overloads
     * switch on. SparseIntArray.get returns 0 for a key it does not hold, and the callers treat 0
     * as not handled. The constructor argument 485 is only an initial capacity, not a size. The
     * field is final, but the array's contents can still be changed by any code that can reach it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(485);

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        // Using the layoutIds table means the switch works on the small contiguous local numbers,
        // not on the raw id the caller passes in.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A zero or negative local id skips all tag checks and the method returns null, even for a
        // view with no tag.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by every string comparison below.
            final Object tag = view.getTag();
            // This check runs before any layout is matched, so an untagged view throws
            // RuntimeException for every registered id, not IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Being final, dataBinder must be assigned exactly once on every path. Each inner case
            // either assigns and breaks or throws, and each default assigns null, so the code
            // compiles.
            final ViewDataBinding dataBinder;
            // Layouts are dispatched in groups of 50; groups past the second are handled by helper methods.
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 covers local ids 1 to 50. Every one of those ids has its own case below.
                case 0:
                {
                    // Switching on the full local id, not on an offset within the block, lets the
                    // shared constants be used directly as case labels.
                    switch(localizedLayoutId) {
                        case  LAYOUT_ACTIVITYCART: {
                            // The literal is the receiver of equals, so a tag of any other type,
                            // such as an Integer, just fails the match and does not throw
                            // ClassCastException. A String tag for any other layout also fails.
                            if ("layout/activity_cart_0".equals(tag)) {
                                dataBinder = new FrameContainerBindingImpl(view, component);
                                // This break leaves only the inner switch. The break at the end of
                                // the outer case then leaves block 0 with dataBinder set.
                                break;
                            }
                            // Reached when the id is registered but the tag names a different
                            // layout or variant. The prefix and the received tag object are passed
                            // to StringBuilderHelper.concat to build the message.
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_cart is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYDEEPLINK: {
                            if ("layout/activity_deep_link_0".equals(tag)) {
                                // FavoriteUseCase is assigned to a ViewDataBinding variable and
                                // built from (view, component) like every other case, so the
                                // compiler requires it to be a ViewDataBinding subtype.
                                dataBinder = new FavoriteUseCase(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_deep_link is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
                            if ("layout/activity_fragment_container_0".equals(tag)) {
                                dataBinder = new FrameBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_fragment_container is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYHOME: {
                            if ("layout/activity_home_0".equals(tag)) {
                                dataBinder = new HomeBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_home is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYNEWONBOARDING: {
                            if ("layout/activity_new_onboarding_0".equals(tag)) {
                                // ComingSoonSize is also assigned to dataBinder, so it too must be
                                // a ViewDataBinding subtype for this to compile.
                                dataBinder = new ComingSoonSize(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_new_onboarding is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYONBOARDING: {
                            if ("layout/activity_onboarding_0".equals(tag)) {
                                // The onboarding tag is a suffix of the one for the new-onboarding
                                // case above, yet equals still keeps the two apart. This case
                                // builds PaymentCardViewModel.
                                dataBinder = new PaymentCardViewModel(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_onboarding is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYPERSONALIZEDSTORE: {
                            if ("layout/activity_personalized_store_0".equals(tag)) {
                                dataBinder = new FrameBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_personalized_store is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
                            if ("layout/activity_product_search_0".equals(tag)) {
                                dataBinder = new CoordinatorBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_product_search is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYREVIEWLIST: {
                            if ("layout/activity_review_list_0".equals(tag)) {
                                // RRepository is stored in the same final ViewDataBinding
                                // variable, which again requires it to be a subtype.
                                dataBinder = new RRepository(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_review_list is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYSETTING: {
                            if ("layout/activity_setting_0".equals(tag)) {
                                // CardListViewModel is built from the view and component just like
                                // the app.binding classes.
                                dataBinder = new CardListViewModel(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_setting is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYSTARTUP: {
                            if ("layout/activity_startup_0".equals(tag)) {
                                dataBinder = new LottieBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_startup is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ACTIVITYWEBVIEW: {
                            if ("layout/activity_webview_0".equals(tag)) {
                                // HomeItem from the binding package is the binding used for the
                                // webview activity layout.
                                dataBinder = new HomeItem(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for activity_webview is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ANNOTATIONER: {
                            if ("layout/annotation_er_0".equals(tag)) {
                                // ListUtils is constructed as the binding for annotation_er and
                                // must likewise be a ViewDataBinding subtype.
                                dataBinder = new ListUtils(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for annotation_er is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLACCOUNTMENUITEM: {
                            if ("layout/cell_account_menu_item_0".equals(tag)) {
                                dataBinder = new CellAccountMenuItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_account_menu_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLACCOUNTMENUITEMWITHSUBTITLE: {
                            // A view tagged "layout/cell_account_menu_item_0" fails this check
                            // even though that text begins this tag, because the comparison is
                            // exact.
                            if ("layout/cell_account_menu_item_with_sub_title_0".equals(tag)) {
                                dataBinder = new AccountMenuBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_account_menu_item_with_sub_title is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLACCOUNTMENUSECTIONHEADER: {
                            if ("layout/cell_account_menu_section_header_0".equals(tag)) {
                                dataBinder = new DimensionBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_account_menu_section_header is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLAPPSETTINGMENUITEM: {
                            if ("layout/cell_app_setting_menu_item_0".equals(tag)) {
                                dataBinder = new MenuItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_app_setting_menu_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBANNERIMAGE: {
                            if ("layout/cell_banner_image_0".equals(tag)) {
                                dataBinder = new ImageOnlyBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_banner_image is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBARCODEFAILURE: {
                            if ("layout/cell_barcode_failure_0".equals(tag)) {
                                // The barcode failure cell uses ErrorButtonBinding3. The coupon
                                // failure uses ErrorButtonBinding4 and the favorite failure uses
                                // ErrorButtonBinding, so each failure layout has its own binding.
                                dataBinder = new ErrorButtonBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_barcode_failure is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBARCODEPRODUCT: {
                            if ("layout/cell_barcode_product_0".equals(tag)) {
                                dataBinder = new WishlistItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_barcode_product is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBODYLAYOUTDATA: {
                            if ("layout/cell_body_layout_data_0".equals(tag)) {
                                dataBinder = new LabelBinding5(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_body_layout_data is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBOTTOMFAQ: {
                            if ("layout/cell_bottom_faq_0".equals(tag)) {
                                dataBinder = new SectionsBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_bottom_faq is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLBOTTOMLINKTEXT: {
                            if ("layout/cell_bottom_link_text_0".equals(tag)) {
                                dataBinder = new CellBottomLinkTextBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_bottom_link_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCART: {
                            if ("layout/cell_cart_0".equals(tag)) {
                                // The cart cell maps to VariantSelectorBinding. A view tagged for
                                // the cart footer throws here instead of falling through to the
                                // footer case.
                                dataBinder = new VariantSelectorBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_cart is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCARTFOOTER: {
                            if ("layout/cell_cart_footer_0".equals(tag)) {
                                dataBinder = new OrderSummaryBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_cart_footer is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYBANNER: {
                            if ("layout/cell_category_banner_0".equals(tag)) {
                                dataBinder = new RecyclerBinding17(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_category_banner is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYHEADERDATA: {
                            if ("layout/cell_category_header_data_0".equals(tag)) {
                                dataBinder = new TextRowBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_category_header_data is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYIMAGEPLUSTEXT: {
                            if ("layout/cell_category_image_plus_text_0".equals(tag)) {
                                dataBinder = new ProductVideoBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_category_image_plus_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYLINKLIST: {
                            if ("layout/cell_category_link_list_0".equals(tag)) {
                                dataBinder = new CategoryItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_category_link_list is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCATEGORYSUGGESTION: {
                            if ("layout/cell_category_suggestion_0".equals(tag)) {
                                dataBinder = new SuggestionItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_category_suggestion is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPON: {
                            if ("layout/cell_coupon_0".equals(tag)) {
                                // The coupon cases 31 to 37 each compare against their own
                                // "layout/cell_coupon..._0" string, so a view tagged for coupon
                                // detail and passed with the plain coupon id throws.
                                dataBinder = new CouponItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_coupon is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONDETAIL: {
                            if ("layout/cell_coupon_detail_0".equals(tag)) {
                                dataBinder = new CouponCardBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_coupon_detail is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONEMPTY: {
                            if ("layout/cell_coupon_empty_0".equals(tag)) {
                                dataBinder = new EmptyRowBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_coupon_empty is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONFAILURE: {
                            if ("layout/cell_coupon_failure_0".equals(tag)) {
                                dataBinder = new ErrorButtonBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_coupon_failure is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONPLACEHOLDER: {
                            if ("layout/cell_coupon_placeholder_0".equals(tag)) {
                                dataBinder = new CouponBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_coupon_placeholder is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONPROMOTIONITEM: {
                            if ("layout/cell_coupon_promotion_item_0".equals(tag)) {
                                dataBinder = new CouponPromotionBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_coupon_promotion_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLCOUPONSECTIONHEADER: {
                            if ("layout/cell_coupon_section_header_0".equals(tag)) {
                                dataBinder = new CouponTypeBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_coupon_section_header is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLDEFAULTSTYLINGLISTITEM: {
                            if ("layout/cell_default_styling_list_item_0".equals(tag)) {
                                // The singular list-item tag builds ThumbnailItemBinding; the
                                // plural tag in the next case builds ThumbnailItemBinding2.
                                dataBinder = new ThumbnailItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_default_styling_list_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLDEFAULTSTYLINGLISTITEMS: {
                            if ("layout/cell_default_styling_list_items_0".equals(tag)) {
                                dataBinder = new ThumbnailItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_default_styling_list_items is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEACTIONMENU: {
                            if ("layout/cell_favorite_action_menu_0".equals(tag)) {
                                dataBinder = new CellFavoriteActionMenuBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_favorite_action_menu is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEACTIONMENULOADING: {
                            if ("layout/cell_favorite_action_menu_loading_0".equals(tag)) {
                                // The loading variant of the favorite action menu gets
                                // ImageBinding, not CellFavoriteActionMenuBinding.
                                dataBinder = new ImageBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_favorite_action_menu_loading is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEFAILURE: {
                            if ("layout/cell_favorite_failure_0".equals(tag)) {
                                dataBinder = new ErrorButtonBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_favorite_failure is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEPRODUCT: {
                            if ("layout/cell_favorite_product_0".equals(tag)) {
                                dataBinder = new ProductItemBinding7(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_favorite_product is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEPRODUCTEMPTY: {
                            if ("layout/cell_favorite_product_empty_0".equals(tag)) {
                                // The empty-state tag extends the favorite-product tag with
                                // "_empty", and it builds ThreeItemBinding instead of
                                // ProductItemBinding7.
                                dataBinder = new ThreeItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_favorite_product_empty is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITEPRODUCTPLACEHOLDER: {
                            if ("layout/cell_favorite_product_placeholder_0".equals(tag)) {
                                dataBinder = new ProductImageBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_favorite_product_placeholder is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITESELECTION: {
                            if ("layout/cell_favorite_selection_0".equals(tag)) {
                                dataBinder = new ColorSizeBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_favorite_selection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFAVORITESIZESELECTION: {
                            if ("layout/cell_favorite_size_selection_0".equals(tag)) {
                                dataBinder = new ProductFavoriteBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_favorite_size_selection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFEATURELISTITEM: {
                            if ("layout/cell_feature_list_item_0".equals(tag)) {
                                dataBinder = new DividedListBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_feature_list_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFEATURESUGGESTION: {
                            if ("layout/cell_feature_suggestion_0".equals(tag)) {
                                dataBinder = new SuggestionBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_feature_suggestion is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFEATUREDITEMLIST: {
                            if ("layout/cell_featured_item_list_0".equals(tag)) {
                                // Id 50 closes block 0 and builds VideoImageBinding5.
                                dataBinder = new VideoImageBinding5(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_featured_item_list is invalid. Received: ", tag));
                        }
                        // Assigning null keeps dataBinder definitely assigned on the path where no
                        // case label equals the local id.
                        default: {
                            dataBinder = null;
                            break;
                        }
                    }
                    // Without this break, control would fall into block 1 and run its switch as
                    // well.
                    break;
                }
                // Block 1 covers local ids 1 + 50 = 51 through 100, and its inner switch has one
                // case per id.
                case 1:
                {
                    switch(localizedLayoutId) {
                        case  LAYOUT_CELLFILTERCOLORCHECKBOX: {
                            if ("layout/cell_filter_color_checkbox_0".equals(tag)) {
                                // The color, flag and size checkbox cells (51, 53, 56) each build
                                // a different checkbox binding: CheckBackgroundBinding2,
                                // CheckboxSettingBindingImpl and CheckBoxBinding2.
                                dataBinder = new CheckBackgroundBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_filter_color_checkbox is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTEREXPANDABLE: {
                            if ("layout/cell_filter_expandable_0".equals(tag)) {
                                dataBinder = new ExpandableBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_filter_expandable is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTERFLAGCHECKBOX: {
                            if ("layout/cell_filter_flag_checkbox_0".equals(tag)) {
                                dataBinder = new CheckboxSettingBindingImpl(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_filter_flag_checkbox is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTERGROUP: {
                            if ("layout/cell_filter_group_0".equals(tag)) {
                                dataBinder = new SectionBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_filter_group is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTERITEM: {
                            if ("layout/cell_filter_item_0".equals(tag)) {
                                dataBinder = new FilterSectionBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_filter_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFILTERSIZECHECKBOX: {
                            if ("layout/cell_filter_size_checkbox_0".equals(tag)) {
                                dataBinder = new CheckBoxBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_filter_size_checkbox is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFLOATINGTICKER: {
                            if ("layout/cell_floating_ticker_0".equals(tag)) {
                                // The floating ticker cell is built as CmsLinkBinding.
                                dataBinder = new CmsLinkBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_floating_ticker is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLFLOWERADDTOCARTDESCRIPTIONITEM: {
                            if ("layout/cell_flower_add_to_cart_description_item_0".equals(tag)) {
                                dataBinder = new NoticeTextBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_flower_add_to_cart_description_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEBANNER: {
                            if ("layout/cell_home_banner_0".equals(tag)) {
                                dataBinder = new ImageRowBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_banner is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEBANNERCOLLECTION: {
                            if ("layout/cell_home_banner_collection_0".equals(tag)) {
                                dataBinder = new ImageButtonsBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_banner_collection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORY: {
                            if ("layout/cell_home_category_0".equals(tag)) {
                                dataBinder = new TagsBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_category is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORYGROUP: {
                            if ("layout/cell_home_category_group_0".equals(tag)) {
                                dataBinder = new ProductCategoryBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_category_group is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORYITEM: {
                            if ("layout/cell_home_category_item_0".equals(tag)) {
                                dataBinder = new ConstraintTextBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_category_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORYMODULEITEMVIEW: {
                            if ("layout/cell_home_category_module_item_view_0".equals(tag)) {
                                dataBinder = new ImageCardBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_category_module_item_view is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMECATEGORYMODULEVIEW: {
                            if ("layout/cell_home_category_module_view_0".equals(tag)) {
                                dataBinder = new ContentRecyclerBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_category_module_view is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEEMERGENCY: {
                            if ("layout/cell_home_emergency_0".equals(tag)) {
                                dataBinder = new ImageActionBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_emergency is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEFOOTER: {
                            if ("layout/cell_home_footer_0".equals(tag)) {
                                // The home footer gets TextBindingImpl, and the home gap and
                                // no-item cells get PlaceholderBinding2 and PlaceholderBinding4.
                                dataBinder = new TextBindingImpl(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_footer is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEGAP: {
                            if ("layout/cell_home_gap_0".equals(tag)) {
                                dataBinder = new PlaceholderBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_gap is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEHEADER: {
                            if ("layout/cell_home_header_0".equals(tag)) {
                                dataBinder = new SingleTextBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_header is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEIMAGEPLUSTEXT: {
                            if ("layout/cell_home_image_plus_text_0".equals(tag)) {
                                dataBinder = new PriceInfoBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_image_plus_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEIMAGEPLUSTEXTWITHMARGIN: {
                            if ("layout/cell_home_image_plus_text_with_margin_0".equals(tag)) {
                                // The "_with_margin" tag is a separate exact key. A view tagged
                                // "layout/cell_home_image_plus_text_0" therefore throws here
                                // rather than being bound as the margin variant.
                                dataBinder = new TextInfoBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_image_plus_text_with_margin is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMELINKLIST: {
                            if ("layout/cell_home_link_list_0".equals(tag)) {
                                dataBinder = new IconButtonBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_link_list is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMELINKTEXT: {
                            if ("layout/cell_home_link_text_0".equals(tag)) {
                                dataBinder = new NoticeTextBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_link_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIABANNER: {
                            if ("layout/cell_home_media_banner_0".equals(tag)) {
                                dataBinder = new PagerBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_media_banner is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIABANNERHORIZONTALPAGERITEM: {
                            if ("layout/cell_home_media_banner_horizontal_pager_item_0".equals(tag)) {
                                dataBinder = new VideoPlayerBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_media_banner_horizontal_pager_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIABANNERVERTICALLINKTEXT: {
                            if ("layout/cell_home_media_banner_vertical_link_text_0".equals(tag)) {
                                dataBinder = new RecyclerViewBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_media_banner_vertical_link_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIABANNERVERTICALPAGERITEM: {
                            if ("layout/cell_home_media_banner_vertical_pager_item_0".equals(tag)) {
                                dataBinder = new OnboardingBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_media_banner_vertical_pager_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEMEDIACAROUSEL: {
                            if ("layout/cell_home_media_carousel_0".equals(tag)) {
                                dataBinder = new TabPagerBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_media_carousel is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMENEWRECOMMENDATION: {
                            if ("layout/cell_home_new_recommendation_0".equals(tag)) {
                                dataBinder = new ContentButtonBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_new_recommendation is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMENOITEM: {
                            if ("layout/cell_home_no_item_0".equals(tag)) {
                                dataBinder = new PlaceholderBinding4(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_no_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEPERSONALIZEDSTORE: {
                            if ("layout/cell_home_personalized_store_0".equals(tag)) {
                                // The personalized store home cell is built as
                                // StoreSearchFilterBindingImpl.
                                dataBinder = new StoreSearchFilterBindingImpl(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_personalized_store is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEPRODUCTCOLLECTION: {
                            if ("layout/cell_home_product_collection_0".equals(tag)) {
                                dataBinder = new ContentListBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_product_collection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMEPRODUCTSIMPLE: {
                            if ("layout/cell_home_product_simple_0".equals(tag)) {
                                dataBinder = new ProductItemBinding5(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_product_simple is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMERANKING: {
                            if ("layout/cell_home_ranking_0".equals(tag)) {
                                dataBinder = new RecyclerListBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_ranking is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMERECENTLYVIEWED: {
                            if ("layout/cell_home_recently_viewed_0".equals(tag)) {
                                dataBinder = new SectionBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_recently_viewed is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMERECOMMENDATION: {
                            if ("layout/cell_home_recommendation_0".equals(tag)) {
                                dataBinder = new ProductBorderBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_recommendation is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMESINGLEMEDIA: {
                            if ("layout/cell_home_single_media_0".equals(tag)) {
                                dataBinder = new ItemBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_single_media is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHOMESTYLING: {
                            if ("layout/cell_home_styling_0".equals(tag)) {
                                dataBinder = new ContentListBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_home_styling is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLHORIZONTALRULERITEM: {
                            if ("layout/cell_horizontal_ruler_item_0".equals(tag)) {
                                dataBinder = new MarginBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_horizontal_ruler_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMARKITEM: {
                            if ("layout/cell_i_mark_item_0".equals(tag)) {
                                dataBinder = new LabelBinding6(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_i_mark_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEITEM: {
                            if ("layout/cell_image_item_0".equals(tag)) {
                                dataBinder = new ThumbnailBinding2(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_image_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEPLUSTEXTCOLLECTION: {
                            if ("layout/cell_image_plus_text_collection_0".equals(tag)) {
                                dataBinder = new RecyclerViewBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_image_plus_text_collection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEPLUSTEXTCOLLECTIONDATA: {
                            if ("layout/cell_image_plus_text_collection_data_0".equals(tag)) {
                                // The "_data" tag extends the collection tag, and equals keeps the
                                // collection (92) and collection data (93) ids apart.
                                dataBinder = new ListBinding9(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_image_plus_text_collection_data is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEPLUSTEXTHORIZONTALBOTTOMSHEET: {
                            if ("layout/cell_image_plus_text_horizontal_bottom_sheet_0".equals(tag)) {
                                dataBinder = new VideoImageBinding7(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_image_plus_text_horizontal_bottom_sheet is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIMAGEPLUSTEXTLINEUP: {
                            if ("layout/cell_image_plus_text_line_up_0".equals(tag)) {
                                dataBinder = new VideoImageBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_image_plus_text_line_up is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLIQCHATSETTINGMENUITEM: {
                            if ("layout/cell_iq_chat_setting_menu_item_0".equals(tag)) {
                                dataBinder = new MenuItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_iq_chat_setting_menu_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLITEMBULLETTEXT: {
                            if ("layout/cell_item_bullet_text_0".equals(tag)) {
                                dataBinder = new DividerRowBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_item_bullet_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLKEYWORDSUGGESTION: {
                            if ("layout/cell_keyword_suggestion_0".equals(tag)) {
                                dataBinder = new SuggestionItemBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_keyword_suggestion is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLLISTEMPTY: {
                            if ("layout/cell_list_empty_0".equals(tag)) {
                                dataBinder = new SizeLabelBinding(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_list_empty is invalid. Received: ", tag));
                        }
                        case  LAYOUT_CELLLISTIMAGETEXTBOTTOMSHEET: {
                            if ("layout/cell_list_image_text_bottom_sheet_0".equals(tag)) {
                                // Id 100 is the last id matched inline. Any local id above it goes
                                // to one of the helper calls below.
                                dataBinder = new VideoImageBinding3(view, component);
                                break;
                            }
                            throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for cell_list_image_text_bottom_sheet is invalid. Received: ", tag));
                        }
                        // This null keeps the final variable assigned when the local id matches
                        // none of the block 1 cases.
                        default: {
                            dataBinder = null;
                            break;
                        }
                    }
                    break;
                }
                // Block 2 is local ids 101 to 150. The already-checked non-null tag is passed on
                // with the local id, so the helper does not read the view's tag again.
                case 2:
                {
                    dataBinder = createBindingForLayout(component, view, localizedLayoutId, tag);
                    break;
                }
                // Block 3 is local ids 151 to 200; for example, (151 - 1) / 50 = 3.
                case 3:
                {
                    dataBinder = createBinding(component, view, localizedLayoutId, tag);
                    break;
                }
                // Block 4 is local ids 201 to 250.
                case 4:
                {
                    dataBinder = createBindingForLayout2(component, view, localizedLayoutId, tag);
                    break;
                }
                // Block 5 is local ids 251 to 300.
                case 5:
                {
                    dataBinder = createLayoutBinder(component, view, localizedLayoutId, tag);
                    break;
                }
                // Block 6 is local ids 301 to 350.
                case 6:
                {
                    dataBinder = createLayoutBinder2(component, view, localizedLayoutId, tag);
                    break;
                }
                // Block 7 is local ids 351 to 400.
                case 7:
                {
                    dataBinder = bindingForLayoutId(component, view, localizedLayoutId, tag);
                    break;
                }
                // Block 8 is local ids 401 to 450. Ids 407 and 418, which the View[] overload also
                // handles, land here in the single-view overload.
                case 8:
                {
                    dataBinder = createBinding2(component, view, localizedLayoutId, tag);
                    break;
                }
                // Block 9 is local ids 451 to 500 and includes 464.
                case 9:
                {
                    dataBinder = createBinding3(component, view, localizedLayoutId, tag);
                    break;
                }
                // Local ids above 500 land here; for example, 501 gives (501 - 1) / 50 = 10, and
                // the method returns null. This is the last label, so it needs no break.
                default: {
                    dataBinder = null;
                }
            }
            // Null here means the local id was above 500, fell to an inner default, or was
            // returned as null by a block helper.
            return dataBinder;
        }
        // Reached when layoutIds has no positive entry for the id, which includes any id never put
        // into the table.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // Returning early on an empty array avoids an ArrayIndexOutOfBoundsException from reading
        // views[0] below. A null array would still throw a NullPointerException at views.length.
        if(views.length == 0) {
            return null;
        }
        // The same table as the single-view overload is used, so one id maps to the same local id
        // in both methods.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on the other views in the array are never
            // read here.
            final Object tag = views[0].getTag();
            // As in the single-view overload, the missing-tag error comes before any layout
            // matching, so it is raised for every id with a positive local id.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no block split or default here. A positive local id other than the three
            // below leaves the switch and reaches the final return null.
            switch(localizedLayoutId) {

                case  LAYOUT_PRODUCTRECOMMENDATIONITEM: {
                    // Returning directly from inside each case means no break or result variable
                    // is needed.
                    if ("layout/product_recommendation_item_0".equals(tag)) {
                        return new SimilarItemsBinding(component, views);
                    }
                    // A tag for a different layout throws instead of returning null, just as in
                    // the single-view overload.
                    throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for product_recommendation_item is invalid. Received: ", tag));
                }

                case  LAYOUT_VIEWBARCODE: {
                    // Its case builds ViewBarcodeBinding from the component and the whole views
                    // array.
                    if ("layout/view_barcode_0".equals(tag)) {
                        return new ViewBarcodeBinding(component, views);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_barcode is invalid. Received: ", tag));
                }

                case  LAYOUT_VIEWSIMILARPRODUCTS: {
                    // Its case builds SimilarProductsBinding2 from the component and the whole
                    // views array.
                    if ("layout/view_similar_products_0".equals(tag)) {
                        return new SimilarProductsBinding2(component, views);
                    }
                    throw new IllegalArgumentException(StringBuilderHelper.concat("The tag for view_similar_products is invalid. Received: ", tag));
                }
            }
        }
        // Reached both when the local id is not positive and when it matches none of the three
        // cases.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // This check returns before the map lookup. HashMap accepts null keys, so the lookup would
        // not throw on null, but a null tag always gets 0 here.
        if (tag == null) {
            return 0;
        }
        // This is the first read of layoutIdsByKey, which triggers initialization of the
        // LayoutIdLookup class if it has not happened yet.
        Integer tmpVal = LayoutIdLookup.layoutIdsByKey.get(tag);
        // The null test comes before unboxing. Returning tmpVal directly for a missing key would
        // throw a NullPointerException when the Integer is unboxed to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class for the tag-to-id map. The JVM initializes a class only on its first active
     * use, so this map is built only when LayoutIdLookup.layoutIdsByKey is first read, not when
     * DataBinderMapperImpl is loaded.
     */
    public static final class LayoutIdLookup {

        /**
         * HashMap rounds the capacity 485 up to a table of 512 buckets, and with the default load
         * factor of 0.75 it resizes only after 512 * 0.75 = 384 entries. The field is final, but
         * the map's contents can still be changed.
         */
        public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<>(485);
    }
}
