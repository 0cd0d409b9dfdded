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
 * the payment rows bound through DataBindingUtil find their binding classes here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_LIBPAYMENTCELLUSAGELIMIT = 1;

    private static final int LAYOUT_LIBPAYMENTCELLCARDOPTION = 2;

    private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTION = 3;

    private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTIONSEPARATOR = 4;

    private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTIONSHADOW = 5;

    private static final int LAYOUT_LIBPAYMENTCELLBANKSELECTIONNOHIT = 6;

    private static final int LAYOUT_LIBPAYMENTVIEWPROGRESSBAR = 7;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_usage_limit, LAYOUT_LIBPAYMENTCELLUSAGELIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_card_option, LAYOUT_LIBPAYMENTCELLCARDOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_selection, LAYOUT_LIBPAYMENTCELLBANKSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_selection_separator, LAYOUT_LIBPAYMENTCELLBANKSELECTIONSEPARATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_selection_shadow, LAYOUT_LIBPAYMENTCELLBANKSELECTIONSHADOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_bank_selection_no_hit, LAYOUT_LIBPAYMENTCELLBANKSELECTIONNOHIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_view_progressbar, LAYOUT_LIBPAYMENTVIEWPROGRESSBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LIBPAYMENTCELLUSAGELIMIT:
                    if ("layout/lib_payment_cell_usage_limit_0".equals(tag)) {
                        return new UsageLimitCellBinding(view, component);
                    }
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
                case LAYOUT_LIBPAYMENTVIEWPROGRESSBAR:
                    if ("layout/lib_payment_view_progressbar_0".equals(tag)) {
                        return new app.payment.cardform.LibPaymentViewProgressbarBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for lib_payment_view_progressbar is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /** No layout of this module is bound from several root views. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /** The module declares no binding variables of its own; the app's catalogue names them. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/lib_payment_cell_usage_limit_0", R.layout.lib_payment_cell_usage_limit);
            sKeys.put("layout/lib_payment_cell_card_option_0", R.layout.lib_payment_cell_card_option);
            sKeys.put("layout/lib_payment_cell_bank_selection_0", R.layout.lib_payment_cell_bank_selection);
            sKeys.put("layout/lib_payment_cell_bank_selection_separator_0", R.layout.lib_payment_cell_bank_selection_separator);
            sKeys.put("layout/lib_payment_cell_bank_selection_shadow_0", R.layout.lib_payment_cell_bank_selection_shadow);
            sKeys.put("layout/lib_payment_cell_bank_selection_no_hit_0", R.layout.lib_payment_cell_bank_selection_no_hit);
            sKeys.put("layout/lib_payment_view_progressbar_0", R.layout.lib_payment_view_progressbar);
        }
    }
}
