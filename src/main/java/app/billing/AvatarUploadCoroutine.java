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

import app.zalvelin.dispatch.ResultCallback;
import d6.EventLogger;
import fg.Unit;
import app.model.User;
import tf.AppContainer;
import app.glance.util.GlanceUtils;

/**
 * Suspend-lambda body that loads the picked image, turns it upright, crops it square, compresses
 * it to JPEG and uploads the bytes. create copies every captured field into a new instance so each
 * run starts clean.
 */
public final class AvatarUploadCoroutine extends kg.h_2 implements rg.e_2 {
   public final PairingViewModel viewModel;
   public final Uri imageUri;
   public final com.google.firebase.storage.k_2 storageRef;
   public final User userRepo;
   public final rg.c_2 scope;
   public final User onDone;

   public AvatarUploadCoroutine(PairingViewModel viewModel, Uri imageUri, com.google.firebase.storage.k_2 storageRef, User userRepo, rg.c_2 scope, User onDone, ig.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.imageUri = imageUri;
      this.storageRef = storageRef;
      this.userRepo = userRepo;
      this.scope = scope;
      this.onDone = onDone;
   }

   @Override
   public final ig.d_2 create(Object value, ig.d_2 completion) {
      return new AvatarUploadCoroutine(this.viewModel, this.imageUri, this.storageRef, this.userRepo, this.scope, this.onDone, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((AvatarUploadCoroutine) create(value, (ig.d_2) completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      PairingViewModel viewModel = this.viewModel;
      jg.a_2 coroutineSuspended = jg.a_2.COROUTINE_SUSPENDED;
      GlanceUtils.throwOnFailure(result);
      sg.v_2 compressedImage = new sg.v_2();

      try {
         Uri imageUri = this.imageUri;
         // The decoded Bitmap carries no EXIF data, so a second stream is opened below just to
         // read the orientation tag.
         Bitmap bitmap = MediaStore.Images.Media.getBitmap(viewModel.application.getApplicationContext().getContentResolver(), imageUri);
         InputStream inStream = viewModel.application.getApplicationContext().getContentResolver().openInputStream(imageUri);
         if (inStream != null) {
            // Rotate the bitmap upright according to its EXIF orientation
            ExifInterface exif = new ExifInterface(inStream);
            // A missing tag reads as 1 (normal). Only the rotation values 3, 6 and 8 are handled;
            // mirrored orientations are left as decoded.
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
         oe.j_2 configHandler = AppContainer.getRemoteConfig().h;
         oe.e_2 activatedConfigs = configHandler.c;
         Double activatedSize = oe.j_2.c(activatedConfigs);
         double avatarSize;
         if (activatedSize != null) {
            configHandler.a(oe.j_2.b(activatedConfigs), "avatar_size");
            avatarSize = activatedSize;
         } else {
            Double defaultSize = oe.j_2.c(configHandler.d);
            if (defaultSize != null) {
               avatarSize = defaultSize;
            } else {
               oe.j_2.f("avatar_size", "Double");
               avatarSize = 0.0;
            }
         }

         Integer[] sizes = new Integer[]{
            Integer.valueOf((int) avatarSize),
            Integer.valueOf(bitmap.getWidth()),
            Integer.valueOf(bitmap.getHeight())
         };
         // Square thumbnail edge: the smallest of the configured size and the bitmap's sides
         int minSize = ((Number) gg.m_2.Z0((Comparable[]) sizes)).intValue();
         // Option 2 lets ThumbnailUtils recycle the source bitmap, so the original must not be
         // used after this call.
         Bitmap resized = ThumbnailUtils.extractThumbnail(bitmap, minSize, minSize, 2);
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         // JPEG at quality 80; the byte array is kept in the holder so the success callback can
         // reuse it.
         resized.compress(Bitmap.CompressFormat.JPEG, 80, baos);
         compressedImage.a = baos.toByteArray();
         resized.recycle();
      } catch (Exception e) {
         Log.d("DEBUG", "error on loading and compressing image");
         // Any failure while loading or compressing leaves the holder empty, so the upload below
         // is skipped and the loaded flag is cleared.
         viewModel._loaded.setValue(Boolean.FALSE);
      }

      // Upload runs only when compression produced bytes.
      if (compressedImage.a != null) {
         try {
            Log.d("DEBUG", "🖼 Upload new avatar...");
            EventLogger eventLogger = viewModel.eventLogger;
            Bundle bundle = AppContainer.bundleOf(
               new fg.f_2("source", "update_avatar")
            );
            eventLogger.analytics.logEvent(bundle, "database_write");
            byte[] bytes = (byte[]) compressedImage.a;
            this.storageRef.getClass();
            yd.a_2.A(bytes != null, "bytes cannot be null");

            com.google.firebase.storage.z_2 uploadTask = new com.google.firebase.storage.z_2(this.storageRef, bytes);
            if (uploadTask.k(2)) {
               uploadTask.o();
            }

            // The success callback receives the same holder, user and completion target. Failures
            // are routed to ErrorHandler on the next line.
            ResultCallback onSuccess = new ResultCallback(
               this.viewModel, compressedImage, this.userRepo, this.scope, this.onDone, 7
            );
            uploadTask.b.a(null, null, new ListenerAdapter(14, onSuccess));
            uploadTask.c.a(null, null, new ErrorHandler(viewModel, this.scope, 1));
         } catch (Exception e) {
            Log.d("DEBUG", "error with firebase storage - updatePartnerUserAvatar");
         }
      }

      return Unit.a;
   }
}
