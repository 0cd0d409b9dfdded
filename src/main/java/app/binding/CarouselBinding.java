package app.binding;

import android.view.View;

import databinding.ViewDataBinding;
import app.product.viewmodel.RenleRiaViewModel;

/**
 * Base binding with no view fields. The subclass stores sliderData through setSliderData.
 */
public abstract class CarouselBinding extends ViewDataBinding {

    public RenleRiaViewModel sliderData;

    public CarouselBinding(View view, Object obj) {
        super(1, view, obj);
    }

    public abstract void setSliderData(RenleRiaViewModel renleRiaViewModel);
}
