// Stand-in for Google Play services' Task: a finished task's result or failure; continueWith runs
// the continuation through the executor and gives its outcome as a new task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        Object[] outcome = new Object[2];
        executor.execute(() -> {
            try {
                outcome[0] = continuation.then(this);
            } catch (Exception e) {
                outcome[1] = e;
            }
        });
        return new Task<>((R) outcome[0], (Exception) outcome[1]);
    }
}
