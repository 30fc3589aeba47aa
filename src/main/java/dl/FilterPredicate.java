package dl;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 *
 * <p>This is a functional interface.
 *
 * @param <T> the type of the input to the predicate
 */
@FunctionalInterface
public interface FilterPredicate<T> {

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param t the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     * @throws Throwable Any unexpected error.
     */
    boolean test(T t) throws Throwable;
}
