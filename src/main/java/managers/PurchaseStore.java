package managers;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.State;

import app.model.Answer;
import app.model.Reaction;

/**
 * The question and answer store (app.billing.QuestionManager) as the dependency graph hands it out.
 */
public interface PurchaseStore {
    /** The loaded answers of the user and the partner. */
    State<List<Answer>> getAnswers();

    /** The loaded reactions, by answer id. */
    State<Map<String, List<Reaction>>> getReactions();

    /** Deletes the cached answers, stored and in memory. */
    void clearAnswers();
}
