/*
 * Runs as a zero-argument callback. Each call reads the premium State afresh. Without premium it
 * sends the user to the "buy_premium_screen" route. With premium, chatText turns the answers now
 * held by the view model's questionManager into one plain-text block, which goes out through the
 * system share chooser.
 */
package chats;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.State;

import app.model.Answer;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The settings' "download chats" row: with premium, the loaded answers are handed as a text to the
 * share sheet (to save or send them); without premium the buy-premium screen opens.
 */
public final class DownloadChatsAction extends Lambda implements Function0 {
    public final SettingsViewModel viewModel;
    public final Context context;
    public final DestinationsNavigator navigator;
    public final State isPremium;
    public final int kind;

    public DownloadChatsAction(SettingsViewModel viewModel, Context context, DestinationsNavigator navigator, State isPremium, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
        this.isPremium = isPremium;
        this.kind = kind;
    }

    /** The answers as text: one block per answer, oldest first as loaded. */
    public static String chatText(List<Answer> answers) {
        StringBuilder text = new StringBuilder();
        if (answers != null) {
            for (Answer answer : answers) {
                // An answer with null or empty text is dropped whole, its date included, so it
                // leaves no gap.
                if (answer.answer == null || answer.answer.isEmpty()) {
                    continue;
                }
                // The blank-line separator goes only between kept blocks, so two answers give
                // date1, A, a blank line, date2, B.
                if (text.length() > 0) {
                    text.append("\n\n");
                }
                if (answer.originalDate != null) {
                    text.append(answer.originalDate).append('\n');
                }
                text.append(answer.answer);
            }
        }
        return text.toString();
    }

    @Override
    public final Object invoke() {
        // Boolean.TRUE.equals treats a null value the same as false, so both count as no premium.
        if (!Boolean.TRUE.equals(this.isPremium.getValue())) {
            this.navigator.navigate("buy_premium_screen", false, null, null);
            return Unit.INSTANCE;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, chatText(this.viewModel.questionManager.getAnswers().getValue()));
        Intent chooser = Intent.createChooser(send, null);
        // The context need not be an Activity, and starting an activity from a non-Activity
        // context needs a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(chooser);
        return Unit.INSTANCE;
    }
}
