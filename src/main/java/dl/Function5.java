package dl;

/**
 * Represents a function that accepts one argument and produces a result.
 */
@FunctionalInterface
public interface Function5<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     * @throws Throwable Any unexpected exception during evaluating the function.
     */
    R apply(T t) throws Throwable;
}
