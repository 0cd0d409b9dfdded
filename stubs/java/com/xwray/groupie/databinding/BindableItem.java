// Stand-in for the Groupie list library's data-binding BindableItem (com.xwray.groupie.databinding), because the registry does not serve it.
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

import java.util.List;

/** An item whose row is a data-binding layout; subclasses bind the binding, not the holder. */
public abstract class BindableItem<T extends ViewDataBinding> extends Item<GroupieViewHolder<T>> {

    public BindableItem() {
        super();
    }

    protected BindableItem(long id) {
        super(id);
    }

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        if (binding == null) {
            throw new IllegalStateException("The row layout of " + getClass().getName() + " is not a data-binding layout");
        }
        return new GroupieViewHolder<>(binding);
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder.binding, position, payloads);
    }

    public abstract void bind(@NonNull T viewBinding, int position);

    public void bind(@NonNull T viewBinding, int position, @NonNull List<Object> payloads) {
        bind(viewBinding, position);
    }
}
