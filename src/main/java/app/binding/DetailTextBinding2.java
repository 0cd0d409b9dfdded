package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cms.layout.MediaBannerLayoutData;
import androidx.databinding.ViewDataBinding;

/**
 * Same shape as SummaryTextBinding, but the setter takes a MediaBannerLayoutData detail model.
 */
public abstract class DetailTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public MediaBannerLayoutData detailModel;
    /**
     * A boxed Integer, so setCount accepts null.
     */
    public Integer countValue;
    
    public DetailTextBinding2(final Object o, final View view, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setDetailModel(final MediaBannerLayoutData detailModel);

    public abstract void setCount(final Integer countValue);
}
