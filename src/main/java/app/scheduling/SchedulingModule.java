/*
 * Empty Dagger module class that declares no bindings of its own.
 */
package app.scheduling;

@com.google.android.datatransport.runtime.dagger.Module
public abstract class SchedulingModule {}
