/*
 * Carries an answer prepared for display, together with its question text, a preformatted answer
 * time, partner and blur flags, an optional date, an edited flag, a partner name and a reaction
 * field that the constructor sets to null. The constructor's last int argument is a bit mask that
 * can replace the date, edited and partner name arguments with defaults. equals, hashCode and
 * toString cover all ten fields.
 */
package app.model;


import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class AnsweredQuestion {
    public final String answerId;
    public final boolean answeredByPartner;
    public final String question;
    public final String answer;
    public final String timeAnsweredFormatted;
    public final boolean blurred;
    public final Instant answerDate;
    public final boolean edited;
    public final String partnerName;
    public final String reaction;

    /**
     * Only answerId and answer are checked for null; question, timeAnsweredFormatted and the other
     * references may be null. Bits of defaults other than 64, 128 and 256 have no effect.
     */
    public AnsweredQuestion(String answerId, boolean answeredByPartner, String question, String answer, String timeAnsweredFormatted, boolean blurred, Instant answerDate, boolean edited, String partnerName, int defaults) {
        // Set bits of defaults replace the matching arguments with their default values
        Instant date = (defaults & 64) != 0 ? null : answerDate;
        // Example: defaults = 192 sets bits 64 and 128, so answerDate is stored as null and edited
        // as false, while partnerName is kept because bit 256 is clear.
        boolean isEdited = (defaults & 128) != 0 ? false : edited;
        String name = (defaults & 256) != 0 ? null : partnerName;
        // The reaction field is taken from no argument, so every instance built here starts with a
        // null reaction.
        String reaction = null;
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.answerId = answerId;
        this.answeredByPartner = answeredByPartner;
        this.question = question;
        this.answer = answer;
        this.timeAnsweredFormatted = timeAnsweredFormatted;
        this.blurred = blurred;
        this.answerDate = date;
        this.edited = isEdited;
        this.partnerName = name;
        this.reaction = reaction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnsweredQuestion)) {
            return false;
        }
        // Compares fields in declaration order and returns false at the first mismatch; nullable
        // fields such as question, answerDate, partnerName and reaction compare equal when both
        // are null.
        AnsweredQuestion answeredQuestion = (AnsweredQuestion) obj;
        if (!Intrinsics.areEqual(this.answerId, answeredQuestion.answerId)) {
            return false;
        }
        if (this.answeredByPartner != answeredQuestion.answeredByPartner) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, answeredQuestion.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, answeredQuestion.answer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeAnsweredFormatted, answeredQuestion.timeAnsweredFormatted)) {
            return false;
        }
        if (this.blurred != answeredQuestion.blurred) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerDate, answeredQuestion.answerDate)) {
            return false;
        }
        if (this.edited != answeredQuestion.edited) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerName, answeredQuestion.partnerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reaction, answeredQuestion.reaction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same multiply-by-31 fold in the field order of equals: the non-null answerId and answer
        // are hashed directly, nullable fields add 0 when null and each boolean adds 1 or 0, so
        // equal instances hash alike.
        int hashCode = this.answerId.hashCode() * 31;
        int hashCode2 = (hashCode + (this.answeredByPartner ? 1 : 0)) * 31;
        String question = this.question;
        int hashCode3 = ((((hashCode2 + (question == null ? 0 : question.hashCode())) * 31 + this.answer.hashCode()) * 31 + (this.timeAnsweredFormatted == null ? 0 : this.timeAnsweredFormatted.hashCode())) * 31 + (this.blurred ? 1 : 0)) * 31;
        Instant answerDate = this.answerDate;
        int hashCode4 = (((hashCode3 + (answerDate == null ? 0 : answerDate.hashCode())) * 31) + (this.edited ? 1 : 0)) * 31;
        String partnerName = this.partnerName;
        hashCode = (hashCode4 + (partnerName == null ? 0 : partnerName.hashCode())) * 31;
        String reaction = this.reaction;
        return hashCode + (reaction != null ? reaction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends fields in declaration order; null fields print as the text null.
        StringBuilder builder = new StringBuilder("AnsweredQuestion(answerId=");
        builder.append(this.answerId);
        builder.append(", answeredByPartner=");
        builder.append(this.answeredByPartner);
        builder.append(", question=");
        builder.append(this.question);
        builder.append(", answer=");
        builder.append(this.answer);
        builder.append(", timeAnsweredFormatted=");
        builder.append(this.timeAnsweredFormatted);
        builder.append(", blurred=");
        builder.append(this.blurred);
        builder.append(", answerDate=");
        builder.append(this.answerDate);
        builder.append(", edited=");
        builder.append(this.edited);
        builder.append(", partnerName=");
        builder.append(this.partnerName);
        builder.append(", reaction=");
        return builder.append(this.reaction).append(")").toString();
    }
}
