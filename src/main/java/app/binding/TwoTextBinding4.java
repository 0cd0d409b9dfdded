/*
 * Abstract binding for a heading block: a container layout, a title and a subtitle view, bound
 * from a PdpBannerBusinessModel.CmsProductHeading item through the abstract setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.product6.PdpBannerBusinessModel;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding4 extends ViewDataBinding  {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    public PdpBannerBusinessModel.CmsProductHeading item;

    /**
     * Parameter order matters here: tv becomes subtitleView and tv1 becomes titleView, with the
     * root layout third.
     */
    public TwoTextBinding4(View view, TextView tv, TextView tv1, ConstraintLayout rootLayout, Object obj) {
        super(obj, view, 0);

        this.rootLayout = rootLayout;
        this.subtitleView = tv;
        this.titleView = tv1;
    }

    public abstract void setItem(PdpBannerBusinessModel.CmsProductHeading v);
}
