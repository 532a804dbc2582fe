// Stand-in for Play Billing's internal immutable list (zzaf), as its callers use it: zzj copies a collection.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class zzaf<E> extends AbstractList<E> {
    private final Object[] items;

    private zzaf(Object[] items) {
        this.items = items;
    }

    public static <E> zzaf<E> zzj(Collection<? extends E> collection) {
        return new zzaf<>(collection.toArray());
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
