/*
 * Callback that cancels something and may throw any Throwable.
 */
package dl;

@FunctionalInterface
public interface Canceller {

    void cancel() throws Throwable;
}
