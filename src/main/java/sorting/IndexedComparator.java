/*
 * Comparator whose ordering is chosen by the kind given at construction. Every compare switches on
 * that kind.
 */
package sorting;

import java.util.Comparator;

import app.model.QuestionCategory;

/**
 * Comparator chosen by kind. Kind 8 orders question categories by their key, alphabetically.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 8:
                // Order follows the compareTo of the category keys; an argument that is not a
                // QuestionCategory fails the cast.
                return ((QuestionCategory) first).key.compareTo(((QuestionCategory) second).key);
            default:
                // An unsupported kind fails at the first comparison, not when the comparator is
                // built.
                throw new IllegalArgumentException("No comparator of kind " + this.kind);
        }
    }
}
