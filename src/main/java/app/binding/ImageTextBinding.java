/*
 * Declares the abstract binding for a row with an image, title and subtitle inside a container,
 * keeping the views as fixed references and leaving the content and text setters to subclasses.
 * The 3 passed to ViewDataBinding is the number of observable local fields a subclass registers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import filtering.FilterSectionType;
import search.suggest.FilterViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    public FilterViewModel textData;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    public abstract void setContentData(FilterSectionType filterSectionType);

    public abstract void setTextData(FilterViewModel filterViewModel);

    /**
     * The title and subtitle arrive as the fifth and sixth arguments, after the container.
     */
    public ImageTextBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, 3);
        this.image = imageView;
        this.container = constraintLayout;
        this.title = textView;
        this.subtitle = textView2;
    }
}
