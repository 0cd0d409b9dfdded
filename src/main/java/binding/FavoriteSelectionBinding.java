/*
 * Declares the typed views of dialog_favorite_selection and the favorite view model field, and
 * leaves setViewModel to a subclass. The static inflate and bind helpers go through the data
 * binding library's lookup for this layout, which creates the concrete binding. The constructor
 * only stores the views it is handed.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToggleFlagBinding;
import app.favorites3.FavoriteViewModel;
import com.dorritor.my.catalogue.R;

/**
 * Base binding for dialog_favorite_selection: the included loading view, the reload button, the
 * colour list and the snackbar holder, with the favorite view model as its variable.
 */
public abstract class FavoriteSelectionBinding extends ViewDataBinding {

    @NonNull
    public final ToggleFlagBinding loadingBinding;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView favoriteColorList;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CoordinatorLayout snackbarView;

    @Nullable
    protected FavoriteViewModel mViewModel;

    protected FavoriteSelectionBinding(Object bindingComponent, View root, ToggleFlagBinding loadingBinding,
                                       Button button, RecyclerView favoriteColorList, ConstraintLayout rootLayout,
                                       ConstraintLayout contentLayout, CoordinatorLayout snackbarView) {
        // The 2 passed up is the number of local fields the concrete binding may observe.
        super(bindingComponent, root, 2);
        this.loadingBinding = loadingBinding;
        this.button = button;
        this.favoriteColorList = favoriteColorList;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.snackbarView = snackbarView;
    }

    /**
     * Subclasses set mViewModel here. getViewModel only returns what they stored.
     */
    public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

    @Nullable
    public FavoriteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FavoriteSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component means the default binding component is used. attachToRoot decides
        // whether the inflated views join root.
        return ViewDataBinding.<FavoriteSelectionBinding>inflateInternal(inflater, R.layout.dialog_favorite_selection, root, attachToRoot, null);
    }

    @NonNull
    public static FavoriteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, for callers that add the root view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteSelectionBinding bind(@NonNull View view) {
        // Binds views already inflated from this layout. The cast holds only for a view from
        // dialog_favorite_selection.
        return (FavoriteSelectionBinding) ViewDataBinding.bind(null, view, R.layout.dialog_favorite_selection);
    }
}
