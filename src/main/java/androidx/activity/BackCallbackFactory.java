package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instance to help create implementations of {@link OnBackInvokedCallback}.
 */
public final class BackCallbackFactory {

  /** Companion-like singleton instance (use this to call createBackCallback). */
  public static final BackCallbackFactory instance = new BackCallbackFactory();

  /**
   * Returns an implementation of {@link OnBackInvokedCallback} that calls the {@link
   * Function1} or {@link Function0} passed in callback arguments.
   */
  public final OnBackInvokedCallback createBackCallback(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
    // All four callbacks are required; a null argument throws here, before any adapter is built.
    Intrinsics.checkNotNullParameter(onBackStarted, "onBackStarted");
    Intrinsics.checkNotNullParameter(onBackProgressed, "onBackProgressed");
    Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
    Intrinsics.checkNotNullParameter(onBackCancelled, "onBackCancelled");
    // Each call returns a new adapter, so two calls never share one callback instance.
    return OnBackPressedDispatcher.Api34Impl.INSTANCE.createOnBackAnimationCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
  }
}
