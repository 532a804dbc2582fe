// Stand-in for Play services' Task (com.google.android.gms.tasks.Task) under the name app/layout/GridLayouts uses.
package tasks;

public abstract class Task<TResult> {
}
