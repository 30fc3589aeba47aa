package feed;

import java.util.List;

import bl.n0_2;

import dl.o_2;

/**
 * Flattens an incoming list into the surrounding stream.
 */
public final class ListFlattener implements o_2 {
    public ListFlattener() {
    }

    @Override
    public final Object apply(Object o) {
        return n0_2.W2((List) o);
    }

    /**
     * The int argument is ignored, so both constructors are equivalent.
     */
    public ListFlattener(int i) {
    }
}
