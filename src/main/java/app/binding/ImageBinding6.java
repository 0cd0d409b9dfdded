/*
 * Abstract binding for a single ImageView, bound to a ContentFooterItem through setItem, which a
 * subclass implements. It tracks no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.cms.layout.ContentFooterItem;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding6 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    public ContentFooterItem item;

    public ImageBinding6(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(ContentFooterItem arg0);
}
