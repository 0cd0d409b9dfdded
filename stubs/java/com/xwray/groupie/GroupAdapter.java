// Stand-in for the Groupie list library's GroupAdapter (com.xwray.groupie), because the registry does not serve it.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A RecyclerView adapter over a list of groups; each item of each group is one row. */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private OnItemLongClickListener onItemLongClickListener;
    private int spanCount = 1;
    @Nullable
    private Item lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                return spanCount;
            }
        }
    };

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Nullable
    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = itemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The three-argument form below is the one RecyclerView calls.
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        Item item = getItem(position);
        item.bind(holder, position, payloads, onItemClickListener, onItemLongClickListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.getItem();
        // Here a holder with no item is skipped, and onFailedToRecycleView below answers false for
        // it; Groupie's adapter reads the holder's item with no null check.
        if (item != null) {
            item.unbind(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull VH holder) {
        Item item = holder.getItem();
        return item != null && item.isRecyclable();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        Item item = holder.getItem();
        if (item != null) {
            item.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        Item item = holder.getItem();
        if (item != null) {
            item.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    /** The item shown at an adapter position. */
    @NonNull
    public Item getItem(int position) {
        int before = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < before + size) {
                return group.getItem(position - before);
            }
            before += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + before + " items");
    }

    @NonNull
    public Item getItem(@NonNull VH holder) {
        return holder.getItem();
    }

    /** Adapter position of the item, or -1 when it is not shown. */
    public int getAdapterPosition(@NonNull Item item) {
        int before = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return before + position;
            }
            before += group.getItemCount();
        }
        return -1;
    }

    /** Adapter position of the first item of a top-level group, or -1. */
    public int getAdapterPosition(@NonNull Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return -1;
        }
        int before = 0;
        for (int i = 0; i < index; i++) {
            before += groups.get(i).getItemCount();
        }
        return before;
    }

    /** Number of top-level groups. */
    public int getGroupCount() {
        return groups.size();
    }

    @NonNull
    public Group getTopLevelGroup(int index) {
        return groups.get(index);
    }

    public void add(@NonNull Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void add(int index, @NonNull Group group) {
        group.registerGroupDataObserver(this);
        groups.add(index, group);
        notifyItemRangeInserted(getAdapterPosition(group), group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int count = 0;
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
            count += group.getItemCount();
        }
        notifyItemRangeInserted(start, count);
    }

    public void remove(@NonNull Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int start = getAdapterPosition(group);
        groups.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, group.getItemCount());
    }

    public void removeAll(@NonNull Collection<? extends Group> toRemove) {
        for (Group group : new ArrayList<Group>(toRemove)) {
            remove(group);
        }
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    /** Replaces all groups, telling the RecyclerView only of the rows that changed (isSameAs / hasSameContentAs). */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        update(newGroups, true);
    }

    public void update(@NonNull Collection<? extends Group> newGroups, boolean detectMoves) {
        final List<Item> oldItems = flatten(groups);
        final List<Item> newItems = flatten(newGroups);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).getChangePayload(newItems.get(newItemPosition));
            }
        }, detectMoves);
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        diff.dispatchUpdatesTo(this);
    }

    private static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    private Item itemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == viewType) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("No item with view type " + viewType);
    }

    // Changes reported by the groups, moved to adapter positions.

    @Override
    public void onChanged(@NonNull Group group) {
        // Here a group that is not in the top-level list (getAdapterPosition gives -1) makes this
        // callback, and each group callback below, return without notifying. Groupie's adapter
        // adds the adapter position to the reported one with no such check.
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemRangeChanged(start, group.getItemCount());
    }

    @Override
    public void onItemInserted(@NonNull Group group, int position) {
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemInserted(start + position);
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemChanged(start + position);
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position, @Nullable Object payload) {
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemChanged(start + position, payload);
    }

    @Override
    public void onItemRemoved(@NonNull Group group, int position) {
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemRemoved(start + position);
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemRangeChanged(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, @Nullable Object payload) {
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemRangeChanged(start + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemRangeInserted(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemRangeRemoved(start + positionStart, itemCount);
    }

    @Override
    public void onItemMoved(@NonNull Group group, int fromPosition, int toPosition) {
        int start = getAdapterPosition(group);
        if (start < 0) {
            return;
        }
        notifyItemMoved(start + fromPosition, start + toPosition);
    }

    @Override
    public void onDataSetInvalidated() {
        notifyDataSetChanged();
    }
}
