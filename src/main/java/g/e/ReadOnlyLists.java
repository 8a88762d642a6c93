package g.e;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class ReadOnlyLists {
    /**
     * An empty list maps to the shared empty list, a single element to a singletonList, and
     * anything larger is returned as is.
     */
    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "$this$optimizeReadOnlyList");
        int size = list.size();
        if (size != 0) {
            return size != 1 ? (List<T>) list : Collections.<T>singletonList(list.get(0));
        }
        return CollectionsKt.emptyList();
    }
}
