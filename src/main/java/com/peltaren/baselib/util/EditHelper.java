/*
 * Keeps a list's edit-mode flag and a set of selected items. Each mutator changes the state first
 * and then calls notifyChange, which calls the registered listeners in the order they were added,
 * so they read the state after the change.
 */
package com.peltaren.baselib.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The edit mode and the selected items of a list. Every change is told to the listeners, so the
 * list can redraw its check boxes.
 */
public class EditHelper<T> {
    public boolean editMode = false;
    /**
     * LinkedHashSet keeps the order of selection and ignores duplicates, so adding an item twice
     * still notifies but leaves the set as it was.
     */
    public final Set<T> selectedSet = new LinkedHashSet<>();
    public final List<OnItemChangeListener> listeners = new ArrayList<>();

    public interface OnItemChangeListener {
        void onItemChange();
    }

    public void addOnItemChangeListener(OnItemChangeListener listener) {
        listeners.add(listener);
    }

    public Set<T> getSelectedSet() {
        return selectedSet;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Changing the mode leaves the selection as it is; clear is what empties it.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyChange();
    }

    public boolean contains(T item) {
        return selectedSet.contains(item);
    }

    public void addItem(T item) {
        selectedSet.add(item);
        notifyChange();
    }

    public void removeItem(T item) {
        selectedSet.remove(item);
        notifyChange();
    }

    public void addList(List<T> items) {
        selectedSet.addAll(items);
        notifyChange();
    }

    public void clear() {
        selectedSet.clear();
        notifyChange();
    }

    public void notifyChange() {
        for (OnItemChangeListener listener : listeners) {
            listener.onItemChange();
        }
    }
}
