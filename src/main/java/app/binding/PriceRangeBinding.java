/*
 * Shows a price range by writing three text labels from two price values, a text label and a
 * country code. Each setter stores its value, ORs a bit into dirtyFlags, notifies its property id
 * and requests a rebind. executeBindings() takes a snapshot of the flags and rebuilds only the
 * labels whose inputs changed. Both price labels are formatted with the country code, so
 * setStatus() refreshes both, and the price held in summary is replaced by a localized max string
 * when its value equals Float.MAX_VALUE.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.CountryCode;
import app.productlist.ProductAggregations2;

import com.quamenix.design.widget.rangeview.SimpleRangeView;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PriceRangeBinding extends RangeSelectorBinding {
    // View ids without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Bits: 1 from setDetail, 2 label, 4 status, 8 from setSummary, 16 full rebind. 32/64 are set
     * in executeBindings() for the not-max and max branches.
     */
    public long dirtyFlags;

    static {
        idMap.put(R.id.divider, 4);
        idMap.put(R.id.price_rangeBar, 5);
        idMap.put(R.id.defaultPriceRange, 6);
        idMap.put(R.id.tv_maxValue, 7);
    }

    public PriceRangeBinding(@NonNull View view, DataBindingComponent f) {
        this(view, f, ViewDataBinding.mapBindings(f, view, 8, null, idMap));
    }

    private PriceRangeBinding(View view, DataBindingComponent f, Object[] objArr) {
        super(f, view, (SimpleRangeView) objArr[5], (RelativeLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[1]
                , (TextView) objArr[3]);
        RelativeLayout defaultPriceRange = (RelativeLayout) objArr[6];
        TextView divider = (TextView) objArr[4];
        TextView maxValue = (TextView) objArr[7];
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.minLabel.setTag(null);
        this.maxLabel.setTag(null);
        this.valueLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductAggregations2.Price2 price = this.summary;
        String str = this.label;
        CountryCode countryCode = this.status;
        ProductAggregations2.Price2 price2 = this.detail;
        // Mask 21 is bits 1, 4 and 16, so a new summary price, a new country code or a full rebind
        // all rebuild the minLabel text.
        long j1 = j & 21;
        boolean z = false;
        if (j1 != 0) {
            // An unbounded upper price is shown with the "max" label
            if ((price != null ? price.getValue() : 0.0F) == Float.MAX_VALUE) {
                // A null summary counts as 0.0F, so it never reaches this branch and goes down the
                // formatted path.
                z = true;
            }
            if (j1 != 0) {
                if (z) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
        }
        long j2 = 18 & j;
        long j3 = 28 & j;
        // Mask 28 is bits 4, 8 and 16, so the detail price is formatted again when it, the country
        // code or everything changed; a null detail gives null text.
        String str2 = j3 != 0 && price2 != null ? price2.formatFor(countryCode) : null;
        // Formatting runs only when bit 32 was set above, so a max-value summary skips formatFor
        // and a null summary gives null.
        String str3 = (32 & j) != 0 && price != null ? price.formatFor(countryCode) : null;
        long j4 = j & 21;
        // Example: a summary of Float.MAX_VALUE yields the max string from resources, a summary of
        // 49.9 yields price.formatFor(countryCode), and a null summary yields null.
        String str4 = j4 != 0 ? z ? this.minLabel.getResources().getString(R.string.text_app_price_max) : str3 : null;
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.minLabel, str4);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.maxLabel, str2);
        }
        // Mask 18 is bits 2 and 16, so the plain label is written only after setLabel() or a full
        // rebind.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.valueLabel, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask tested in executeBindings(), so the next pass writes all
            // three labels.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setDetail(ProductAggregations2.Price2 price) {
        // This setter fills summary, which feeds the max check and minLabel; setSummary() below
        // fills detail, which feeds maxLabel.
        this.summary = price;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final void setSummary(ProductAggregations2.Price2 price) {
        this.detail = price;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void setStatus(CountryCode countryCode) {
        this.status = countryCode;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter, and the value is cast without a check, so a value of the
        // wrong type throws ClassCastException.
        if (117 == variableId) {
            setDetail((ProductAggregations2.Price2) variable);
        }
        else if (122 == variableId) {
            setSummary((ProductAggregations2.Price2) variable);
        }
        else if (123 == variableId) {
            setLabel((String) variable);
        }
        else if (156 == variableId) {
            setStatus((CountryCode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
