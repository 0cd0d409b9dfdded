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

public final class StoreSearchFilterBindingImpl extends TitleImageBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button selectStoreButton;
    public final ClickHandler clickCallbackOne;
    public final ClickHandler clickCallbackTwo;
    public long dirtyFlags;

    static {
        // Slots 5 to 7 are filled by id and kept only in the array; no field here holds them.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.dorritor.my.catalogue.R.id.description, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    public StoreSearchFilterBindingImpl(@NonNull View view, h1.f_2 bc) {
        // Eight slots, because the highest index used, 7, needs an array of length 8.
        this(view, bc, h1.v_2.b0(bc, view, 8, null, sViewsWithIds));
    }

    // The bound views are mapped once and handed to the base class constructor.
    private StoreSearchFilterBindingImpl(View view, h1.f_2 bc, Object[] objArr) {
        super(bc, view, (TextView) objArr[2], (ImageView) objArr[3], (TextView) objArr[1]);
        this.dirtyFlags = -1;

        this.title.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.selectStoreButton = (Button) objArr[4];
        this.selectStoreButton.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        view.setTag(com.dorritor.my.catalogue.R.id.dataBinding, this);
        // The second argument tells the clicks apart: 1 for the title, 2 for the select-store
        // button.
        this.clickCallbackOne = new ClickHandler(this, 1);
        this.clickCallbackTwo = new ClickHandler(this, 2);
        Z();
    }

    @Override
    public final void C() {
        long j;
        String text = null;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 6 includes the rebind bit 4 from Z(), so the button label is read from resources on
        // each full rebind.
        if ((j & 6L) != 0) {
            if ((j & 6L) != 0) {
                j |= 8;
            }
            text = selectStoreButton.getResources().getString(com.dorritor.my.catalogue.R.string.text_search_filter_select_store);
        }
        // Click handlers are attached only on a full rebind.
        if ((j & 4L) != 0) {
            this.title.setOnClickListener(this.clickCallbackOne);
            this.selectStoreButton.setOnClickListener(this.clickCallbackTwo);
        }
        if ((j & 6L) != 0) {
            // The title, image and subtitle are hidden and the subtitle text cleared on every such
            // pass; only the button shows a value.
            ViewBindingsKt.animateVisibility(this.title, false, null, null);
            i1.i_2.c(this.selectStoreButton, text);
            ViewBindingsKt.animateVisibility(this.image, false, null, null);
            i1.i_2.c(this.subtitle, null);
            ViewBindingsKt.animateVisibility(this.subtitle, false, null, null);
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void Z() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        f0();
    }

    @Override
    public final boolean d0(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final void onClick(View view, int i) {

    }
}
