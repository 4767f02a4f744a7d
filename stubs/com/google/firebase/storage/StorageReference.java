// Stand-in for Firebase Storage (not served by any registry): an object path of the in-memory store.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Every call reads or changes the shared map of its FirebaseStorage under that map's lock, so each
 * returned task has already finished, unlike Firebase Storage, whose calls go over the network and
 * complete later.
 */
public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    public UploadTask putBytes(byte[] bytes) {
        synchronized (storage.objects) {
            storage.objects.put(path, bytes.clone());
        }
        return new UploadTask(new UploadTask.TaskSnapshot(this, bytes.length));
    }

    /** The bytes, or a failure when there are none or more than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes;
        synchronized (storage.objects) {
            bytes = storage.objects.get(path);
        }
        if (bytes == null) {
            return Tasks.forException(StorageException.notFound(path));
        }
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException("the maximum allowed buffer size was exceeded.", StorageException.ERROR_UNKNOWN));
        }
        return Tasks.forResult(bytes.clone());
    }

    public Task<Uri> getDownloadUrl() {
        synchronized (storage.objects) {
            if (!storage.objects.containsKey(path)) {
                return Tasks.forException(StorageException.notFound(path));
            }
        }
        return Tasks.forResult(Uri.parse("memory://firebase-storage/" + Uri.encode(path, "/")));
    }

    public Task<Void> delete() {
        synchronized (storage.objects) {
            if (storage.objects.remove(path) == null) {
                return Tasks.forException(StorageException.notFound(path));
            }
        }
        return Tasks.forResult(null);
    }
}
