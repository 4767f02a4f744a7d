package androidx.navigation.compose;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one UUID per saved-state handle under a fixed key, so a handle that already holds the key
 * gives back the same id.
 */
public final class a_2 extends ViewModel {
    public final UUID e;
    public final String d = "SaveableStateHolder_BackStackEntryKey";
    public WeakReference saveableStateHolderRef;

    public a_2(SavedStateHandle savedStateHandle) {
        // Reuse the id kept in the saved state; a stored value of the wrong type is removed.
        Object stored;
        try {
            stored = savedStateHandle.get("SaveableStateHolder_BackStackEntryKey");
        } catch (ClassCastException ignored) {
            savedStateHandle.remove("SaveableStateHolder_BackStackEntryKey");
            stored = null;
        }
        // A missing key leaves stored null, so this cast passes and a fresh id is created and
        // written back below.
        UUID uuid = (UUID) stored;
        if (uuid == null) {
            uuid = UUID.randomUUID();
            savedStateHandle.set(d, uuid);
        }
        this.e = uuid;
    }

    @Override
    public final void onCleared() {
        // saveableStateHolderRef must be set before onCleared() runs; otherwise w0 is called and a
        // NullPointerException is thrown. State is removed only if the holder is still reachable.
        Reference reference = this.saveableStateHolderRef;
        if (reference != null) {
            SaveableStateHolder stateHolder = (SaveableStateHolder) reference.get();
            if (stateHolder != null) {
                stateHolder.removeState(this.e);
            }
            Reference current = this.saveableStateHolderRef;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
                throw null;
            }
            current.clear();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
        throw null;
    }
}
