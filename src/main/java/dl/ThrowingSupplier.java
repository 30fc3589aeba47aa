/*
 * Supplies a value of type T; get may throw any Throwable.
 */
package dl;

@FunctionalInterface
public interface ThrowingSupplier<T> {

    T get() throws Throwable;
}
