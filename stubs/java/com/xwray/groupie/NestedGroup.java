// Stand-in for the Groupie list library's NestedGroup (com.xwray.groupie), because the registry does not serve it.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A group made of groups. It keeps the flat list of items it last reported to its observers; after a
 * structural change it compares that list with the current one and reports the difference.
 */
public abstract class NestedGroup implements Group, GroupDataObserver {

    private final List<GroupDataObserver> observers = new ArrayList<>();
    /**
     * Groupie's NestedGroup keeps no such list. Here it starts empty, so unless takeSnapshot ran
     * first, the first dispatchChanges reports every current item as inserted.
     */
    private List<Item> shown = new ArrayList<>();

    /** Number of groups shown now (hidden ones are not counted). */
    public abstract int getGroupCount();

    @NonNull
    public abstract Group getGroup(int position);

    /** Index of a shown group, or -1. */
    public abstract int getPosition(@NonNull Group group);

    /** The groups shown now, in order; subclasses may answer this more cheaply. */
    @NonNull
    protected List<Group> groupsShown() {
        List<Group> groups = new ArrayList<>();
        for (int i = 0; i < getGroupCount(); i++) {
            groups.add(getGroup(i));
        }
        return groups;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groupsShown()) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int before = 0;
        for (Group group : groupsShown()) {
            int size = group.getItemCount();
            if (position < before + size) {
                return group.getItem(position - before);
            }
            before += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int before = 0;
        for (Group group : groupsShown()) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return before + position;
            }
            before += group.getItemCount();
        }
        return -1;
    }

    /** Items shown before the given group, or -1 when the group is not shown. */
    protected int getItemCountBeforeGroup(@NonNull Group group) {
        int index = getPosition(group);
        return index < 0 ? -1 : getItemCountBeforeGroup(index);
    }

    protected int getItemCountBeforeGroup(int groupIndex) {
        List<Group> groups = groupsShown();
        int count = 0;
        for (int i = 0; i < groupIndex; i++) {
            count += groups.get(i).getItemCount();
        }
        return count;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (!observers.contains(groupDataObserver)) {
            observers.add(groupDataObserver);
        }
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    // Subclasses keep the groups; these only (un)subscribe to them.

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
    }

    public void add(int position, @NonNull Group group) {
        group.registerGroupDataObserver(this);
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
    }

    public void addAll(int position, @NonNull Collection<? extends Group> groups) {
        addAll(groups);
    }

    public void remove(@NonNull Group group) {
        group.unregisterGroupDataObserver(this);
    }

    public void removeAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
    }

    /** Records the current items as shown, telling no one (for constructors). */
    protected void takeSnapshot() {
        shown = flatten();
    }

    /** Reports how the shown items changed since the last report, by identity. */
    protected void dispatchChanges() {
        dispatchChanges(false, true);
    }

    /**
     * Reports how the shown items changed since the last report. byContent compares rows with
     * isSameAs / hasSameContentAs (as after update()), else by identity.
     */
    protected void dispatchChanges(final boolean byContent, boolean detectMoves) {
        final List<Item> before = shown;
        final List<Item> now = flatten();
        shown = now;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return before.size();
            }

            @Override
            public int getNewListSize() {
                return now.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Item oldItem = before.get(oldItemPosition);
                Item newItem = now.get(newItemPosition);
                return byContent ? newItem.isSameAs(oldItem) : oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return !byContent || now.get(newItemPosition).hasSameContentAs(before.get(oldItemPosition));
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return before.get(oldItemPosition).getChangePayload(now.get(newItemPosition));
            }
        }, detectMoves).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }
        });
    }

    private List<Item> flatten() {
        List<Item> items = new ArrayList<>();
        for (Group group : groupsShown()) {
            if (group instanceof NestedGroup) {
                items.addAll(((NestedGroup) group).flatten());
                continue;
            }
            for (int j = 0; j < group.getItemCount(); j++) {
                items.add(group.getItem(j));
            }
        }
        return items;
    }

    // Changes reported by a child group.

    @Override
    public void onChanged(@NonNull Group group) {
        // Groupie's NestedGroup only shifts each child report by the number of items before that
        // child. In this stub, onChanged and each structural report (insert, remove, move, and
        // range insert or remove) instead diffs the current flat items against shown, by identity,
        // and reports that result. Item change reports are still shifted by the offset.
        dispatchChanges();
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeChanged(before, group.getItemCount());
        }
    }

    @Override
    public void onItemInserted(@NonNull Group group, int position) {
        dispatchChanges();
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemChanged(before + position);
        }
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position, @Nullable Object payload) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemChanged(before + position, payload);
        }
    }

    @Override
    public void onItemRemoved(@NonNull Group group, int position) {
        dispatchChanges();
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeChanged(before + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, @Nullable Object payload) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) {
            notifyItemRangeChanged(before + positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        dispatchChanges();
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        dispatchChanges();
    }

    @Override
    public void onItemMoved(@NonNull Group group, int fromPosition, int toPosition) {
        dispatchChanges();
    }

    @Override
    public void onDataSetInvalidated() {
        shown = flatten();
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onDataSetInvalidated();
        }
    }

    // Reports to this group's own observers; positions are within this group.

    public void notifyChanged() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }

    public void notifyItemChanged(int position) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemChanged(this, position);
        }
    }

    public void notifyItemChanged(int position, @Nullable Object payload) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemChanged(this, position, payload);
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeChanged(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeChanged(this, positionStart, itemCount, payload);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemMoved(this, fromPosition, toPosition);
        }
    }
}
