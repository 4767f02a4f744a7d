/*
 * Lazy accessor that reads view-model state on each call instead of caching it.
 */
package app.history;

import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel;

import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import app.model.User;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the answer list (kind 0), the user (kind 1) or the partner (any other kind) from the
 * history view model.
 */
public final class HistoryStateProvider extends Lambda implements Function0 {
  /**
   * Selects the value that invoke returns, as the class comment describes.
   */
  public final int kind;
  public final HistoryViewModel viewModel;

  public HistoryStateProvider(HistoryViewModel viewModel, int kind) {
    super(0);
    this.kind = kind;
    this.viewModel = viewModel;
  }

  /**
   * Looks only at kind 1; any other kind, including 0, yields the partner.
   */
  public final User currentState() {
    HistoryViewModel viewModel = this.viewModel;
    switch (this.kind) {
      case 1:
        return (User) ((PairingViewModel) viewModel.userManager).user.getValue();
      default:
        return (User) ((PairingViewModel) viewModel.userManager).partner.getValue();
    }
  }

  @Override
  public final Object invoke() {
    // Kind 1 and the default both delegate, and currentState switches on kind again to choose user
    // or partner.
    switch (this.kind) {
      case 0:
        return ((QuestionManager) this.viewModel.questionManager).answers.getValue();
      case 1:
        return this.currentState();
      default:
        return this.currentState();
    }
  }
}
