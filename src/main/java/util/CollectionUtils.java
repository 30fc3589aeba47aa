package util;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    public static boolean isEmpty(Collection collection) {
        // Null and zero-size collections are both reported as empty.
        if (null == collection || collection.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * True when index points at an element of list (a null list has none).
     */
    public static boolean isValidIndex(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size();
    }
}
