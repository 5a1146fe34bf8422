/*
 * Fetches a list element counted back from the size of another list.
 */
package app.listeners;

import java.util.List;

public final class ReverseIndexer {

    /**
     * The index is arrayList.size() minus n. For example, a size of 5 with n = 1 reads index 4.
     */
    public static Object getFromEnd(List arrayList, int n, List list) {
        return list.get(arrayList.size() - n);
    }
}
