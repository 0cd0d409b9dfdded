/*
 * Maps this payment module's 33 layouts to their binding classes in both directions. A static
 * block fills INTERNAL_LAYOUT_ID_LOOKUP from each R.layout id to a local key from 1 to 33;
 * getDataBinder switches on that key, checks the root view's tag and constructs the matching
 * binding. getLayoutId goes the other way, from the same tag strings to R.layout ids, through the
 * HashMap in InnerLayoutIdLookup. The two tables and the switch must list the same layouts, since
 * each path consults only its own table.
 */
package com.quamenix.selnolin;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.payment.cardform.UsageLimitCellBinding;
import com.dorritor.my.catalogue.R;
import java.util.HashMap;

/**
 * Layout catalogue of the payment module: the app's catalogue lists it among its dependencies, so
 * each payment layout bound through DataBindingUtil finds its binding class here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local keys run from 1 to 33 with no gaps and are read only by the switch in getDataBinder.
     * None of them is 0, so the 0 that SparseIntArray.get returns for an absent layout id is never
     * mistaken for a real key.
     */
    private static final int LAYOUT_LIBPAYMENTCELLUSAGELIMIT = 1;

    /**
     * Trace: R.layout.lib_payment_cell_card_option maps to 2 in the static block, and case 2
     * builds CardOptionBinding only for a root tagged layout/lib_payment_cell_card_option_0.
     */
    private static final int LAYOUT_LIBPAYMENTCELLCARDOPTION = 2;

    /**
     * Keys 3 to 6 are the bank selection cell and its separator, shadow and no-hit variants; each
     * has its own binding class and its own tag, so the four are never interchangeable.
     */
    private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTION = 3;

    private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTIONSEPARATOR = 4;

    private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTIONSHADOW = 5;

    private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTIONNOHIT = 6;

    private static final int LAYOUT_LIBPAYMENTVIEWPROGRESSBAR = 7;

    private static final int LAYOUT_LIBPAYMENTBUTTONADDPAYMENTMETHOD = 8;

    private static final int LAYOUT_LIBPAYMENTCELLBANKLIST = 9;

    private static final int LAYOUT_LIBPAYMENTCELLCARDLIST = 10;

    private static final int LAYOUT_LIBPAYMENTCELLCARDLISTERROR = 11;

    private static final int LAYOUT_LIBPAYMENTCELLCARDLISTITEMMARGIN = 12;

    private static final int LAYOUT_LIBPAYMENTCELLDPAYLIST = 13;

    private static final int LAYOUT_LIBPAYMENTCELLNEWCARD = 14;

    /**
     * Keys 15 to 19 are the dialog layouts and 20 to 32 the fragment layouts. The values only need
     * to be distinct and above 0, and reordering them changes nothing as long as the static block
     * and the case labels keep using these constants.
     */
    private static final int LAYOUT_LIBPAYMENTDIALOGCARDMENU = 15;

    private static final int LAYOUT_LIBPAYMENTDIALOGCARDOPTION = 16;

    private static final int LAYOUT_LIBPAYMENTDIALOGCARDREGISTER = 17;

    private static final int LAYOUT_LIBPAYMENTDIALOGCOUPONRECEIVED = 18;

    private static final int LAYOUT_LIBPAYMENTDIALOGPAYMENTCOMPLETE = 19;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTBANKAGREEMENT = 20;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTBANKINPUTFORM = 21;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTBANKSELECTION = 22;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDCVVDESCRIPTION = 23;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDDEACTIVATE = 24;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDLIST = 25;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDREGISTRATION = 26;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTCARDTAB = 27;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTDOCOMOREGISTRATION = 28;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTONBOARDING = 29;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTONBOARDINGCONTENT = 30;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTPAYWEB = 31;

    private static final int LAYOUT_LIBPAYMENTFRAGMENTPAYMENTCARD = 32;

    /**
     * The last key, 33, equals the number of entries and the initial capacity passed to both
     * lookup tables; a new layout would take 34 and call for raising both capacities.
     */
    private static final int LAYOUT_LIBPAYMENTVIEWCARDLISTLOADING = 33;

    /**
     * Maps each R.layout id, a resource identifier well outside the range 1 to 33, to its local
     * key. It is filled once in the static block when the class is initialized and only read
     * afterwards; a layout never put here reads back as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

    static {
        // The order of the puts does not matter; a layout id put twice keeps only the later key.
        // Each key put here has exactly one case in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_usage_limit, LAYOUT_LIBPAYMENTCELLUSAGELIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_card_option, LAYOUT_LIBPAYMENTCELLCARDOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_selection, LAYOUT_LIBPAYMENTCELLBANKSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_selection_separator, LAYOUT_LIBPAYMENTCELLBANKSELECTIONSEPARATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_selection_shadow, LAYOUT_LIBPAYMENTCELLBANKSELECTIONSHADOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_selection_no_hit, LAYOUT_LIBPAYMENTCELLBANKSELECTIONNOHIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_view_progressbar, LAYOUT_LIBPAYMENTVIEWPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_button_add_payment_method, LAYOUT_LIBPAYMENTBUTTONADDPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_list, LAYOUT_LIBPAYMENTCELLBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_card_list, LAYOUT_LIBPAYMENTCELLCARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_card_list_error, LAYOUT_LIBPAYMENTCELLCARDLISTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_card_list_item_margin, LAYOUT_LIBPAYMENTCELLCARDLISTITEMMARGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_dpay_list, LAYOUT_LIBPAYMENTCELLDPAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_new_card, LAYOUT_LIBPAYMENTCELLNEWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_dialog_card_menu, LAYOUT_LIBPAYMENTDIALOGCARDMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_dialog_card_option, LAYOUT_LIBPAYMENTDIALOGCARDOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_dialog_card_register, LAYOUT_LIBPAYMENTDIALOGCARDREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_dialog_coupon_received, LAYOUT_LIBPAYMENTDIALOGCOUPONRECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_dialog_payment_complete, LAYOUT_LIBPAYMENTDIALOGPAYMENTCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_bank_agreement, LAYOUT_LIBPAYMENTFRAGMENTBANKAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_bank_input_form, LAYOUT_LIBPAYMENTFRAGMENTBANKINPUTFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_bank_selection, LAYOUT_LIBPAYMENTFRAGMENTBANKSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_card_cvv_description, LAYOUT_LIBPAYMENTFRAGMENTCARDCVVDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_card_deactivate, LAYOUT_LIBPAYMENTFRAGMENTCARDDEACTIVATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_card_list, LAYOUT_LIBPAYMENTFRAGMENTCARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_card_registration, LAYOUT_LIBPAYMENTFRAGMENTCARDREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_card_tab, LAYOUT_LIBPAYMENTFRAGMENTCARDTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_docomo_registration, LAYOUT_LIBPAYMENTFRAGMENTDOCOMOREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_onboarding, LAYOUT_LIBPAYMENTFRAGMENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_onboarding_content, LAYOUT_LIBPAYMENTFRAGMENTONBOARDINGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_pay_web, LAYOUT_LIBPAYMENTFRAGMENTPAYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_fragment_payment_card, LAYOUT_LIBPAYMENTFRAGMENTPAYMENTCARD);
        // After the last put the map holds 33 entries. Java class initialization completes before
        // any other thread can use the class, so every caller of getDataBinder sees all 33.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_view_card_list_loading, LAYOUT_LIBPAYMENTVIEWCARDLISTLOADING);
    }

    /**
     * Given a root view and its R.layout id, returns that layout's binding when the id belongs to
     * this module and null otherwise. For a module layout it never returns null: a missing tag
     * throws RuntimeException, and a wrong tag throws IllegalArgumentException naming the layout
     * and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Trace: R.layout.lib_payment_view_progressbar yields 7, the switch reaches
        // LAYOUT_LIBPAYMENTVIEWPROGRESSBAR, and a root tagged
        // layout/lib_payment_view_progressbar_0 produces LibPaymentViewProgressbarBinding. A
        // layout id never put in the static block yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive keys belong to this module; 0 skips the whole block and ends at the final
        // return null without reading the tag.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this module, so a
            // foreign layout whose root has no tag gets null rather than an exception.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal, so a tag that is not a String, such as
            // an Integer, never matches and lands in that case's IllegalArgumentException.
            switch (localizedLayoutId) {
                // UsageLimitCellBinding is the one class reached through the import; every other
                // case writes its binding class with its package in full.
                case LAYOUT_LIBPAYMENTCELLUSAGELIMIT:
                    // Expected tags follow one pattern, layout/ then the layout name then _0. Each
                    // is the same string that keys the layout in InnerLayoutIdLookup, so
                    // getLayoutId and this check agree.
                    if ("layout/lib_payment_cell_usage_limit_0".equals(tag)) {
                        return new UsageLimitCellBinding(view, component);
                    }
                    // Every case ends with a return or a throw, so no case falls through into the
                    // next. The message includes the received tag, which shows which layout's root
                    // arrived under this id.
                    throw new IllegalArgumentException("The tag for lib_payment_cell_usage_limit is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLCARDOPTION:
                    if ("layout/lib_payment_cell_card_option_0".equals(tag)) {
                        return new app.payment.cardform.CardOptionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_card_option is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLBANKSELECTION:
                    if ("layout/lib_payment_cell_bank_selection_0".equals(tag)) {
                        return new databinding.BankSelectionCellBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLBANKSELECTIONSEPARATOR:
                    if ("layout/lib_payment_cell_bank_selection_separator_0".equals(tag)) {
                        return new databinding.BankSelectionSeparatorBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection_separator is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLBANKSELECTIONSHADOW:
                    if ("layout/lib_payment_cell_bank_selection_shadow_0".equals(tag)) {
                        return new databinding.BankSelectionShadowBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection_shadow is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLBANKSELECTIONNOHIT:
                    if ("layout/lib_payment_cell_bank_selection_no_hit_0".equals(tag)) {
                        return new databinding.BankSelectionNoHitBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_bank_selection_no_hit is invalid. Received: " + tag);
                // Example of a mismatch: a root tagged layout/lib_payment_cell_card_list_0 passed
                // with the progress bar's layout id throws here, because the id, not the tag,
                // chose this case.
                case LAYOUT_LIBPAYMENTVIEWPROGRESSBAR:
                    if ("layout/lib_payment_view_progressbar_0".equals(tag)) {
                        return new app.payment.cardform.LibPaymentViewProgressbarBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_view_progressbar is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTBUTTONADDPAYMENTMETHOD:
                    if ("layout/lib_payment_button_add_payment_method_0".equals(tag)) {
                        return new app.payment.cardform.AddPaymentMethodBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_button_add_payment_method is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLBANKLIST:
                    if ("layout/lib_payment_cell_bank_list_0".equals(tag)) {
                        return new databinding.LibPaymentCellBankListBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_bank_list is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLCARDLIST:
                    if ("layout/lib_payment_cell_card_list_0".equals(tag)) {
                        return new databinding.LibPaymentCellCardListBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_card_list is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLCARDLISTERROR:
                    if ("layout/lib_payment_cell_card_list_error_0".equals(tag)) {
                        return new app.payment.cardform.CardListErrorBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_card_list_error is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLCARDLISTITEMMARGIN:
                    if ("layout/lib_payment_cell_card_list_item_margin_0".equals(tag)) {
                        return new cardform.LibPaymentCellCardListItemMarginBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_card_list_item_margin is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLDPAYLIST:
                    if ("layout/lib_payment_cell_dpay_list_0".equals(tag)) {
                        return new databinding.LibPaymentCellDpayListBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_dpay_list is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTCELLNEWCARD:
                    if ("layout/lib_payment_cell_new_card_0".equals(tag)) {
                        return new cardform.LibPaymentCellNewCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_cell_new_card is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTDIALOGCARDMENU:
                    if ("layout/lib_payment_dialog_card_menu_0".equals(tag)) {
                        return new app.payment.cardform.CardMenuDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_dialog_card_menu is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTDIALOGCARDOPTION:
                    if ("layout/lib_payment_dialog_card_option_0".equals(tag)) {
                        return new app.payment.cardform.CardOptionDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_dialog_card_option is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTDIALOGCARDREGISTER:
                    if ("layout/lib_payment_dialog_card_register_0".equals(tag)) {
                        return new cardform.LibPaymentDialogCardRegisterBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_dialog_card_register is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTDIALOGCOUPONRECEIVED:
                    if ("layout/lib_payment_dialog_coupon_received_0".equals(tag)) {
                        return new app.payment.cardform.CouponReceivedDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_dialog_coupon_received is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTDIALOGPAYMENTCOMPLETE:
                    if ("layout/lib_payment_dialog_payment_complete_0".equals(tag)) {
                        return new app.payment.cardform.PaymentCompleteDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_dialog_payment_complete is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTBANKAGREEMENT:
                    if ("layout/lib_payment_fragment_bank_agreement_0".equals(tag)) {
                        return new bindings.FragmentBankAgreementBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_bank_agreement is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTBANKINPUTFORM:
                    if ("layout/lib_payment_fragment_bank_input_form_0".equals(tag)) {
                        return new app.payment.cardform.InstantAccountFormBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_bank_input_form is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTBANKSELECTION:
                    if ("layout/lib_payment_fragment_bank_selection_0".equals(tag)) {
                        return new app.payment.databinding.LibPaymentFragmentBankSelectionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_bank_selection is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTCARDCVVDESCRIPTION:
                    if ("layout/lib_payment_fragment_card_cvv_description_0".equals(tag)) {
                        return new app.payment.cardform.CvvDescriptionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_card_cvv_description is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTCARDDEACTIVATE:
                    if ("layout/lib_payment_fragment_card_deactivate_0".equals(tag)) {
                        return new app.payment.cardform.CardDeactivateBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_card_deactivate is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTCARDLIST:
                    if ("layout/lib_payment_fragment_card_list_0".equals(tag)) {
                        return new databinding.ProductInfoFragment(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_card_list is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTCARDREGISTRATION:
                    if ("layout/lib_payment_fragment_card_registration_0".equals(tag)) {
                        return new app.payment.cardform.PaymentCardFormBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_card_registration is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTCARDTAB:
                    if ("layout/lib_payment_fragment_card_tab_0".equals(tag)) {
                        return new app.payment.cardform.CardTabBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_card_tab is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTDOCOMOREGISTRATION:
                    if ("layout/lib_payment_fragment_docomo_registration_0".equals(tag)) {
                        return new app.payment.cardform.DocomoRegistrationBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_docomo_registration is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTONBOARDING:
                    if ("layout/lib_payment_fragment_onboarding_0".equals(tag)) {
                        return new app.payment.cardform.OnboardingBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_onboarding is invalid. Received: " + tag);
                // The onboarding screen and its content page are separate layouts with separate
                // bindings; a content page root passed with the onboarding layout id fails case
                // 29, since its tag ends in onboarding_content_0.
                case LAYOUT_LIBPAYMENTFRAGMENTONBOARDINGCONTENT:
                    if ("layout/lib_payment_fragment_onboarding_content_0".equals(tag)) {
                        return new app.payment.cardform.OnboardingContentBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_onboarding_content is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTPAYWEB:
                    if ("layout/lib_payment_fragment_pay_web_0".equals(tag)) {
                        return new app.payment.cardform.LibPaymentFragmentPayWebBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_pay_web is invalid. Received: " + tag);
                case LAYOUT_LIBPAYMENTFRAGMENTPAYMENTCARD:
                    if ("layout/lib_payment_fragment_payment_card_0".equals(tag)) {
                        return new app.payment.cardform.PaymentCardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_fragment_payment_card is invalid. Received: " + tag);
                // Last case. A new layout needs a key constant, a put in the static block, a case
                // here of the same shape, and a sKeys entry whose string matches the case's tag,
                // or one of the two lookups misses it.
                case LAYOUT_LIBPAYMENTVIEWCARDLISTLOADING:
                    if ("layout/lib_payment_view_card_list_loading_0".equals(tag)) {
                        return new cardform.LibPaymentViewCardListLoadingBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_view_card_list_loading is invalid. Received: " + tag);
            }
        }
        // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every key in that
        // map has a case that returns or throws.
        return null;
    }

    /** No layout of this module is bound from several root views. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root tag back to its layout, the reverse of the tag check in getDataBinder:
     * layout/lib_payment_fragment_card_tab_0 gives R.layout.lib_payment_fragment_card_tab. A null
     * or unknown tag gives 0, the same no-match value the layout table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here before sKeys is touched means a null tag never causes InnerLayoutIdLookup
        // to load.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Checking for null first avoids unboxing a null Integer, which would throw
        // NullPointerException for a tag that is not in the table.
        return tmpVal == null ? 0 : tmpVal;
    }

    /** The module declares no binding variables of its own; the app's catalogue names them. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Holder class: the JVM runs its static block the first time sKeys is read, and only
     * getLayoutId reads it. The string table is therefore built on the first call with a non-null
     * tag, and never when only getDataBinder is used.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the capacity of 33 up to a table of 64 with a resize threshold of 48 at
         * the default load factor, so the 33 puts below never rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            // Each key is the exact literal that its layout's case in getDataBinder compares
            // against. If the two drift apart, getDataBinder throws for the new tag while
            // getLayoutId returns 0 for it.
            sKeys.put("layout/lib_payment_cell_usage_limit_0", R.layout.lib_payment_cell_usage_limit);
            sKeys.put("layout/lib_payment_cell_card_option_0", R.layout.lib_payment_cell_card_option);
            sKeys.put("layout/lib_payment_cell_bank_selection_0", R.layout.lib_payment_cell_bank_selection);
            sKeys.put("layout/lib_payment_cell_bank_selection_separator_0", R.layout.lib_payment_cell_bank_selection_separator);
            sKeys.put("layout/lib_payment_cell_bank_selection_shadow_0", R.layout.lib_payment_cell_bank_selection_shadow);
            sKeys.put("layout/lib_payment_cell_bank_selection_no_hit_0", R.layout.lib_payment_cell_bank_selection_no_hit);
            sKeys.put("layout/lib_payment_view_progressbar_0", R.layout.lib_payment_view_progressbar);
            sKeys.put("layout/lib_payment_button_add_payment_method_0", R.layout.lib_payment_button_add_payment_method);
            sKeys.put("layout/lib_payment_cell_bank_list_0", R.layout.lib_payment_cell_bank_list);
            sKeys.put("layout/lib_payment_cell_card_list_0", R.layout.lib_payment_cell_card_list);
            sKeys.put("layout/lib_payment_cell_card_list_error_0", R.layout.lib_payment_cell_card_list_error);
            sKeys.put("layout/lib_payment_cell_card_list_item_margin_0", R.layout.lib_payment_cell_card_list_item_margin);
            sKeys.put("layout/lib_payment_cell_dpay_list_0", R.layout.lib_payment_cell_dpay_list);
            sKeys.put("layout/lib_payment_cell_new_card_0", R.layout.lib_payment_cell_new_card);
            sKeys.put("layout/lib_payment_dialog_card_menu_0", R.layout.lib_payment_dialog_card_menu);
            sKeys.put("layout/lib_payment_dialog_card_option_0", R.layout.lib_payment_dialog_card_option);
            sKeys.put("layout/lib_payment_dialog_card_register_0", R.layout.lib_payment_dialog_card_register);
            sKeys.put("layout/lib_payment_dialog_coupon_received_0", R.layout.lib_payment_dialog_coupon_received);
            sKeys.put("layout/lib_payment_dialog_payment_complete_0", R.layout.lib_payment_dialog_payment_complete);
            sKeys.put("layout/lib_payment_fragment_bank_agreement_0", R.layout.lib_payment_fragment_bank_agreement);
            sKeys.put("layout/lib_payment_fragment_bank_input_form_0", R.layout.lib_payment_fragment_bank_input_form);
            sKeys.put("layout/lib_payment_fragment_bank_selection_0", R.layout.lib_payment_fragment_bank_selection);
            sKeys.put("layout/lib_payment_fragment_card_cvv_description_0", R.layout.lib_payment_fragment_card_cvv_description);
            sKeys.put("layout/lib_payment_fragment_card_deactivate_0", R.layout.lib_payment_fragment_card_deactivate);
            sKeys.put("layout/lib_payment_fragment_card_list_0", R.layout.lib_payment_fragment_card_list);
            sKeys.put("layout/lib_payment_fragment_card_registration_0", R.layout.lib_payment_fragment_card_registration);
            sKeys.put("layout/lib_payment_fragment_card_tab_0", R.layout.lib_payment_fragment_card_tab);
            sKeys.put("layout/lib_payment_fragment_docomo_registration_0", R.layout.lib_payment_fragment_docomo_registration);
            sKeys.put("layout/lib_payment_fragment_onboarding_0", R.layout.lib_payment_fragment_onboarding);
            sKeys.put("layout/lib_payment_fragment_onboarding_content_0", R.layout.lib_payment_fragment_onboarding_content);
            sKeys.put("layout/lib_payment_fragment_pay_web_0", R.layout.lib_payment_fragment_pay_web);
            sKeys.put("layout/lib_payment_fragment_payment_card_0", R.layout.lib_payment_fragment_payment_card);
            // Last entry; the map ends with 33 keys, one per layout. Its values are R.layout ids,
            // not the local keys of INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/lib_payment_view_card_list_loading_0", R.layout.lib_payment_view_card_list_loading);
        }
    }
}
