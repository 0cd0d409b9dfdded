/*
 * Abstract binding for a web page screen: a CoordinatorLayout with a collapsing toolbar, a
 * Toolbar, a WebView and two included bindings, a header and a content part. A BaseWebViewModel is
 * supplied through setItem, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.webview2.BaseWebViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public BaseWebViewModel item;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ToggleFlagBinding contentView;
    @NonNull
    public final FloatingButtonBinding headerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebToolbarBinding(Object component, View root, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, FloatingButtonBinding headerView, ToggleFlagBinding contentView, Toolbar toolbar, WebView webView) {
        // Five observable local fields are declared.
        super(component, root, 5);
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        // The constructor takes headerView before contentView, the reverse of the field
        // declaration order.
        this.headerView = headerView;
        this.contentView = contentView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setItem(BaseWebViewModel arg0);
}
