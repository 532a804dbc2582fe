// Stand-in for Google Play services' Tasks: forResult gives a finished task holding its result.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }
}
