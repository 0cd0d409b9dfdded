/*
 * Base binding exposing three image views and a nullable checked flag. setChecked is abstract, so
 * how the flag reaches the images is left to a subclass, and no observable fields are tracked
 * here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    public Boolean checked;

    public ThreeImageBinding2(Object obj, View view, ImageView firstImage, ImageView secondImage,
                              ImageView thirdImage) {
        super(obj, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    public abstract void setChecked(Boolean checked);
}
