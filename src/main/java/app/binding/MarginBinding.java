package app.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.cms.layout.SingleCardLayoutData;
import app.theme.color.SpacerType;

import com.dorritor.my.catalogue.R;

/**
 * Sets the divider's start and end margins from the spacer type of the model.
 */
public final class MarginBinding extends SimpleRowBinding {

    /**
     * Flag bits: 1 means model was replaced, 2 means a reset.
     */
    public long dirtyFlags = -1L;

    public MarginBinding(@NonNull View root, h1.f_2 bindingComponent) {
        // There is no id table. The two slots are the root at 0 and the divider at 1.
        this(root, bindingComponent, h1.v_2.b0(bindingComponent, root, 2, null, null));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private MarginBinding(View root, h1.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.marginDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Z();
    }

    @Override
    public final void Z() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        f0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setBadge(SingleCardLayoutData model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        o(59);
        f0();
    }

    @Override
    public final boolean d0(Object object, int fieldId, int field) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags;
        // Holds a pixel size, not a boolean. It stays 0 when the resources are null.
        float marginBoolean = 0f;
        Resources root$Resources = null;
        SpacerType spacerType = null;
        int contentCardHorizontalMargin = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SingleCardLayoutData model = this.model;

        if ((dirtyFlags & 3L) != 0L) {

            root$Resources = e.getContext().getResources();

            if (model != null) {
                spacerType = model.spacerType;
            }

            if (spacerType != null) {
                // This is a dimension resource id, resolved below, not a pixel value.
                contentCardHorizontalMargin = spacerType.getHorizontalMargin();
            }

            if (root$Resources != null) {
                // Returns pixels. For example, a 16dp dimension on a density-2 screen gives 32f.
                marginBoolean = root$Resources.getDimension(contentCardHorizontalMargin);
            }
        }
        // Both margins always receive the same value, so the divider stays centred.
        if ((dirtyFlags & 3L) != 0L) {

            ViewBindingsKt.setStartMargin(this.marginDivider, marginBoolean);
            ViewBindingsKt.setEndMargin(this.marginDivider, marginBoolean);
        }
    }
}
