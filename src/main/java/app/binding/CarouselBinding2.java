/*
 * Holds the views of the media carousel list layout (a pager, a dots indicator, an arrow image and
 * two side panels) plus four bound variables. Concrete subclasses set those variables through the
 * abstract setters. bind attaches to a view of that layout that is already inflated, and no
 * inflate entry point is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import app.theme.color.ArrowVariant;

import com.dorritor.ja.catalogue.util.shiftindicator.HorizontalDotsIndicator;

public abstract class CarouselBinding2 extends ViewDataBinding {
    public static final int noFlags = 0;
    @NonNull
    public final HorizontalDotsIndicator indicator;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    public final ConstraintLayout rightPanel;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ViewPager2 pager;

    /**
     * The subclass setters write these four variables, and each may be null until its setter runs.
     */
    public ArrowVariant viewModel;

    public Boolean showIndicator;

    public Boolean showArrow;

    public Boolean showBanner;

    /**
     * The parameter order differs from the field order, so callers must pass views in exactly this
     * sequence. Swapping the two ConstraintLayouts or two of the ImageViews compiles but binds the
     * wrong views.
     */
    public CarouselBinding2(Object _bindingComponent, View _root, ImageView imageView, ConstraintLayout container, HorizontalDotsIndicator indicator, ImageView arrowView, ConstraintLayout leftPanel, ConstraintLayout rightPanel, ViewPager2 pager) {
        super(_bindingComponent, _root, noFlags);
        this.imageView = imageView;
        this.container = container;
        this.indicator = indicator;
        this.arrowView = arrowView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.pager = pager;
    }

    public abstract void setViewModel(ArrowVariant viewModel);

    public abstract void setShowIndicator(Boolean showIndicator);

    public abstract void setShowArrow(Boolean showArrow);

    public abstract void setShowBanner(Boolean showBanner);

    @NonNull
    public static CarouselBinding2 bind(@NonNull View view) {
        return (CarouselBinding2) ViewDataBinding.bind(null, view, com.dorritor.my.catalogue.R.layout.plp_media_carousel_list);
    }

    // Views under the names of their layout ids.

    public ViewPager2 getViewPager() {
        // Returns the pager field unchanged.
        return pager;
    }

    /**
     * Returns the indicator field unchanged.
     */
    public HorizontalDotsIndicator getDotsIndicator() {
        return indicator;
    }
}
