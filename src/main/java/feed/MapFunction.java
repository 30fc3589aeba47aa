/*
 * Adapts FeedMapHelper.mapItems to an RxJava Function for map(); the input must be a List, or the
 * cast fails.
 */
package feed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Delegates list mapping to FeedMapHelper.
 */
public final class MapFunction implements Function {
    public MapFunction() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        return FeedMapHelper.mapItems((List) o);
    }

    public MapFunction(int i) {
    }
}
