/*
 * Binds a store filter header with a title, an image, a subtitle and a select-store button, none
 * of which depends on a variable. On a full rebind (bit 4) it wires both click callbacks, sets the
 * button label from a string resource and passes false to animateVisibility for the title, image
 * and subtitle. It also clears the subtitle text. Clicks on the title and on the button reach
 * onClick with ids 1 and 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindingsKt;
import app.listener.ClickHandler;

import com.appsflyer.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreSearchFilterBindingImpl extends TitleImageBinding implements ClickHandler.Listener {

    /**
     * Maps three ids without bindings to slots 5 to 7; slots 0 to 4 hold the root and the bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button selectStoreButton;
    public final ClickHandler clickCallbackOne;
    public final ClickHandler clickCallbackTwo;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.description, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    public StoreSearchFilterBindingImpl(@NonNull View view, DataBindingComponent bc) {
        this(view, bc, ViewDataBinding.mapBindings(bc, view, 8, null, sViewsWithIds));
    }

    // The bound views are mapped once and handed to the base class constructor.
    private StoreSearchFilterBindingImpl(View view, DataBindingComponent bc, Object[] objArr) {
        // The base class receives the views in slots 1 to 3; the button in slot 4 is kept in this
        // class.
        super(bc, view, (TextView) objArr[2], (ImageView) objArr[3], (TextView) objArr[1]);
        this.dirtyFlags = -1;

        this.title.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.selectStoreButton = (Button) objArr[4];
        this.selectStoreButton.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        // Ids 1 and 2 let onClick tell a title click from a button click.
        this.clickCallbackOne = new ClickHandler(this, 1);
        this.clickCallbackTwo = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String text = null;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 6 includes the rebind bit 4 from invalidateAll(), so the button label is read from resources on
        // each full rebind.
        if ((j & 6L) != 0) {
            if ((j & 6L) != 0) {
                j |= 8;
            }
            text = selectStoreButton.getResources().getString(com.dorritor.my.catalogue.R.string.text_search_filter_select_store);
        }
        // Listeners are attached once per invalidateAll, since that is the only place bit 4 is
        // set.
        if ((j & 4L) != 0) {
            this.title.setOnClickListener(this.clickCallbackOne);
            this.selectStoreButton.setOnClickListener(this.clickCallbackTwo);
        }
        if ((j & 6L) != 0) {
            // The same false argument is used for the title, image and subtitle, and the subtitle
            // text is set to null on each full rebind.
            ViewBindingsKt.animateVisibility(this.title, false, null, null);
            TextViewBindingAdapter.setText(this.selectStoreButton, text);
            ViewBindingsKt.animateVisibility(this.image, false, null, null);
            TextViewBindingAdapter.setText(this.subtitle, null);
            ViewBindingsKt.animateVisibility(this.subtitle, false, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public final void onClick(View view, int i) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        boolean variableSet = false;
        return variableSet;
    }
}
