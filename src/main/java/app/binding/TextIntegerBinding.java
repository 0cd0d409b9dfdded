/*
 * Abstract binding with no view references. It holds only a text, a count and a banner model for a
 * subclass to bind.
 */
package app.binding;

import android.view.View;

import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class TextIntegerBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public String text;
    public Integer count;
    public HomeViewModel2 bannerModel;
    
    /**
     * The root view comes before the binding component here.
     */
    public TextIntegerBinding(final View view, final Object o) {
        super(o, view, 0);
    }

    public abstract void setText(final String text);

    public abstract void setCount(final Integer count);

    public abstract void setBannerModel(final HomeViewModel2 bannerModel);
}
