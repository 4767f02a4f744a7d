/*
 * Pairs a question id with the calendar date of a swap as an immutable value. Both are required
 * non-null, and equals, hashCode and toString use exactly these two fields.
 */
package app.model;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class SwappedQuestion {
    public final String id;
    public final LocalDate date;

    public SwappedQuestion(String id, LocalDate date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwappedQuestion)) {
            return false;
        }
        SwappedQuestion swappedQuestion = (SwappedQuestion) obj;
        if (!Intrinsics.areEqual(this.id, swappedQuestion.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, swappedQuestion.date);
    }

    @Override
    public final int hashCode() {
        // Computes id.hashCode() * 31 plus the LocalDate hash, so two instances with equal id and
        // date always hash alike.
        return this.date.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as SwappedQuestion(id=..., date=...), with the date in LocalDate's ISO
        // year-month-day form.
        StringBuilder builder = new StringBuilder("SwappedQuestion(id=");
        builder.append(this.id);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(')');
        return builder.toString();
    }
}
