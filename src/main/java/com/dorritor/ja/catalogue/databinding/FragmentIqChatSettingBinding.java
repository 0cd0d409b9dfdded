/*
 * Gives the chat settings fragment its toolbar and settings list, with nothing bound from data.
 * The public constructor has mapBindings fill three slots: the root at 0 and the two id-named
 * views at 1 and 2. The private constructor casts them into fields, registers the binding on the
 * root, and schedules a first pass. inflate and bind go through ViewDataBinding's static helpers
 * with this layout's id, and the flag methods only record whether a pass is owed.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.my.catalogue.R;

/**
 * Binding for fragment_iq_chat_setting: the toolbar and the settings list.
 */
public final class FragmentIqChatSettingBinding extends ViewDataBinding {

    /**
     * Both views are found by id, the toolbar to slot 1 and recycler_view to slot 2. A new entry
     * needs a higher slot and a larger count in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    public FragmentIqChatSettingBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentIqChatSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentIqChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentIqChatSettingBinding>inflateInternal(inflater, R.layout.fragment_iq_chat_setting, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentIqChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIqChatSettingBinding bind(@NonNull View view) {
        // The returned binding is cast to this class, which holds as long as the layout mapper
        // maps fragment_iq_chat_setting to it.
        return (FragmentIqChatSettingBinding) ViewDataBinding.bind(null, view, R.layout.fragment_iq_chat_setting);
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions: the variables are held for the code that reads them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
        // Zero local fields are registered, so no observable ever calls this with a change to act
        // on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
