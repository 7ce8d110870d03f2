// Stand-in for Google Play services' com.google.android.gms.common.util.CollectionUtils (not
// served by the registry used here). Only the emptiness checks the app calls are provided.
package com.google.android.gms.common.util;

import java.util.Collection;
import java.util.Map;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** True when the collection is null or holds no elements. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True when the map is null or holds no entries. */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** True when the array is null or has length zero. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
