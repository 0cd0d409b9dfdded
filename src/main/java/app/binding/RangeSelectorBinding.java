/*
 * Base binding for a price range selector row. It holds a range view, its container and the value,
 * minimum and maximum labels, plus summary and detail Price2 variables, a label string and a
 * CountryCode status. The setters are abstract, the constructor only stores view references, and
 * no observable fields are tracked here.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.config.CountryCode;
import app.productlist.ProductAggregations2;

import com.quamenix.design.widget.rangeview.SimpleRangeView;

public abstract class RangeSelectorBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final TextView minLabel;
    @NonNull
    public final TextView maxLabel;
    @NonNull
    public final SimpleRangeView rangeView;
    /**
     * summary and detail share the Price2 type, and their setters use the same parameter name, so
     * a caller has to pick the right setter by name.
     */
    public ProductAggregations2.Price2 summary;
    public ProductAggregations2.Price2 detail;
    public String label;
    public CountryCode status;

    public RangeSelectorBinding(Object obj, View view, SimpleRangeView rangeView,
                                RelativeLayout container, TextView minLabel,
                                TextView maxLabel, TextView valueLabel) {
        super(obj, view, 0);
        this.rangeView = rangeView;
        this.container = container;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.valueLabel = valueLabel;
    }

    public abstract void setDetail(ProductAggregations2.Price2 price2);

    public abstract void setSummary(ProductAggregations2.Price2 price2);

    public abstract void setLabel(String label);

    public abstract void setStatus(CountryCode status);
}
