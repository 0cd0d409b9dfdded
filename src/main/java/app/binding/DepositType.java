package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cms.layout.MediaEnhancementCardLayoutData;
import app.cms.layout.PropertyHolder;
import category.GenderViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the text row: title, action text and their container.
 */
public abstract class DepositType extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout container;

    public MediaEnhancementCardLayoutData mediaData;

    public PropertyHolder propertyHolder;

    public Boolean visible;

    public GenderViewModel viewModel;

    public DepositType(View root, TextView titleText, TextView actionText, ConstraintLayout container, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.actionText = actionText;
        this.container = container;
    }

    public abstract void setData(@Nullable MediaEnhancementCardLayoutData mediaData);

    public abstract void setPropertyHolder(@Nullable PropertyHolder propertyHolder);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setViewModel(@Nullable GenderViewModel viewModel);
}
