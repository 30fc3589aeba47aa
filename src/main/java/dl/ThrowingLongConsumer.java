/*
 * Consumes a primitive long without boxing; accept may throw any Throwable.
 */
package dl;

@FunctionalInterface
public interface ThrowingLongConsumer {

    void accept(long value) throws Throwable;
}
