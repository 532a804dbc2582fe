// Stand-in for the component library's Provider (also reached as deferred.Provider): hands out an instance.
package app.deferred;

public interface Provider<T> {
    T get();
}
