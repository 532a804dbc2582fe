// Stand-in for Play services' completed task (what Tasks.forResult gives) under the name app/layout/GridLayouts uses:
// it holds its result.
package tasks;

public final class ResolvedTask<TResult> extends Task<TResult> {
    public final TResult result;

    public ResolvedTask(TResult result) {
        this.result = result;
    }
}
