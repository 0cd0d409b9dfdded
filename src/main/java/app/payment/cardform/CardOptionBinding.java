/*
 * Wraps one row of a card option list and writes three variables into it: the title into
 * titleText, the image into itemImageView and the enabled state into both the root and the title.
 * Each setter stores its value, sets the shared dirty bit and requests a rebind. Several setters
 * called in a row are therefore applied together in one executeBindings pass. A row that is built
 * and never given values shows no text, no image and an enabled state, since invalidateAll in the
 * constructor forces a pass with all fields null.
 */
package app.payment.cardform;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.my.catalogue.R;

/**
 * Binding for lib_payment_cell_card_option: one row of a card option list
 */
public class CardOptionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    @NonNull
    public final ImageView itemImageView;

    @NonNull
    public final TextView titleText;

    @Nullable
    protected String mTitle;

    @Nullable
    protected Drawable mItemImage;

    /**
     * executeBindings reads null here as enabled, so only Boolean.FALSE disables the row.
     */
    @Nullable
    protected Boolean mEnabled;

    public long mDirtyFlags = -1L;

    public CardOptionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CardOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemImageView = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CardOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lib_payment_cell_card_option, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CardOptionBinding(view, null);
    }

    @NonNull
    public static CardOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardOptionBinding bind(@NonNull View view) {
        return new CardOptionBinding(view, null);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setItemImage(@Nullable Drawable itemImage) {
        this.mItemImage = itemImage;
        synchronized (this) {
            // Title, image and enabled state all set the same bit 1, so changing any one of them
            // rewrites all three views on the next pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Drawable getItemImage() {
        return mItemImage;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags == 0L) {
            return;
        }
        titleText.setText(mTitle);
        // A null drawable clears the image view, so a row given no image shows none.
        itemImageView.setImageDrawable(mItemImage);
        // A row without an enabled value stays enabled.
        boolean enabled = mEnabled == null || mEnabled;
        // The root is disabled as well as the title. A FALSE value leaves both
        // getRoot().isEnabled() and titleText.isEnabled() false, while null or TRUE sets both to
        // true.
        getRoot().setEnabled(enabled);
        titleText.setEnabled(enabled);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so the row must be filled through setTitle, setItemImage and
        // setEnabled.
        return false;
    }
}
