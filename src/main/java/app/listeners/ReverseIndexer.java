package app.listeners;

import java.util.ArrayList;

public final class ReverseIndexer {

    /**
     * The index is counted from the end of arrayList but read from list. n = 1 reads index
     * arrayList.size() - 1.
     */
    public static Object getFromEnd(ArrayList arrayList, int n, ArrayList list) {
        return list.get(arrayList.size() - n);
    }
}
