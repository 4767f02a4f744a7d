/*
 * Holds one answer record as immutable public fields: the ids of the answer and its question, the
 * users it is for and by, a type string and the answer text. It also holds an optional asset id,
 * an edited flag and an optional original date. The constructor rejects null for the six string
 * fields other than assetId. equals, hashCode and toString all cover all nine fields, so two
 * answers with the same values act as the same map key.
 */
package app.model;


import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class Answer {
    public final String id;
    public final String questionId;
    public final String answer;
    public final String answeredFor;
    public final String answeredBy;
    public final String type;
    public final String assetId;
    public final boolean edited;
    public final Instant originalDate;

    /**
     * assetId and originalDate are not checked and may be null; any other reference argument that
     * is null makes Intrinsics throw before any field is set.
     */
    public Answer(String id, String questionId, String answer, String answeredFor, String answeredBy, String type, String assetId, boolean edited, Instant originalDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(answeredFor, "answeredFor");
        Intrinsics.checkNotNullParameter(answeredBy, "answeredBy");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.questionId = questionId;
        this.answer = answer;
        this.answeredFor = answeredFor;
        this.answeredBy = answeredBy;
        this.type = type;
        this.assetId = assetId;
        this.edited = edited;
        this.originalDate = originalDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Answer)) {
            return false;
        }
        // Fields are compared in declaration order and the first difference returns false;
        // Intrinsics.areEqual treats two nulls as equal, which matters for assetId and
        // originalDate.
        Answer answer = (Answer) obj;
        if (!Intrinsics.areEqual(this.id, answer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionId, answer.questionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, answer.answer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answeredFor, answer.answeredFor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answeredBy, answer.answeredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, answer.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetId, answer.assetId)) {
            return false;
        }
        if (this.edited != answer.edited) {
            return false;
        }
        return Intrinsics.areEqual(this.originalDate, answer.originalDate);
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running total that is multiplied by 31; the six non-null strings
        // are hashed directly, the nullable assetId and originalDate add 0 when null, and edited
        // adds 1 or 0.
        int hashCode = (((((this.id.hashCode() * 31 + this.questionId.hashCode()) * 31 + this.answer.hashCode()) * 31 + this.answeredFor.hashCode()) * 31 + this.answeredBy.hashCode()) * 31 + this.type.hashCode()) * 31;
        String assetId = this.assetId;
        hashCode = (((hashCode + (assetId == null ? 0 : assetId.hashCode())) * 31) + (this.edited ? 1 : 0)) * 31;
        Instant originalDate = this.originalDate;
        return hashCode + (originalDate != null ? originalDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Answer(id=" + this.id + ", questionId=" + this.questionId + ", answer=" + this.answer + ", answeredFor=" + this.answeredFor + ", answeredBy=" + this.answeredBy + ", type=" + this.type + ", assetId=" + this.assetId + ", edited=" + this.edited + ", originalDate=" + this.originalDate + ')';
    }
}
