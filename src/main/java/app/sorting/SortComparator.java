package app.sorting;

import java.util.Comparator;

import app.model.Reaction;

/**
 * Order of the reactions of one answer (kinds 6 and 7, the two places that sort them): by id,
 * and ULID ids grow with time, so the oldest reaction comes first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Reaction) a).id.compareTo(((Reaction) b).id);
    }
}
