/*
 * Saves the avatar bytes for a user pair to app-private storage, then records that file in the
 * local avatar cache table. invoke builds a fresh instance bound to the given continuation and
 * runs invokeSuspend once with Unit, and the body never suspends. The file is written and closed
 * before the cache insert, so if either step fails no new cache row is added.
 */
package app.billing;

import android.content.Context;
import java.io.FileOutputStream;

import app.model.AvatarCache;
import app.model.User;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AvatarFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final User pairedUser;
    public final PairingViewModel viewModel;
    public final User user;
    public final byte[] data;

    public AvatarFileWriter(User user, User user2, PairingViewModel pairingViewModel, byte[] bytes, Continuation continuation) {
        super(2, continuation);
        this.user = user;
        this.pairedUser = user2;
        this.viewModel = pairingViewModel;
        this.data = bytes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarFileWriter(this.user, this.pairedUser, this.viewModel, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarFileWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            User user = this.user;
            String str = user.uid;
            User user2 = this.pairedUser;
            // The file name joins both uids with a hyphen, so uid "a1" with paired uid "b2" gives
            // "a1-b2", and the same pair always maps to the same file.
            String fileName = (str + "-" + user2.uid);
            // MODE_PRIVATE replaces any earlier file of that name instead of appending to it.
            FileOutputStream openFileOutput = this.viewModel.application.getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);
            try {
                openFileOutput.write(this.data);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(openFileOutput, th);
                }
            }
            CloseableKt.closeFinally(openFileOutput, null);
            PairingViewModel pairingViewModel = this.viewModel;
            String str2 = user.uid;
            String str3 = user2.uid;
            com.google.firebase.Timestamp avatarUpdated = user.avatarUpdated;
            // The cache timestamp is avatarUpdated when it is set, and otherwise the user's
            // created time.
            pairingViewModel.appDatabase.getAvatarCacheDao().insertAll(new AvatarCache(fileName, str2, str3, avatarUpdated == null ? user.created : avatarUpdated));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
