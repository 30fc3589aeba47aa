package dl;

/**
 * Represents a supplier of {@code boolean}-valued results.
 *
 * <p>This is a functional interface
 * whose functional method is {@link #getAsBoolean()}.
 */
@FunctionalInterface
public interface ThrowingBooleanSupplier {

    /**
     * Gets a result.
     *
     * @return a  result
     */
    boolean getAsBoolean() throws Throwable;
}
