/*
 * Detaches one registered back callback from its dispatcher when cancelled: it leaves the
 * dispatcher's deque and, if it is mid-gesture, the dispatcher's in-progress slot; then this
 * handle is dropped from the callback's cancellables and the callback's enabledChangedCallback is
 * run and cleared.
 */
package androidx.activity;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CancellableBackCallback implements Cancellable {

  public final OnBackPressedDispatcher dispatcher;

  public final OnBackPressedCallback callback;

 public CancellableBackCallback(OnBackPressedDispatcher dispatcher, OnBackPressedCallback onBackPressedCallback) {
   Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
   this.dispatcher = dispatcher;
   callback = onBackPressedCallback;
 }

 @Override
  public final void cancel() {
    ArrayDeque<OnBackPressedCallback> arrayDeque = dispatcher.onBackPressedCallbacks;
    OnBackPressedCallback onBackPressedCallback = callback;
    arrayDeque.remove(onBackPressedCallback);
    // The in-progress slot is cleared only when it holds this callback, so a gesture owned by
    // another callback is left untouched.
    if (Intrinsics.areEqual(dispatcher.inProgressCallback, onBackPressedCallback)) {
      onBackPressedCallback.getClass();
      dispatcher.inProgressCallback = null;
    }
    onBackPressedCallback.getClass();
    onBackPressedCallback.cancellables.remove(this);
    // The hook is invoked once and then nulled, so a second cancel finds it null and does not run
    // it again.
    Function0 actionCallback = onBackPressedCallback.enabledChangedCallback;
    if (actionCallback != null) {
      actionCallback.invoke();
    }
    onBackPressedCallback.enabledChangedCallback = null;
  }
}
