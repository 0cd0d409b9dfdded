/*
 * Abstract binding base for a row with an icon, a thumbnail and a name view, carrying three
 * variables: a PropertyHolder detail, a LinkTextLayoutData media item and a GenderViewModel
 * handler. Subclasses implement the three setters, and the base registers no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cms.layout.LinkTextLayoutData;
import app.cms.layout.PropertyHolder;
import category.GenderViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class MediaRowBinding extends ViewDataBinding {


    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final TextView nameView;

    /**
     * The variables are public fields that a subclass writes through the abstract setters below.
     */
    @SuppressWarnings("WeakerAccess")
    public PropertyHolder detail;

    @SuppressWarnings("WeakerAccess")
    public LinkTextLayoutData mediaItem;

    @SuppressWarnings("WeakerAccess")
    public GenderViewModel handler;


    public MediaRowBinding(View root, ImageView iconView, ImageView thumbnailView, TextView nameView, Object target) {

        super(target, root, 0);

        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.nameView = nameView;

    }

    public abstract void setDetail(PropertyHolder detail);

    public abstract void setMediaItem(LinkTextLayoutData mediaItem);

    public abstract void setHandler(GenderViewModel handler);

}
