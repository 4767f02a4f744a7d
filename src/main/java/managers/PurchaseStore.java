package managers;

import java.util.List;

import androidx.compose.runtime.State;

/**
 * The question and answer store (app.billing.QuestionManager) as the dependency graph hands it out.
 */
public interface PurchaseStore {
    /** The loaded answers of the user and the partner. */
    State<? extends List<?>> getAnswers();
}
