/*
 * Binds a text row (title, clickable subtitle, container) to three variables: a card layout
 * summary, a checked flag and a detail view model. Each setter stores its value, ORs in a dirty
 * bit (summary 1, detail 2, checked 8) and requests a rebind; invalidateAll sets bit 16.
 * executeBindings clears the flags under the lock and updates only views whose masks match. The
 * summary supplies the title's text, gravity, size and visibility and the subtitle's text, while
 * checked sets subtitle visibility. A subtitle click passes the summary's destination to the
 * detail model.
 */
package app.binding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import category.GenderViewModel;
import app.cms.layout.ContentCardER;
import app.cms.layout.MediaEnhancementCardLayoutData;
import app.cms.layout.PropertyHolder;
import com.dorritor.my.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickListener;
import app.theme.color.DisplayTextStyle;
import app.theme.color.HorizontalAlignment;
import app.binding2.ViewBindingsKt;

public final class TextRowBinding extends SummaryDetailBinding implements OnClickListener.Listener {
    public final OnClickListener clickHandler;
    public long mDirtyFlags = -1L;

    public TextRowBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the container, 1 the title and 2 the subtitle, as the super call below
        // consumes them.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TextRowBinding(@NonNull View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
        TextView textView = (TextView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.title.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Set on the subtitle during a full bind, and kept for the binding's lifetime.
        this.clickHandler = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        MediaEnhancementCardLayoutData mediaEnhancementCardLayoutData = this.summary;
        Boolean bool = this.checked;
        // Mask 17 means the summary bit 1 or the full bit 16. Only then are the title and subtitle
        // values recomputed.
        long dataFlags = j & 17;
        String gaCategory;
        String type;
        boolean hasType;
        int gravity;
        float f;
        if (dataFlags != 0) {
            Resources resources = this.getRoot().getContext().getResources();
            ContentCardER contentCardER;
            DisplayTextStyle displayTextStyle;
            // A null summary leaves every derived value null or zero, which empties both texts and
            // keeps the title hidden.
            if (mediaEnhancementCardLayoutData != null) {
                gaCategory = mediaEnhancementCardLayoutData.gaCategory;
                type = mediaEnhancementCardLayoutData.type;
                contentCardER = mediaEnhancementCardLayoutData.contentCardER;
                displayTextStyle = mediaEnhancementCardLayoutData.displayType;
            } else {
                displayTextStyle = null;
                contentCardER = null;
                gaCategory = null;
                type = null;
            }
            // Bits 64 and 32 exist only within this pass: they record whether type is non-null, so
            // the emptiness check below runs only on a real string.
            hasType = type != null;
            if (dataFlags != 0) {
                if (hasType) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            HorizontalAlignment horizontalAlignment;
            if (contentCardER != null) {
                horizontalAlignment = contentCardER.alignment;
            } else {
                horizontalAlignment = null;
            }
            // The style yields a dimension resource id, with 0 meaning none. A zero id skips
            // getDimension and leaves the size at 0f, just as a missing alignment leaves gravity
            // at 0.
            int textSize = displayTextStyle != null ? displayTextStyle.getTextSize() : 0;
            gravity = horizontalAlignment != null ? horizontalAlignment.getGravity() : 0;
            if (resources != null && textSize != 0) {
                f = resources.getDimension(textSize);
            } else {
                f = 0.0f;
            }
        } else {
            gravity = 0;
            hasType = false;
            gaCategory = null;
            type = null;
            f = 0.0f;
        }
        // 24 = 16 | 8, so visibility is reapplied on setChecked or a full rebind. A null Boolean
        // unwraps to false and hides the action text.
        long visibleFlags = j & 24;
        boolean unwrapBoolean = visibleFlags != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        // showTitle is true only for a non-empty type on a summary or full bind. E.g. type "" sets
        // bit 64 but isEmpty makes it false, and a null type sets bit 32 and leaves it false.
        boolean showTitle = (j & 64) != 0 ? !TextUtils.isEmpty(type) : false;
        long titleFlags = j & 17;
        if (titleFlags == 0 || !hasType) {
            showTitle = false;
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.title, type);
            this.title.setGravity(gravity);
            // Unit 0 is pixels, matching the value from getDimension.
            this.title.setTextSize(0, f);
            ViewBindingsKt.animateVisibility(this.title, showTitle, null, null);
            TextViewBindingAdapter.setText(this.subtitle, gaCategory);
        }
        // The listener is attached only on a full bind, because the handler is final.
        if ((j & 16) != 0) {
            this.subtitle.setOnClickListener(this.clickHandler);
        }
        if (visibleFlags != 0) {
            ViewBindingsKt.animateVisibility(this.subtitle, unwrapBoolean, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit remains set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Masks 17, 24 and 16 all include 16, so a full bind refreshes every view and
            // reattaches the listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed field feeds this binding, so field changes never mark it dirty.
        return false;
    }

    @Override
    public final void setSummary(MediaEnhancementCardLayoutData mediaEnhancementCardLayoutData) {
        // notifyPropertyChanged uses the same id, 103, that setVariable routes to this setter.
        this.summary = mediaEnhancementCardLayoutData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setHeader(PropertyHolder propertyHolder) {
    }

    @Override
    public final void setChecked(Boolean bool) {
        // Bit 8 lies in mask 24, so this rebind updates only subtitle visibility.
        this.checked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public final void setDetail(GenderViewModel genderViewModel) {
        // No mask in executeBindings reads bit 2; the detail model is read only when the subtitle
        // is clicked.
        this.detail = genderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // Both variables are read at click time, and the call is made only when both are set, so a
        // click before they are bound does nothing.
        GenderViewModel genderViewModel = this.detail;
        MediaEnhancementCardLayoutData mediaEnhancementCardLayoutData = this.summary;
        boolean z = genderViewModel != null;
        boolean z2 = mediaEnhancementCardLayoutData != null;
        if (z & z2) {
            genderViewModel.onContentClicked(mediaEnhancementCardLayoutData.destination);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 103, 101 and 211 to their setters and reports false for any other id;
        // setHeader cannot be reached through an id here.
        boolean variableSet = true;
        if (103 == variableId) {
            setSummary((MediaEnhancementCardLayoutData) variable);
        }
        else if (101 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (211 == variableId) {
            setDetail((GenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
