/*
 * Single-argument callback with no result that may throw any Throwable.
 */
package dl;

@FunctionalInterface
public interface Consumer<T> {

    void accept(T t) throws Throwable;
}
