package app.sorting;

import java.util.Comparator;

import app.model.QuestionCategory;
import app.model.Reaction;

/**
 * The app's list orders, chosen by kind: 8 orders question categories by key (the user's category
 * settings); 6 and 7 (the two places that sort the reactions of one answer) order reactions by id,
 * and ULID ids grow with time, so the oldest reaction comes first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 8) {
            return ((QuestionCategory) a).key.compareTo(((QuestionCategory) b).key);
        }
        return ((Reaction) a).id.compareTo(((Reaction) b).id);
    }
}
