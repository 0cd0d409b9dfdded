/*
 * Abstract binding base for an image item. It keeps the ImageView and two variables, a StylingItem
 * and a StylesViewModel, which subclasses store and apply through the abstract setters. It tracks
 * no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.product.viewmodel.StylesViewModel;
import app.product6.StylingItem;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    public StylingItem item;

    public StylesViewModel viewModel;

    public ImageItemBinding3(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.image = imageView;
    }

    public abstract void setItem(StylingItem item);

    public abstract void setViewModel(StylesViewModel viewModel);
}
