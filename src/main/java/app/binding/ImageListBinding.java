/*
 * Abstract binding for a layout with an image, a list inside a LinearLayout and a subtitle text,
 * plus one String variable whose setter the subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView subtitleView;
    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageListBinding(Object obj, View view, ImageView imageView, RecyclerView recyclerView, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        // Declares no observed fields; the views arrive as image, RecyclerView, LinearLayout,
        // subtitle.
        super(obj, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.listLayout = linearLayout;
        this.subtitleView = appCompatTextView;
    }

    public abstract void setText(String data);
}
