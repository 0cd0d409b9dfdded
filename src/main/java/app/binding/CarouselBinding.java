/*
 * Abstract data-binding base that holds a sliderData view model for a concrete subclass to store
 * and bind through setSliderData, with one local observable slot reserved.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.product.viewmodel.RenleRiaViewModel;

public abstract class CarouselBinding extends ViewDataBinding {

    public RenleRiaViewModel sliderData;

    public CarouselBinding(View view, Object obj) {
        super(obj, view, 1);
    }

    public abstract void setSliderData(RenleRiaViewModel renleRiaViewModel);
}
