/*
 * Writes an avatar payload to a private app file named "<uid>-<pairedUid>" and then inserts an
 * AvatarCache row with a date given by the caller. The bytes come from a shared Ref.ObjectRef and
 * are read only when the body runs, so the file gets whatever the holder contains at that moment.
 * The row is inserted only after the file is written and closed.
 */
package app.billing;

import android.content.Context;
import java.io.FileOutputStream;

import com.google.firebase.Timestamp;
import app.model.AvatarCache;
import app.model.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class SaveAvatarBytesTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Timestamp $date;
   /**
    * The element is cast to byte[] when the body runs. A non-byte[] value throws
    * ClassCastException, and a null makes write throw.
    */
   public final Ref.ObjectRef $payload;
   public final User $pairedUser;
   public final User $user;
   public final PairingViewModel this$0;

   public SaveAvatarBytesTask(User user, User pairedUser, PairingViewModel viewModel, Timestamp date, Ref.ObjectRef payload, Continuation completion) {
      super(2, completion);
      this.$user = user;
      this.$pairedUser = pairedUser;
      this.this$0 = viewModel;
      this.$date = date;
      this.$payload = payload;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SaveAvatarBytesTask(this.$user, this.$pairedUser, this.this$0, this.$date, this.$payload, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SaveAvatarBytesTask task = (SaveAvatarBytesTask) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         User user = this.$user;
         String userUid = user.uid;
         User pairedUser = this.$pairedUser;
         // For uid "a1" and paired uid "b2" the file is "a1-b2". The same name is used by
         // SaveAvatarFileTask and read back by both reload tasks.
         String fileName = (userUid + "-" + pairedUser.uid);
         PairingViewModel viewModel = this.this$0;
         // MODE_PRIVATE overwrites any earlier file for this pair.
         FileOutputStream stream = viewModel.application.getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);
         Ref.ObjectRef payload = this.$payload;
         try {
            stream.write((byte[]) payload.element);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseableKt.closeFinally(stream, e);
            }
         }
         // On success the stream is closed with no pending cause, and any close error propagates.
         CloseableKt.closeFinally(stream, null);
         // This row matches a later lookup only if the caller's date equals avatarUpdated or, if that
         // is null, created.
         viewModel.appDatabase.getAvatarCacheDao().insertAll(new AvatarCache(fileName, user.uid, pairedUser.uid, this.$date));
         return Unit.INSTANCE;
      } catch (Throwable error) {
         // Errors, including IOException from openFileOutput, are rethrown unchanged, so the
         // coroutine fails with the original exception.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
