/*
 * Abstract binding for an item with an image and a label, carrying a color option, a size option
 * and a selected flag. Subclasses implement the three setters, and the getters read the fields
 * back directly. No local observable slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.CountryCode;
import app.region.setting.VelmeNiaViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ColorSizeBinding2 extends ViewDataBinding {

    public CountryCode mColorOption;

    public boolean mSelected;

    public VelmeNiaViewModel mSizeOption;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView labelView;

    public ColorSizeBinding2(final View view, final ImageView imageView, final TextView labelView, final Object o) {
        // Zero local observable slots: nothing inside the options is registered for change
        // callbacks.
        super(o, view, 0);
        
        this.imageView = imageView;
        this.labelView = labelView;
    }

    public abstract void setSizeOption(final VelmeNiaViewModel sizeOption);
    
    public abstract void setColorOption(final CountryCode colorOption);
    

    public abstract void setSelected(final boolean selected);

    public CountryCode getColorOption() {
        return mColorOption;
    }

    public boolean getSelected() {
        // Returns the stored flag, which is false until a setter writes it.
        return mSelected;
    }

    public VelmeNiaViewModel getSizeOption() {
        return mSizeOption;
    }
}
