/*
 * Abstract base that exposes five image views and two linear layouts, with no variables and no
 * observed-field slots. Subclasses supply the views from their mapped layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ImageView imageFourth;

    @NonNull
    public final ImageView imageFifth;

    @NonNull
    public final LinearLayout rowFirst;

    @NonNull
    public final LinearLayout rowSecond;

    /**
     * Arguments are stored by position: images first to fifth, then the two rows. Swapping two
     * same-typed arguments puts views in the wrong fields without any error.
     */
    public IconRowBinding2(Object bindingComponent, View root,
                           ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth, LinearLayout rowFirst, LinearLayout rowSecond) {
        super(bindingComponent, root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
    }
}
