/*
 * Receives the bytes of a downloaded avatar as a one-argument Kotlin function, since invoke casts
 * its argument to byte[] and forwards it to onAvatarBytes. The mode set at construction picks the
 * path: ReloadPairedUserAvatar builds it with 0 and ReloadUserAvatar with 1. Each path first
 * publishes a bitmap to a PairingViewModel LiveData field on the calling thread. It then launches
 * an IO coroutine in the view model's scope that writes bytes to disk, using AvatarFileWriter for
 * mode 0 or SaveAvatarFileTask otherwise.
 */
package app.billing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.model.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.ArraysKt;

/**
 * Turns downloaded avatar bytes into a bitmap. Mode 0 publishes the raw decode to partnerAvatar
 * and saves the original bytes. Any other mode rotates by EXIF, crops, recompresses, publishes to
 * userAvatar and saves the JPEG.
 */
public final class AvatarBytesCallback extends Lambda implements Function1 {
   /**
    * Only 0 is special. Every other value, including the 1 used by ReloadUserAvatar, takes the
    * default branch.
    */
   public final int $switch_field;
   public final User $pairedUser;
   public final User $user;
   public final PairingViewModel this$0;

   /**
    * super(1) gives the Lambda an arity of one, matching the single byte[] argument.
    */
   public AvatarBytesCallback(PairingViewModel viewModel, User user, User pairedUser, int mode) {
      super(1);
      this.$switch_field = mode;
      this.this$0 = viewModel;
      this.$user = user;
      this.$pairedUser = pairedUser;
   }

   /**
    * bytes must not be null, because bytes.length is read on both paths. Mode 0 has no catch, so
    * its exceptions reach the caller. The default path catches everything, publishes nothing on
    * failure and saves nothing.
    */
   public final void onAvatarBytes(byte[] bytes) {
      PairingViewModel viewModel = this.this$0;
      switch (this.$switch_field) {
         case 0: {
            // decodeByteArray returns null for undecodable data, so partnerAvatar can become null
            // while the raw bytes are still saved.
            viewModel.partnerAvatar.setValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            // The write runs on Dispatchers.IO in the view model scope, so clearing the view model
            // cancels it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AvatarFileWriter(this.$user, this.$pairedUser, viewModel, bytes, null));
            return;
         }
         default:
            try {
               Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
               // EXIF is read from a second stream over the same array. A missing tag yields 1,
               // and 1 leaves the bitmap unrotated.
               int orientation = new ExifInterface(new ByteArrayInputStream(bytes)).getAttributeInt("Orientation", 1);
               // EXIF orientations 3, 6 and 8 mean rotations by 180, 90 and 270 degrees
               if (orientation != 3) {
                  if (orientation != 6) {
                     if (orientation == 8) {
                        bitmap = PairingViewModel.rotateBitmap(bitmap, 270.0F);
                     }
                  } else {
                     bitmap = PairingViewModel.rotateBitmap(bitmap, 90.0F);
                  }
               } else {
                  bitmap = PairingViewModel.rotateBitmap(bitmap, 180.0F);
               }

               // The square side is the smallest of the configured size, the width and the height.
               // For example, avatar_size 1024 on a rotated 800x600 bitmap gives 600. A config of
               // 256.9 truncates to 256.
               Integer[] sizes = new Integer[3];
               // "avatar_size" from the activated remote config, else from its defaults, else 0
               double avatarSize = FirebaseRemoteConfig.getInstance().getDouble("avatar_size");

               sizes[0] = (int) avatarSize;
               sizes[1] = bitmap.getWidth();
               sizes[2] = bitmap.getHeight();
               int size = ((Number) ArraysKt.minOrThrow((Comparable[]) sizes)).intValue();
               // Option 2 is ThumbnailUtils.OPTIONS_RECYCLE_INPUT, so the rotated source bitmap is
               // recycled and only the thumbnail may be used afterwards.
               Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, size, size, 2);
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               // The JPEG is written at quality 80. userAvatar gets the uncompressed thumbnail,
               // while a later cache reload decodes this recompressed JPEG.
               thumbnail.compress(Bitmap.CompressFormat.JPEG, 80, stream);
               viewModel.userAvatar.setValue(thumbnail);
               byte[] compressed = stream.toByteArray();
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveAvatarFileTask(this.$user, this.$pairedUser, viewModel, compressed, null));
            } catch (Exception e) {
               // On failure userAvatar keeps its previous value.
               Log.d("AVATAR", "error on loading and compressing image");
               Log.d("DEBUG", "error on loading and compressing image");
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object bytes) {
      Unit unit = Unit.INSTANCE;
      switch (this.$switch_field) {
         case 0:
            onAvatarBytes((byte[]) bytes);
            return unit;
         default:
            onAvatarBytes((byte[]) bytes);
            return unit;
      }
   }
}
