/*
 * Abstract binding with three text views, plus banner data and a count that a subclass binds
 * through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.catalogue.item.MediaBannerErData;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public MediaBannerErData priceModel;
    /**
     * The count is boxed, so it is null until set.
     */
    public Integer countValue;
    
    public SummaryTextBinding(final Object o, final View view, final TextView firstText, final TextView secondText, final TextView thirdText) {
        // No observable fields are tracked.
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setPriceModel(final MediaBannerErData priceModel);

    public abstract void setCount(final Integer countValue);
}
