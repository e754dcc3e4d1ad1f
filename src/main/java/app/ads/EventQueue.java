/*
 * Persisted List of c_2 events, loaded on first use from the "SendAppEvents" preference, where
 * each line holds one event encoded as text by EventCodec. Every List method calls load() first
 * and then delegates to the in-memory ArrayList. Methods that change the list write the whole list
 * back with save(), and methods that add elements pass through trimIfTooLarge before saving. Views
 * returned by iterator, listIterator and subList read the same ArrayList, but changes made through
 * them are stored only when a later method of this class calls save().
 */
package app.ads;

import app.core.AppBrainPrefs;
import app.core.ErrorLogger;
import app.core.PrefsEditor;
import app.core.ValueStore;
import com.appbrain.d.c_2;
import com.appbrain.d.k1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * In-memory event queue backed by the stored "SendAppEvents" preference.
 */
public final class EventQueue implements List<c_2> {
    /**
     * Null until load() runs; every later call reuses this list instead of reading the preference
     * again.
     */
    public ArrayList<c_2> list;
    public final k1_2 storage;
    
    public EventQueue(k1_2 storage) {
        this.storage = storage;
    }
    
    // All methods below load the list first; changes are trimmed if needed and saved

    public final void load() {
        if (list == null) {
            list = new ArrayList<c_2>();
            String pref = AppBrainPrefs.instance.sdkPrefs.getPrefs().readString("SendAppEvents", "");
            // Lines that EventCodec.decode turns into null are skipped, so one damaged entry drops
            // only itself.
            for (String line : pref.split("\n")) {
                c_2 event = EventCodec.decode(storage, line);
                if (event != null) {
                    list.add(event);
                }
            }
            // A stored list longer than 32 is cut while loading, but the cut list is not saved
            // until the next change.
            trimIfTooLarge("init");
        }
    }

    @Override
    public final void add(int index, c_2 obj) {
        load();
        list.add(index, obj);
        trimIfTooLarge("add_index");
        save();
    }

    @Override
    public final boolean addAll(Collection<? extends c_2> collection) {
        load();
        if (list.addAll(collection)) {
            trimIfTooLarge("addAll");
            save();
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        load();
        list.clear();
        save();
    }

    @Override
    public final boolean contains(Object obj) {
        load();
        return list.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        load();
        return list.containsAll(collection);
    }

    /**
     * caller only labels the logged error with the operation that caused the trim.
     */
    public final void trimIfTooLarge(String caller) {
        if (list.size() > 32) {
            ErrorLogger.logError("", new IllegalStateException("Collection size was " + list.size()
                    + ", > 32 @" + caller));
            list.size();
            // Removes every other element while the list shrinks, dropping about half of it
            for (int i = 0; i < list.size(); i++) {
                list.remove(i);
            }
        }
    }

    /**
     * Rewrites the whole preference on each call, joining encoded events with newlines and no
     * trailing separator; an empty list stores an empty string.
     */
    public final void save() {
        final StringBuilder sb = new StringBuilder();
        for (c_2 e : list) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(EventCodec.encode(e));
        }
        String s = sb.toString();
        ValueStore store = AppBrainPrefs.instance.sdkPrefs.getPrefs();
        AppBrainPrefs.applyEdit(new PrefsEditor(store).putString("SendAppEvents", s));
    }

    @Override
    public final c_2 get(int index) {
        load();
        return list.get(index);
    }

    @Override
    public final int indexOf(Object obj) {
        load();
        return list.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        load();
        return list.isEmpty();
    }

    @Override
    public final Iterator<c_2> iterator() {
        load();
        return list.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        load();
        return list.lastIndexOf(obj);
    }

    @Override
    public final ListIterator<c_2> listIterator() {
        load();
        return list.listIterator();
    }

    @Override
    public final boolean remove(Object object) {
        load();
        // Saves only when something was actually removed, so a miss leaves the preference
        // untouched.
        if (list.remove(object)) {
            save();
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        load();
        if (list.removeAll(collection)) {
            save();
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        load();
        if (list.retainAll(collection)) {
            save();
            return true;
        }
        return false;
    }

    @Override
    public final c_2 set(int index, c_2 obj) {
        load();
        // set does not change the size, so no trim is needed before saving.
        final c_2 ret = list.set(index, obj);
        save();
        return ret;
    }

    @Override
    public final int size() {
        load();
        return list.size();
    }

    @Override
    public final List<c_2> subList(int start, int end) {
        load();
        return list.subList(start, end);
    }

    @Override
    public final Object[] toArray() {
        load();
        return list.toArray();
    }

    @Override
    public final ListIterator<c_2> listIterator(int index) {
        load();
        return list.listIterator(index);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        load();
        return list.toArray(array);
    }

    @Override
    public final c_2 remove(int index) {
        load();
        final c_2 ret = list.remove(index);
        save();
        return ret;
    }
    
    @Override
    public final boolean addAll(int index, Collection<? extends c_2> collection) {
        load();
        if (list.addAll(index, collection)) {
            trimIfTooLarge("addAll");
            save();
            return true;
        }
        return false;
    }

    @Override
    public final boolean add(c_2 object) {
        load();
        final boolean ret = list.add(object);
        trimIfTooLarge("add");
        save();
        return ret;
    }
}
