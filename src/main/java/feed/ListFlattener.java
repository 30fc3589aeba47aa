/*
 * Used with flatMap to turn each emitted List into its elements, in order; an empty list emits
 * nothing.
 */
package feed;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

/**
 * Flattens an incoming list into the surrounding stream.
 */
public final class ListFlattener implements Function {
    public ListFlattener() {
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a List, or the raw cast throws ClassCastException.
        return Observable.fromIterable((List) o);
    }

    public ListFlattener(int i) {
    }
}
