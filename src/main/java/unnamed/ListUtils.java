package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's last(list) under the name AdHelpers calls; listOf is CollectionUtils.listOf. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
