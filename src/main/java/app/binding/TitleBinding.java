/*
 * Binds a title row that switches between two looks from an ObservableBoolean model, with the
 * label text taken from subtitle. setModel registers the observable in slot 0, so calling set on
 * it reaches onFieldChange, marks bit 0x1 and leads to a rebind without another setModel call.
 * executeBindings turns the state into 1 or 0. It uses that number to choose the divider
 * visibility and the icon, and also as the label's typeface style.
 */
package app.binding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;
import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import app.product5.ProductDetailViewModel2;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleBinding extends HeaderBinding {

    /**
     * Slot 4, the title layout, is found by id; slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.layout_title, 4);

    }

    public TitleBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings returns five views, placed by binding tag or by viewIndexMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private TitleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (View) bindings[3],
                (TextView) bindings[1]
        );
        // the title layout itself has no binding
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[4];
        this.divider.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public final ImageView iconView;



    /**
     * Bits: 0x1 model or its value, 0x2 subtitle, 0x8 full invalidate.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ObservableBoolean modelGet0Model = this.model;
        final String stringValue1 = this.subtitle;

        long modelFlags = dirtyFlags & 0x9L;
        // 1 when expanded, also used as the typeface style
        int modelValue = 0;
        Drawable imageViewContextColorDrawableDrawableRes;
        Typeface booleanBytecodeTypeface;
        if (modelFlags != 0) {
            if (modelGet0Model != null) {
                // A null model counts as false and gives the second look.
                modelValue = modelGet0Model.get() ? 1 : 0;
            }
            if (modelFlags != 0) {
                if (modelValue != 0) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            // For example, true picks ic_subtract and false or null picks ic_plus; the drawable is
            // loaded with the icon view's context and set as its background rather than its image.
            imageViewContextColorDrawableDrawableRes = AppCompatResources.getDrawable(iconView.getContext(), modelValue != 0 ? R.drawable.ic_subtract : R.drawable.ic_plus);
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, so the label is bold only while
            // the model is true.
            booleanBytecodeTypeface = Typeface.defaultFromStyle(modelValue);
        } else {
            imageViewContextColorDrawableDrawableRes = null;
            booleanBytecodeTypeface = null;
        }

        long subtitleFlags = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0x9L) != 0) {

            // The divider, icon and typeface share mask 0x9 and change together; setInvisible
            // receives true while the model is true.
            ViewBindingsKt.setInvisible(this.divider, modelValue != 0);
            this.iconView.setBackground(imageViewContextColorDrawableDrawableRes);
            this.label.setTypeface(booleanBytecodeTypeface);

        }
        // Mask 0xa means the subtitle changed or a full invalidate; the label's text does not
        // depend on the model.
        if (subtitleFlags != 0) {

            TextViewBindingAdapter.setText(this.label, stringValue1);

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, so it refreshes the divider, icon, typeface and text.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registered observable, set up in setModel.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observable = (ObservableBoolean) target;
        // fieldId 0 is the whole-object change that ObservableBoolean reports on set; returning
        // true lets the library schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setModel(ObservableBoolean model) {
        // Moves observation from any previous model to this one; a null model leaves nothing
        // observed.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies id 198, the same id setVariable maps to the subtitle.
        notifyPropertyChanged(198);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProductDetailViewModel2 viewModel) {}

    @Override
    public final void setPrice(ProductDetailViewModel2 price) {
        this.mPrice = price;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones the setters above notify.
        if (variableId == 43) {
            setModel((ObservableBoolean) variable);
            return true;
        }
        if (variableId == 198) {
            setSubtitle((String) variable);
            return true;
        }
        return false;
    }
}
