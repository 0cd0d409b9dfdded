/*
 * Abstract binding that holds a dots indicator, a progress bar, an image and a ViewPager2, with
 * getters that expose the pager and the image under other names. The banner model setter is left
 * to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.home.HomeViewModel2;
import com.dorritor.ja.catalogue.util.shiftindicator.HomeDotsIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDotsBinding extends ViewDataBinding {

    @NonNull
    public final HomeDotsIndicator dotsIndicator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ViewPager2 pager;
    
    public HomeDotsBinding(final Object o, final View view, final HomeDotsIndicator dotsIndicator, final ProgressBar progressBar, final ImageView imageView, final ViewPager2 pager) {
        // No observable fields are tracked.
        super(o, view, 0);
        this.dotsIndicator = dotsIndicator;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.pager = pager;
    }

    public abstract void setBannerModel(final HomeViewModel2 bannerModel);

    // Views under the names of their layout ids.

    public ViewPager2 getViewPager() {
        // Returns the same object as the pager field.
        return pager;
    }

    public ImageView getSwipeControl() {
        // Returns the same object as the imageView field.
        return imageView;
    }
}
