/*
 * Binds a pager screen: a clickable icon, a clickable title, and a container whose visibility is
 * animated; the placeholder image, ViewPager2 and indicator group are only located. Every value
 * the bindings read is a null constant, so each full pass gives the same result. The icon and
 * container are animated with false, and the title gets null text and the text_disabled color.
 * onFieldChange can set bit 1 for field 0, but field 0 is only ever registered with null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorritor.my.catalogue.R;

import app.binding2.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.OnClickCallback;

public final class PagerBinding2 extends IconBinding implements OnClickCallback.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These three ids fill slots 4, 5 and 6 by id lookup. mapBindings fills slots 0 to 3
        // without this map.
        viewIdMap.put(R.id.imagePlaceHolder, 4);
        viewIdMap.put(R.id.view_pager, 5);
        viewIdMap.put(R.id.indicator, 6);
    }

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    public final OnClickCallback buttonClickHandler;

    public final OnClickCallback titleClickHandler;
    public long dirtyFlags = -1;

    // The layout's views are mapped once and handed to the constructor below.
    public PagerBinding2(@NonNull View root, DataBindingComponent component) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the container, 2 the icon, 3 the title,
        // and 4 to 6 the id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }

    private PagerBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[2]);

        // The placeholder, indicator and pager are cast but not stored, so nothing outside the
        // constructor reaches them through this binding.
        ImageView imageView = (ImageView) bindings[4];

        RadioGroup radioGroup = (RadioGroup) bindings[6];

        ViewPager2 viewPager2 = (ViewPager2) bindings[5];

        iconView.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        container = (ConstraintLayout) bindings[1];
        container.setTag(null);

        titleText = (TextView) bindings[3];
        titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // listeners
        buttonClickHandler = new OnClickCallback(this, 1);
        titleClickHandler = new OnClickCallback(this, 2);

        // invalidate all
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int offset) {

    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // Bit 16 marks a full pass. It falls in every mask checked in executeBindings(): 18, 29 and 16.
            dirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int field, Object observable, int state) {

        switch (field) {
            case 0: {

                ObservableBoolean observableBoolean = (ObservableBoolean) observable;

                if (state == 0) {

                    synchronized(this) {
                        dirtyFlags = (dirtyFlags | 1);
                    }

                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {

        long dirty = 0;

        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        int titleColor = 0;

        boolean iconVisible;

        int disabled;

        if ((dirty & 18) != 0) {

            // safeUnbox of a null Boolean gives false, so iconVisible is false on every pass that
            // reaches this branch.
            iconVisible = ViewDataBinding.safeUnbox((Boolean) null);
            // disabled is fixed at 1 in this branch. Below, it picks 256 over 128, and
            // text_disabled over noticeable for the title color.
            disabled = 1;

            if ((dirty & 18) != 0) {
                // Bits 64, 128 and 256 are added only to the local copy, and none of the later
                // masks 18, 29 and 16 includes them.
                dirty |= 64;
            }
        } else {

            iconVisible = false;
            disabled = 0;
        }

        boolean visible;

        // Mask 29 is bits 1, 4, 8 and 16, so both a field-0 change and a full pass run this block.
        if ((dirty & 29) != 0) {

            boolean loading = ViewDataBinding.safeUnbox((Boolean) null);
            // Registering null on slot 0 leaves no observable attached to field 0.
            updateRegistration(0, (androidx.databinding.Observable) null);
            // AND-ing with false makes visible false whatever loading holds.
            visible = ViewDataBinding.safeUnbox(loading & false);
        } else {

            visible = false;
        }

        if ((dirty & 18) != 0) {

            if ((dirty & 18) != 0) {
                dirty |= disabled != 0 ? 256 : 128;
            }

            // getColorFromResource resolves the color through titleText's context. Example:
            // disabled is 1, so R.color.text_disabled is used.
            titleColor = ViewDataBinding.getColorFromResource(titleText, disabled != 0 ? R.color.text_disabled : R.color.noticeable);
        }

        if ((dirty & 16) != 0) {

            // Listeners are attached only when bit 16 is set, and only invalidateAll sets it.
            iconView.setOnClickListener(buttonClickHandler);
            titleText.setOnClickListener(titleClickHandler);
        }

        if ((dirty & 18) != 0) {

            ViewBindingsKt.animateVisibility(iconView, iconVisible, null, null);
            // Every pass that covers mask 18 sets the title text to null before applying the
            // color.
            TextViewBindingAdapter.setText(titleText, null);
            titleText.setTextColor(titleColor);
        }

        if ((dirty & 29) != 0) {

            ViewBindingsKt.animateVisibility(container, visible, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
