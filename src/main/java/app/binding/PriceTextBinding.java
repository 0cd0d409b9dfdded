/*
 * Binds a price panel of title, subtitle and footnote text views to a PageState. setViewState
 * records bit 1 and invalidateAll bit 2; executeBindings acts when either bit is set. It reads
 * every value from the state, falls back to defaults for a null state, and resolves colours and
 * the footnote's top margin. It then pushes them all to the views in one pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.my.catalogue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindingsKt;
import app.config.PageState;
import androidx.databinding.DataBindingComponent;

public final class PriceTextBinding extends InfoPanelBinding {
    /**
     * Bits 1 and 2 mark a state change and a full invalidate; bits 4 to 128 are set during
     * executeBindings to record which colour and margin branch was taken.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public final void setViewState(PageState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    public PriceTextBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views mapped once from the layout.
    private PriceTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Maps four views without an id table, so every slot comes from the layout's binding tags.
        super(view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);

        TextView textView = this.footnote;
        textView.setTag((Object) null);

        ConstraintLayout layout = this.container;
        layout.setTag((Object) null);

        TextView textView2 = this.subtitle;
        textView2.setTag((Object) null);

        TextView textView3 = this.title;
        textView3.setTag((Object) null);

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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean includeFontPadding;
        int titleTextColor;
        String footnoteText;
        boolean dualPriceVisible;
        boolean subtitleVisible;
        boolean footnoteVisible;
        int footnoteTextColor;
        String titleHtml;
        boolean useDefaultTitleColor;
        float dimensionPixelSize;
        boolean useDefaultFootnoteColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PageState viewState = this.viewState;
        // Mask 3 covers both a state change and an invalidate; with neither set, nothing is read
        // or applied.
        if (((dirtyFlags & 3L) != 0L)) {
            if (viewState != null) {
                includeFontPadding = viewState.includeFontPadding;
                titleTextColor = viewState.titleTextColor;
                footnoteText = viewState.footnoteText;
                dualPriceVisible = viewState.dualPriceVisible;
                subtitleVisible = viewState.subtitleVisible;
                footnoteVisible = viewState.footnoteVisible;
                footnoteTextColor = viewState.footnoteTextColor;
                titleHtml = viewState.titleHtml;
            }
            else {
                titleHtml = null;
                footnoteTextColor = 0;
                footnoteVisible = false;
                includeFontPadding = false;
                titleTextColor = 0;
                footnoteText = null;
                dualPriceVisible = false;
                subtitleVisible = false;
            }
            // Bit 32 records a dual price and bit 16 a single price; they only mark which branch
            // ran.
            if (((dirtyFlags & 3L) != 0L)) {
                if (dualPriceVisible) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }
            // A colour of 0 means the default colour resource is used.
            useDefaultTitleColor = titleTextColor == 0;
            // The footnote's top margin depends on whether the dual price is shown, and is read
            // from the footnote's resources.
            if (dualPriceVisible) {
                dimensionPixelSize = this.footnote.getResources().getDimension(R.dimen.price_top_margin_when_dual_price_visible);
            }
            else {
                dimensionPixelSize = this.footnote.getResources().getDimension(R.dimen.price_top_margin_when_dual_price_invisible);
            }
            // Same rule as for the title: a footnote colour of 0 means the default.
            useDefaultFootnoteColor = footnoteTextColor == 0;
            // Bits 8 and 4 record the default or explicit title colour, and bits 128 and 64 the
            // same for the footnote colour.
            if (((dirtyFlags & 3L) != 0L)) {
                if (useDefaultTitleColor) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
            if (((dirtyFlags & 3L) != 0L)) {
                if (useDefaultFootnoteColor) {
                    dirtyFlags |= 128L;
                }
                else {
                    dirtyFlags |= 64L;
                }
            }
        }
        else {
            // Placeholders only; the apply step below is skipped under the same mask.
            dimensionPixelSize = 0.0f;
            titleHtml = null;
            useDefaultFootnoteColor = false;
            footnoteTextColor = 0;
            footnoteVisible = false;
            includeFontPadding = false;
            titleTextColor = 0;
            footnoteText = null;
            dualPriceVisible = false;
            subtitleVisible = false;
            useDefaultTitleColor = false;
        }
        int titleColor;
        int footnoteColor;
        if (((dirtyFlags & 3L) != 0L)) {
            // For example, a titleTextColor of 0 gives primary_black, while a nonzero value such
            // as 0xFF336699 is used as given; a footnote colour of 0 gives primary_white.
            titleColor = useDefaultTitleColor ? getColorFromResource(this.title, R.color.primary_black) : titleTextColor;
            footnoteColor = useDefaultFootnoteColor ? getColorFromResource(this.footnote, R.color.primary_white) : footnoteTextColor;
        }
        else {
            titleColor = 0;
            footnoteColor = 0;
        }
        if (((dirtyFlags & 3L) != 0L)) {
            this.title.setTextColor(titleColor);
            ViewBindingsKt.setHtmlText(this.title, titleHtml);
            // The title's visibility follows dualPriceVisible, not a title-specific flag; the
            // subtitle and footnote use their own flags.
            ViewBindingsKt.animateVisibility(this.title, dualPriceVisible, null, null);
            ViewBindingsKt.animateVisibility(this.subtitle, subtitleVisible, null, null);
            ViewBindingsKt.setTopMargin(this.footnote, dimensionPixelSize);
            // Footnote text, padding and colour are set before its visibility is animated.
            TextViewBindingAdapter.setText(this.footnote, footnoteText);
            this.footnote.setIncludeFontPadding(includeFontPadding);
            this.footnote.setTextColor(footnoteColor);
            ViewBindingsKt.animateVisibility(this.footnote, footnoteVisible, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }
}
