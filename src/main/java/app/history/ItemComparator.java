package app.history;

import java.time.Instant;
import java.util.Comparator;
import java.util.Map;

import app.model.AnsweredQuestion;

/**
 * Orders of the history list; kind selects what is compared. Kind 9 orders the days of the
 * history (Map entries keyed by a Comparable day) newest first. Kind 10 orders the answers of one
 * day by the time they were given, earliest first; an answer without a time comes first.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 9:
                return ((Comparable<Object>) ((Map.Entry) b).getKey()).compareTo(((Map.Entry) a).getKey());
            default: {
                Instant first = ((AnsweredQuestion) a).answerDate;
                Instant second = ((AnsweredQuestion) b).answerDate;
                if (first == null || second == null) {
                    return first == null ? (second == null ? 0 : -1) : 1;
                }
                return first.compareTo(second);
            }
        }
    }
}
