package androidx.databinding.library.baseAdapters;

/**
 * Binding ids of the adapters library, as data binding generates them into the app. Code here
 * reads only _all, the id reported when every property of an observable changed.
 */
public class BR {
    public static final int _all = 0;
}
