/*
 * Shows a CMS button's text, caps, enabled and selected state on its label, and forwards a click
 * on its container to the header view model. item and selected request a rebind and drive
 * executeBindings through their bits. detail and header are only stored, because no view binds
 * them and onClick reads both when the click happens. The ClickHandler built in the constructor is
 * attached on the first full rebind and calls back into onClick.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cms.layout.ButtonLayoutData;
import app.cms.layout.PropertyHolder;
import app.listener.ClickHandler;
import app.search3.ProductListViewModel2;
import com.dorritor.my.catalogue.R;

/**
 * Binding for layout_button_er_view, the SelectableItemBinding3 that ButtonErViewCell binds. Inside
 * the frame root, the container carries the tag binding_1 and the label binding_2. The label shows
 * the button text, is enabled unless the button is disabled and follows selected; a click on the
 * container hands detail to the header's onCmsContentClick. Bits: 1 item, 2 detail, 4 selected,
 * 8 header, 16 full rebind.
 */
public final class LayoutButtonErViewBinding extends SelectableItemBinding3 implements ClickHandler.Listener {

    /**
     * Created once with source id 1; onClick ignores the source id.
     */
    public final ClickHandler onRootClick;

    public long mDirtyFlags = -1L;

    public LayoutButtonErViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots and no id table: the frame root at 0, with the container and label found by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutButtonErViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (ConstraintLayout) bindings[1], bindingComponent);
        ((View) bindings[0]).setTag(null);
        // Here root is the constructor's frame parameter, while this.root is the container field
        // from slot 1.
        this.root.setTag(null);
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, so the first pass has a listener to attach.
        onRootClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ButtonLayoutData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable PropertyHolder detail) {
        this.mDetail = detail;
        synchronized (this) {
            // No rebind is requested, because no view shows detail and onClick reads it at click
            // time.
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable ProductListViewModel2 header) {
        this.mHeader = header;
        synchronized (this) {
            // No rebind is requested either; onClick reads header when a click arrives.
            mDirtyFlags |= 0x8L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ButtonLayoutData item = this.mItem;
        // Mask 0x11 is item (1) or full rebind (16). A null item gives no text, no all-caps and an
        // enabled label, and a disabled value of null or FALSE also leaves the label enabled.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(label, item != null ? item.getChildren() : null);
            label.setAllCaps(item != null && item.isAllCaps());
            label.setEnabled(item == null || !Boolean.TRUE.equals(item.getDisabled()));
        }
        // Worked case: setSelected(true) alone gives flags 4; 4 & 0x11 is 0 and 4 & 0x14 is 4, so
        // only the selection is updated.
        if ((dirtyFlags & 0x14L) != 0L) {
            label.setSelected(mSelected);
        }
        // The listener reads header and detail at click time, so it is attached once.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.root.setOnClickListener(onRootClick);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        ProductListViewModel2 header = this.mHeader;
        // Without a header the click is dropped; detail is passed on as it is, even when null.
        if (header != null) {
            header.onCmsContentClick(this.mDetail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // None of the four variables has an id here, so each is set through its own setter.
        return false;
    }
}
