/*
 * Shows a search result count text that follows an observable item count on the slider data.
 * setSliderData marks bit 2, invalidateAll bit 4 and a change of the observed count bit 1.
 * executeBindings then re-registers the observer on the current count and formats the text
 * resource with it. Keeping the registration inside executeBindings moves the listener whenever
 * the slider data object is replaced.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.product.viewmodel.RenleRiaViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

public final class SearchResultBinding extends CarouselBinding {
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView resultText;

    @Override
    public final void setSliderData(RenleRiaViewModel sliderData) {
        this.sliderData = sliderData;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    public SearchResultBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Two slots with no id table: slot 0 is the root ConstraintLayout and slot 1 the result
        // text.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private SearchResultBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag((Object) null);


        TextView textView = (TextView) bindings[1];
        this.resultText = textView;

        textView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        boolean onChange = true;
        // Only local field 0, the registered item count, with field id 0 counts as a change;
        // anything else returns false and causes no rebind.
        if (i != 0) {
            return false;
        } else {
            ObservableInt itemCount = (ObservableInt) object;
            if (i2 != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return onChange;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        RenleRiaViewModel sliderData;
        int count;
        ObservableInt itemCount2 = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        sliderData = this.sliderData;
        str = null;
        // Any of the three bits triggers a refresh, since the count can change through the
        // observable, a new slider data or an invalidate.
        if (((dirtyFlags & 7L) != 0L)) {
            if (sliderData != null) {
                itemCount2 = sliderData.itemCount;
            }
            // Registers local field 0 on the current count, or clears it when there is none, so
            // later count changes arrive in onFieldChange.
            this.updateRegistration(0, itemCount2);
            TextView view = this.resultText;
            if (itemCount2 != null) {
                count = itemCount2.get();
            } else {
                count = 0;
            }
            str = view.getResources().getString(R.string.text_search_result_num, String.valueOf(count));
        }
        if ((((dirtyFlags & 7L) != 0L)))
        {
            TextViewBindingAdapter.setText(this.resultText, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
