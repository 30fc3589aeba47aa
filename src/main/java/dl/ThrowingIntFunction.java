/*
 * Maps an int to a T; apply may throw any Throwable.
 */
package dl;

@FunctionalInterface
public interface ThrowingIntFunction<T> {

    T apply(int value) throws Throwable;
}
