/*
 * Binds five images arranged in two LinearLayout rows and gives each image its own click callback.
 * The constructor maps eight views, builds the five callbacks and invalidates everything. On a
 * full pass, executeBindings attaches the listeners, passes true to setInvisible for the second
 * and fifth images, and passes false to animateVisibility for both rows. The ClickHandler method
 * is empty, so a click changes nothing here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listener.OnClickCallback;

/**
 * Five image buttons in two rows. All bound work happens in executeBindings() after invalidateAll() has set bit 8.
 */
public final class ImageButtonsBinding extends IconRowBinding2 implements OnClickCallback.ClickHandler {

    public long dirtyFlags = -1;

    public final OnClickCallback firstClickHandler;
    public final OnClickCallback secondClickHandler;

    public final OnClickCallback thirdClickHandler;
    public final OnClickCallback fourthClickHandler;
    public final OnClickCallback fifthClickHandler;

    // The layout's views are mapped once and handed to the constructor below.
    public ImageButtonsBinding(@NonNull View root, DataBindingComponent component) {
        // Eight slots: 0 is the root ConstraintLayout, 1, 3, 4, 6 and 7 are images, and 2 and 5
        // are the rows.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, null));
    }

    private ImageButtonsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot indexes come from mapBindings and do not follow the order the views are passed in.
        // Reordering either side changes which view each superclass field refers to.
        super(component,
                root,
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5]);

        // The tags mapBindings used to find these views are cleared once the views are mapped.
        imageFirst.setTag(null);
        imageSecond.setTag(null);
        imageThird.setTag(null);

        imageFourth.setTag(null);
        imageFifth.setTag(null);
        rowFirst.setTag(null);

        rowSecond.setTag(null);

        // The root ConstraintLayout is only untagged; no field keeps it.
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // listeners
        firstClickHandler = new OnClickCallback(this, 5);
        // Handler ids do not follow image order: the first image gets 4, the second 5, the third
        // 1, the fourth 2 and the fifth 3 (see executeBindings()).
        secondClickHandler = new OnClickCallback(this, 3);

        thirdClickHandler = new OnClickCallback(this, 1);
        fourthClickHandler = new OnClickCallback(this, 4);

        fifthClickHandler = new OnClickCallback(this, 2);

        // invalidate
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int offset) {

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // Plain assignment also clears bit 1. Nothing in this class ever sets bit 1, so a full
            // pass is the only thing that drives executeBindings.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object observable, int state) {
        // No observables are registered, so field changes are always ignored.
        return false;
    }

    @Override
    public final void executeBindings() {

        long dirty = 0;

        boolean mExpanded2 = false;

        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Mask 9 covers bits 1 and 8. invalidateAll() sets 8, so a full pass passes true here and to both
        // setInvisible calls below.
        if ((dirty & 9) != 0) {

            mExpanded2 = true;
        }

        // The handlers are final and never replaced, so attaching them once per full pass is
        // enough.
        if ((dirty & 8) != 0) {

            imageFirst.setOnClickListener(fourthClickHandler);
            imageSecond.setOnClickListener(firstClickHandler);
            imageThird.setOnClickListener(thirdClickHandler);

            imageFourth.setOnClickListener(fifthClickHandler);
            imageFifth.setOnClickListener(secondClickHandler);
        }

        if ((dirty & 9) != 0) {

            ViewBindingsKt.setInvisible(imageSecond, mExpanded2);
            ViewBindingsKt.setInvisible(imageFifth, mExpanded2);

            // Both rows always get false with no extra arguments, whatever mExpanded2 holds.
            ViewBindingsKt.animateVisibility(rowFirst, false, null, null);
            ViewBindingsKt.animateVisibility(rowSecond, false, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
