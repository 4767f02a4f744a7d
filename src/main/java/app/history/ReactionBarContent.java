/*
 * Replays a call to ScreenHelpers.HistoryAnswerCard with arguments captured at construction,
 * taking only the Composer from its caller. Each invoke issues the same call with the same answer,
 * flags and callbacks, so the fields fix what the card shows.
 */
package app.history;

import app.model.AnsweredQuestion;

import app.util2.ScreenHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReactionBarContent extends Lambda implements Function2 {
    public final AnsweredQuestion answer;
    public final boolean showReactions;
    public final boolean showCounts;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Reaction and selection callbacks, passed straight through to the card.
     */
    public final Function2 onReaction;
    public final Function1 onSelect;
    /**
     * Changed-flags word of the first call, reused on every replay.
     */
    public final int changedFlags;
    /**
     * Default-argument mask forwarded to HistoryAnswerCard without change.
     */
    public final int defaultFlags;

    public ReactionBarContent(AnsweredQuestion answeredQuestion, boolean showReactions, boolean showCounts, boolean enabled, boolean visible, Function2 onReaction, Function1 onSelect, int changedFlags, int defaultFlags) {
        super(2);
        this.answer = answeredQuestion;
        this.showReactions = showReactions;
        this.showCounts = showCounts;
        this.enabled = enabled;
        this.visible = visible;
        this.onReaction = onReaction;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Composer must arrive in obj; anything else fails the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changedFlags always gets its lowest bit set before going through updateChangedFlags. The int passed
        // in obj2 is read only to unbox it and is otherwise ignored.
        ScreenHelpers.HistoryAnswerCard(this.answer, this.showReactions, this.showCounts, this.enabled, this.visible, this.onReaction, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
