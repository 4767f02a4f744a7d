package androidx.navigation.compose;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.y0_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

import saveable.StateHolder;

/**
 * Keeps one UUID per saved-state handle under a fixed key, so a handle that already holds the key
 * gives back the same id.
 */
public final class a_2 extends y0_2 {
    public final UUID e;
    public final String d = "SaveableStateHolder_BackStackEntryKey";
    public WeakReference saveableStateHolderRef;

    public a_2(s0_2 savedStateHandle) {
        // Reuse the id kept in the saved state; a stored value of the wrong type is removed.
        Object stored;
        try {
            stored = savedStateHandle.a.get("SaveableStateHolder_BackStackEntryKey");
        } catch (ClassCastException ignored) {
            savedStateHandle.b("SaveableStateHolder_BackStackEntryKey");
            stored = null;
        }
        // A missing key leaves stored null, so this cast passes and a fresh id is created and
        // written back below.
        UUID uuid = (UUID) stored;
        if (uuid == null) {
            uuid = UUID.randomUUID();
            savedStateHandle.c(uuid, d);
        }
        this.e = uuid;
    }

    @Override
    public final void b() {
        // saveableStateHolderRef must be set before b() runs; otherwise w0 is called and a
        // NullPointerException is thrown. State is removed only if the holder is still reachable.
        Reference reference = this.saveableStateHolderRef;
        if (reference != null) {
            StateHolder stateHolder = (StateHolder) reference.get();
            if (stateHolder != null) {
                stateHolder.removeState(this.e);
            }
            Reference current = this.saveableStateHolderRef;
            if (current == null) {
                yd.a_2.w0("saveableStateHolderRef");
                throw null;
            }
            current.clear();
            return;
        }
        yd.a_2.w0("saveableStateHolderRef");
        throw null;
    }
}
