// Stand-in for the injection library's Provider, as the scheduling copy names it: hands out one instance.
package app.inject;

public interface InstanceProvider<T> {
    T get();
}
