// Stand-in for the Groupie list library's ExpandableGroup (com.xwray.groupie), because the registry does not serve it.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A head item that is always shown and child groups that are shown only while expanded. */
public class ExpandableGroup extends NestedGroup {

    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;

    /** expandableItem must also be an ExpandableItem; it is handed this group. */
    public ExpandableGroup(@NonNull Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
        expandableItem.registerGroupDataObserver(this);
        takeSnapshot();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        if (this.isExpanded != isExpanded) {
            this.isExpanded = isExpanded;
            dispatchChanges();
        }
    }

    public void onToggleExpanded() {
        setExpanded(!isExpanded);
    }

    @Override
    public void add(@NonNull Group group) {
        super.add(group);
        children.add(group);
        dispatchChanges();
    }

    @Override
    public void add(int position, @NonNull Group group) {
        super.add(position, group);
        children.add(position, group);
        dispatchChanges();
    }

    @Override
    public void addAll(@NonNull Collection<? extends Group> groups) {
        super.addAll(groups);
        children.addAll(groups);
        dispatchChanges();
    }

    @Override
    public void addAll(int position, @NonNull Collection<? extends Group> groups) {
        super.addAll(groups);
        children.addAll(position, groups);
        dispatchChanges();
    }

    @Override
    public void remove(@NonNull Group group) {
        if (children.remove(group)) {
            super.remove(group);
            dispatchChanges();
        }
    }

    @Override
    public void removeAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : new ArrayList<Group>(groups)) {
            if (children.remove(group)) {
                super.remove(group);
            }
        }
        dispatchChanges();
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @NonNull
    @Override
    public Group getGroup(int position) {
        if (position == 0) {
            return parent;
        }
        // A collapsed group throws here for any position past the head, whereas real Groupie's
        // getGroup reads the child list whatever the expanded state.
        if (!isExpanded) {
            throw new IndexOutOfBoundsException("Collapsed group has only its head at 0, not " + position);
        }
        return children.get(position - 1);
    }

    @Override
    public int getPosition(@NonNull Group group) {
        if (group == parent) {
            return 0;
        }
        // A child of a collapsed group gives -1 in this stub; real Groupie still reports the
        // child's place after the head.
        if (!isExpanded) {
            return -1;
        }
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) == group) {
                return i + 1;
            }
        }
        return -1;
    }
}
