/*
 * Abstract binding for the layout_plp_media_banner_er_subcategory layout. It holds three text
 * views plus the banner data and count that a subclass binds to them. The static factories inflate
 * that layout or bind an existing view of it, and the setters are left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cms.layout.MediaBannerLayoutData;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Both fields are null until a value is assigned.
     */
    public MediaBannerLayoutData detailModel;
    public Integer countValue;
    
    public DetailTextBinding2(final Object o, final View view, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setDetailModel(final MediaBannerLayoutData detailModel);

    public abstract void setCount(final Integer countValue);

    /**
     * Returns the stored count as it is, which is null if none was assigned.
     */
    public Integer getCount() {
        return countValue;
    }

    @androidx.annotation.NonNull
    public static DetailTextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed, so the default one applies.
        return ViewDataBinding.<DetailTextBinding2>inflateInternal(inflater, com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_subcategory, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static DetailTextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DetailTextBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        return (DetailTextBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.layout_plp_media_banner_er_subcategory);
    }
}
