/*
 * Writes a given byte array to the private file "<uid>-<pairedUid>" and records an AvatarCache row
 * for it. AvatarBytesCallback launches it in the default mode with the recompressed JPEG. Unlike
 * SaveAvatarBytesTask, it works out the row's date from the user, with the same rule the reload
 * tasks use for lookup, so a saved avatar is found on the next load.
 */
package app.billing;

import android.content.Context;
import java.io.FileOutputStream;

import com.google.firebase.Timestamp;
import dao.AvatarCacheDao;
import app.model.AvatarCache;
import app.model.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class SaveAvatarFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * create passes the same array reference to each new instance, so changes to the array before
    * the run are what get written.
    */
   public final byte[] $byteArray;
   public final User $pairedUser;
   public final User $user;
   public final PairingViewModel this$0;

   public SaveAvatarFileTask(User user, User pairedUser, PairingViewModel viewModel, byte[] byteArray, Continuation completion) {
      super(2, completion);
      this.$user = user;
      this.$pairedUser = pairedUser;
      this.this$0 = viewModel;
      this.$byteArray = byteArray;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SaveAvatarFileTask(this.$user, this.$pairedUser, this.this$0, this.$byteArray, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SaveAvatarFileTask task = (SaveAvatarFileTask) this.create(scope, (Continuation) completion);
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
         // For uid "a1" and paired uid "b2" this gives "a1-b2". One file per pair is shared with
         // the other save and reload tasks.
         String fileName = (userUid + "-" + pairedUser.uid);
         PairingViewModel viewModel = this.this$0;
         // MODE_PRIVATE replaces any existing file of that name. Saving again for
         // the same pair overwrites the image.
         FileOutputStream stream = viewModel.application.getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);
         byte[] byteArray = this.$byteArray;
         try {
            stream.write(byteArray);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseableKt.closeFinally(stream, e);
            }
         }
         // The stream is closed before the row is inserted, so the row never points at a half-open
         // file.
         CloseableKt.closeFinally(stream, null);

         AvatarCacheDao avatarDao = viewModel.appDatabase.getAvatarCacheDao();
         AvatarCache[] entries = new AvatarCache[1];
         String pairedUid = pairedUser.uid;
         String uid = user.uid;
         Timestamp avatarUpdated = user.avatarUpdated;
         // With avatarUpdated null and created T, the row date is T, exactly what the reload
         // lookup computes. If avatarUpdated later changes, the lookup key differs and the avatar
         // is downloaded again.
         Timestamp date = avatarUpdated == null ? user.created : avatarUpdated;
         entries[0] = new AvatarCache(fileName, uid, pairedUid, date);
         // If this insert throws, the file just written stays on disk with no row pointing to it.
         avatarDao.insertAll(entries);
         return Unit.INSTANCE;
      } catch (Throwable error) {
         // Any caught Throwable is rethrown as is, without wrapping, and fails the coroutine.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
