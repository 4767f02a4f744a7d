/*
 * Loads the paired user's avatar into partnerAvatar. It first looks up a cache row keyed by user
 * uid, paired uid and a date, then decodes the cached file from app storage. If there is no row,
 * the file cannot be opened or decoding gives null, it downloads from Firebase Storage and logs an
 * analytics read. The downloaded bytes then go to AvatarBytesCallback mode 0, which publishes them
 * and saves them to disk for the next lookup. The storage path and cache key are the same ones
 * ReloadUserAvatar uses.
 */
package app.billing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.InputStream;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

import analytics.EventLogger;
import com.google.firebase.Timestamp;
import dao.AvatarCacheDao;
import app.model.AvatarCache;
import app.model.User;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import kotlin.ResultKt;

public final class ReloadPairedUserAvatar extends SuspendLambda implements Function2<Object, Object, Object> {
   public final User $pairedUser;
   public final User $user;
   public final PairingViewModel this$0;

   public ReloadPairedUserAvatar(PairingViewModel viewModel, User pairedUser, User user, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$pairedUser = pairedUser;
      this.$user = user;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReloadPairedUserAvatar(this.this$0, this.$pairedUser, this.$user, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ReloadPairedUserAvatar task = (ReloadPairedUserAvatar) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PairingViewModel viewModel = this.this$0;
      // The DAO lookup is a plain call, so it blocks whichever thread runs this body.
      AvatarCacheDao avatarDao = viewModel.appDatabase.getAvatarCacheDao();
      User pairedUser = this.$pairedUser;
      String pairedUid = pairedUser.uid;
      User user = this.$user;
      String userUid = user.uid;
      Timestamp avatarUpdated = user.avatarUpdated;
      // The date falls back to created when avatarUpdated is null. SaveAvatarFileTask stores rows
      // under the same rule, so lookups match.
      AvatarCache cached = avatarDao.getAvatarCache(userUid, pairedUid, avatarUpdated == null ? user.created : avatarUpdated);
      Bitmap bitmap = null;
      if (cached != null) {
         try {
            Log.d("DEBUG", "fetch paired user avatar from db");
            // try-with-resources closes the stream even when decoding throws. A missing file
            // throws FileNotFoundException, which the catch below handles.
            try (InputStream input = viewModel.application.getApplicationContext().openFileInput(cached.avatarFileName)) {
               bitmap = BitmapFactory.decodeStream(input);
            }
            // This runs even when decodeStream returned null, so partnerAvatar can be set to null
            // just before the server fetch. setValue also requires the main thread.
            viewModel.partnerAvatar.setValue(bitmap);
         } catch (Exception e) {
            String localizedMessage = e.getLocalizedMessage();
            Log.d("DEBUG", localizedMessage == null ? "error decoding local bitmap" : localizedMessage);
         }
      }

      // This is reached with no cache row, an unreadable file or a null decode. After an exception
      // bitmap is still null, so the download also starts then.
      if (bitmap == null) {
         try {
            Log.d("DEBUG", "fetch paired user avatar from server");
            StorageReference reference = viewModel.storage.getReference().child("User/" + user.uid + "/avatars/" + pairedUser.uid + ".jpg");
            EventLogger eventLogger = viewModel.eventLogger;
            Bundle bundle = BundleKt.bundleOf(new Pair("source", "read_paireduser_avatar"));
            // The read is logged before the download starts, so failed downloads are counted too.
            eventLogger.analytics.logEvent("database_read", bundle);
            // Long.MAX_VALUE removes getBytes' size cap. A failed download reaches only
            // AvatarFailureListener, with mode 0 for this path.
            Task task = reference.getBytes(Long.MAX_VALUE).addOnFailureListener(new AvatarFailureListener(viewModel, 0));
            // Mode 0 sends the decode to partnerAvatar and saves the raw bytes.
            AvatarBytesCallback callback = new AvatarBytesCallback(viewModel, user, pairedUser, 0);
            task.addOnSuccessListener(new SuccessCallback(12, callback));
         } catch (Exception e) {
            // Only errors thrown while building the request land here. Download errors arrive
            // later through the failure listener.
            Log.d("DEBUG", "error with firebase storage - reloadPairedUserAvatar");
         }
      }

      return Unit.INSTANCE;
   }
}
