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

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_cell_usage_limit, LAYOUT_LIBPAYMENTCELLUSAGELIMIT);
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
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/lib_payment_cell_usage_limit_0", R.layout.lib_payment_cell_usage_limit);
        }
    }
}
