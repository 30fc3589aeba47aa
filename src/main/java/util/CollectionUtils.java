package util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection collection) {
        // Null and zero-size collections are both reported as empty.
        if (null == collection || collection.size() == 0) {
            return true;
        }
        return false;
    }
}
