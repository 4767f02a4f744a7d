/*
 * Turns a picked image into an avatar and starts uploading it to Firebase Storage. It decodes the
 * image, rotates it upright from its EXIF orientation, crops a square no larger than the
 * configured avatar size, and compresses it to JPEG. The body runs once and never suspends. The
 * bytes pass through an ObjectRef to the success callback. A loading failure clears the view
 * model's loaded flag, and upload failures go to the registered error handler.
 */
package app.billing;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.zalvelin.dispatch.ScreenLambda;
import analytics.EventLogger;
import kotlin.Unit;
import app.model.User;
import androidx.core.os.BundleKt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AvatarUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PairingViewModel viewModel;
   public final Uri imageUri;
   public final com.google.firebase.storage.StorageReference storageRef;
   public final User userRepo;
   public final Function1 scope;
   public final User onDone;

   public AvatarUploadCoroutine(PairingViewModel viewModel, Uri imageUri, com.google.firebase.storage.StorageReference storageRef, User userRepo, Function1 scope, User onDone, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.imageUri = imageUri;
      this.storageRef = storageRef;
      this.userRepo = userRepo;
      this.scope = scope;
      this.onDone = onDone;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is not kept, so every run works only on the captured fields.
      return new AvatarUploadCoroutine(this.viewModel, this.imageUri, this.storageRef, this.userRepo, this.scope, this.onDone, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((AvatarUploadCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      PairingViewModel viewModel = this.viewModel;
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Holds the JPEG bytes; it stays null when loading or compressing fails, which skips the
      // upload below.
      ObjectRef compressedImage = new ObjectRef();

      try {
         Uri imageUri = this.imageUri;
         Bitmap bitmap = MediaStore.Images.Media.getBitmap(viewModel.application.getApplicationContext().getContentResolver(), imageUri);
         // A second stream is opened because EXIF tags are read apart from the decoded bitmap; a
         // null stream skips rotation.
         InputStream inStream = viewModel.application.getApplicationContext().getContentResolver().openInputStream(imageUri);
         if (inStream != null) {
            // Rotate the bitmap upright according to its EXIF orientation
            ExifInterface exif;
            try {
               exif = new ExifInterface(inStream);
            } finally {
               inStream.close();
            }
            // A missing tag reads as 1 (normal); only orientations 3, 6 and 8 rotate, by 180, 90
            // and 270 degrees, and any other value leaves the bitmap unchanged.
            switch (exif.getAttributeInt("Orientation", 1)) {
               case 3:
                  bitmap = PairingViewModel.rotateBitmap(bitmap, 180.0F);
                  break;
               case 6:
                  bitmap = PairingViewModel.rotateBitmap(bitmap, 90.0F);
                  break;
               case 8:
                  bitmap = PairingViewModel.rotateBitmap(bitmap, 270.0F);
            }
         }

         // Configured avatar size, falling back to the default value and then to 0
         double avatarSize = FirebaseRemoteConfig.getInstance().getDouble("avatar_size");

         // Example: a size of 512 and a 1080x1920 photo give 512; a 300x400 photo gives 300, so
         // the image is never scaled up.
         Integer[] sizes = new Integer[]{
            Integer.valueOf((int) avatarSize),
            Integer.valueOf(bitmap.getWidth()),
            Integer.valueOf(bitmap.getHeight())
         };
         // Square thumbnail edge: the smallest of the configured size and the bitmap's sides
         int minSize = ((Number) ArraysKt.minOrThrow((Comparable[]) sizes)).intValue();
         // Flag 2 is ThumbnailUtils.OPTIONS_RECYCLE_INPUT, so the source bitmap is recycled after
         // the center crop.
         Bitmap resized = ThumbnailUtils.extractThumbnail(bitmap, minSize, minSize, 2);
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         resized.compress(Bitmap.CompressFormat.JPEG, 80, baos);
         // The bytes are copied out before resized is recycled, so the array stays valid.
         compressedImage.element = baos.toByteArray();
         resized.recycle();
      } catch (Exception e) {
         Log.d("DEBUG", "error on loading and compressing image");
         // Any decode, EXIF or compression failure only logs and clears loaded; the coroutine
         // still returns normally.
         viewModel.loaded.setValue(Boolean.FALSE);
      }

      if (compressedImage.element != null) {
         try {
            Log.d("DEBUG", "🖼 Upload new avatar...");
            EventLogger eventLogger = viewModel.eventLogger;
            Bundle bundle = BundleKt.bundleOf(new Pair("source", "update_avatar"));
            // Logged before the upload starts, so it records the attempt whether or not the upload
            // succeeds.
            eventLogger.analytics.logEvent("database_write", bundle);
            byte[] bytes = (byte[]) compressedImage.element;
            // getClass() throws NullPointerException if storageRef is null, before any upload
            // begins.
            this.storageRef.getClass();
            Preconditions.checkArgument(bytes != null, "bytes cannot be null");

            // The upload runs in the background; this method returns right after registering the
            // listeners.
            com.google.firebase.storage.UploadTask uploadTask = this.storageRef.putBytes(bytes);

            ScreenLambda onSuccess = new ScreenLambda(
               this.viewModel, compressedImage, this.userRepo, this.scope, this.onDone, 7
            );
            uploadTask.addOnSuccessListener(new SuccessCallback(14, onSuccess));
            uploadTask.addOnFailureListener(new ErrorHandler(viewModel, this.scope, 1));
         } catch (Exception e) {
            // Failures while starting the upload are logged and swallowed, and loaded is left
            // unchanged.
            Log.d("DEBUG", "error with firebase storage - updatePartnerUserAvatar");
         }
      }

      return Unit.INSTANCE;
   }
}
