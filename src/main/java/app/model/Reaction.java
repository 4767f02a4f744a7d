/*
 * Stores one reaction to an answer: its own id, the answer id, the reaction text and the ids of
 * the sending and receiving users. All five strings are required non-null. equals, hashCode and
 * toString use all five, so two reactions with identical fields are equal.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class Reaction {
    public final String id;
    public final String answerId;
    public final String reaction;
    public final String fromUser;
    public final String forUser;

    /**
     * Any null argument makes Intrinsics throw before a field is assigned, which lets hashCode
     * call hashCode on every field directly.
     */
    public Reaction(String id, String answerId, String reaction, String fromUser, String forUser) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        Intrinsics.checkNotNullParameter(reaction, "reaction");
        Intrinsics.checkNotNullParameter(fromUser, "fromUser");
        Intrinsics.checkNotNullParameter(forUser, "forUser");
        this.id = id;
        this.answerId = answerId;
        this.reaction = reaction;
        this.fromUser = fromUser;
        this.forUser = forUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reaction)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false.
        Reaction reaction = (Reaction) obj;
        if (!Intrinsics.areEqual(this.id, reaction.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerId, reaction.answerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reaction, reaction.reaction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromUser, reaction.fromUser)) {
            return false;
        }
        return Intrinsics.areEqual(this.forUser, reaction.forUser);
    }

    @Override
    public final int hashCode() {
        // Folds id, answerId, reaction and fromUser by repeated multiplying by 31 and adds forUser
        // last, using the same fields as equals.
        return this.forUser.hashCode() + (((this.id.hashCode() * 31 + this.answerId.hashCode()) * 31 + this.reaction.hashCode()) * 31 + this.fromUser.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Reaction(id=");
        builder.append(this.id);
        builder.append(", answerId=");
        builder.append(this.answerId);
        builder.append(", reaction=");
        builder.append(this.reaction);
        builder.append(", fromUser=");
        builder.append(this.fromUser);
        builder.append(", forUser=");
        return builder.append(this.forUser).append(")").toString();
    }
}
