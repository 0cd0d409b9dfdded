/*
 * Binds a filter type and an event handler to a clickable text view. The setters only store values
 * and mark bits, and a tap forwards the stored filter type to the handler's submitFilter.
 * executeBindings acts only on the invalidate bit 0x4, to attach the click callback, so neither
 * setter changes what the view shows. The constructor maps the single text view, tags the root and
 * invalidates.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;
import app.model.review.FilterType;
import app.product.viewmodel.FilterEventHandler;

import com.dorritor.my.catalogue.R;

public final class TextButtonBinding extends BadgeItemBinding implements OnClickCallback.ClickHandler {
    public long mDirtyFlags = -1L;
    public final OnClickCallback clickListener;

    public TextButtonBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // A one-slot array is built, and slot 0 is the text view.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bits 1 and 2 from the setters fail this mask. For example, after setFilterType the flags
        // are 2, and 2 & 4 = 0, so nothing is rebound.
        if ((flags & 4L) != 0L) {
            this.textView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final void setFilterType(FilterType statusModel) {
        this.statusModel = statusModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(202);
        requestRebind();
    }

    @Override
    public final void setEventHandler(FilterEventHandler badgeModel) {
        this.badgeModel = badgeModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final void onClick(View v, int i) {
        // Values are read at tap time, so a setter takes effect on the next tap without a rebind.
        // With no handler the tap is dropped, and a null filter type is passed through unchanged.
        FilterEventHandler badgeModel = this.badgeModel;
        FilterType statusModel = this.statusModel;
        boolean handlerNonNull = badgeModel != null;
        if (handlerNonNull) {
            badgeModel.submitFilter(statusModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 202 and 211 are the ids the setters report through notifyPropertyChanged. Any other id
        // returns false.
        if (202 == variableId) {
            setFilterType((FilterType) variable);
        } else if (211 == variableId) {
            setEventHandler((FilterEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
