// Stand-in for Firebase Cloud Functions (not served by any registry): a callable of the app's backend.
// The call runs at once, for the user signed in to the Auth stand-in, on the Firestore stand-in, and
// writes what the app reads back (QuestionManager's answer and reaction reloads, the user documents):
// - "sendAnswer" {answer, questionId, answeredFor, type}: a new User/{caller}/Answer/{id} (questionId,
//   answer, answeredFor, type; id a ULID, so newer answers have greater ids) and the caller's
//   latestAnswer; answering the same question for the same user again edits that answer instead
//   (as "editAnswer" does). Returns the answer's id.
// - "editAnswer" {answerId, answer, name}: User/{caller}/Answer/{answerId} gets the new answer and
//   edited = true; the user it was answered for gets shouldReloadAnswers = true (read when that user's
//   app loads its user document). The "answerEdit" push to that user is not delivered here.
// - "sendReaction" {answerId, reaction, forUser}: a new User/{caller}/Reaction/{id} (answerId,
//   reaction, forUser; id a ULID) in place of the caller's earlier reaction to that answer, and the
//   caller's latestReaction. Returns the reaction's id.
// - "knock" {partnerId, message, name}: the partner must have a push token; the push itself is not
//   delivered here.
// Without a signed-in user, with a missing value, or for an answer the caller does not have, the Task
// fails.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class HttpsCallableReference {
    private static final String CROCKFORD = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastIdMillis;

    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        FirebaseUser caller = FirebaseAuth.getInstance().getCurrentUser();
        Map<?, ?> args = data instanceof Map ? (Map<?, ?>) data : new HashMap<>();
        if (caller == null) {
            return Tasks.forException(new Exception("UNAUTHENTICATED: " + name + " needs a signed-in user"));
        }
        CollectionReference users = FirebaseFirestore.getInstance().collection("User");
        DocumentReference user = users.document(caller.getUid());
        WriteBatch batch = FirebaseFirestore.getInstance().batch();
        String id = null;
        switch (name) {
            case "sendAnswer": {
                String answer = text(args, "answer"), questionId = text(args, "questionId"), answeredFor = text(args, "answeredFor");
                if (answer == null || questionId == null || answeredFor == null) {
                    return invalid("answer, questionId and answeredFor");
                }
                DocumentSnapshot earlier = null;
                for (DocumentSnapshot doc : user.collection("Answer").whereEqualTo("questionId", questionId)
                        .whereEqualTo("answeredFor", answeredFor).get().getResult().getDocuments()) {
                    if (earlier == null || doc.getId().compareTo(earlier.getId()) > 0) {
                        earlier = doc;
                    }
                }
                if (earlier != null) {
                    id = edit(batch, users, earlier, answer);
                    break;
                }
                id = newId();
                Map<String, Object> fields = new HashMap<>();
                fields.put("questionId", questionId);
                fields.put("answer", answer);
                fields.put("answeredFor", answeredFor);
                fields.put("type", text(args, "type") != null ? text(args, "type") : "text");
                batch.set(user.collection("Answer").document(id), fields).update(user, "latestAnswer", id);
                break;
            }
            case "editAnswer": {
                String answerId = text(args, "answerId"), answer = text(args, "answer");
                if (answerId == null || answer == null) {
                    return invalid("answerId and answer");
                }
                DocumentSnapshot doc = user.collection("Answer").document(answerId).get().getResult();
                if (!doc.exists()) {
                    return Tasks.forException(new Exception("NOT_FOUND: no answer " + answerId + " of the caller"));
                }
                edit(batch, users, doc, answer);
                break;
            }
            case "sendReaction": {
                String answerId = text(args, "answerId"), reaction = text(args, "reaction"), forUser = text(args, "forUser");
                if (answerId == null || reaction == null || forUser == null) {
                    return invalid("answerId, reaction and forUser");
                }
                CollectionReference reactions = user.collection("Reaction");
                for (DocumentSnapshot doc : reactions.whereEqualTo("answerId", answerId).get().getResult().getDocuments()) {
                    batch.delete(doc.getReference());
                }
                id = newId();
                Map<String, Object> fields = new HashMap<>();
                fields.put("answerId", answerId);
                fields.put("reaction", reaction);
                fields.put("forUser", forUser);
                batch.set(reactions.document(id), fields).update(user, "latestReaction", id);
                break;
            }
            case "knock": {
                String partnerId = text(args, "partnerId");
                if (partnerId == null || text(args, "message") == null) {
                    return invalid("partnerId and message");
                }
                if (text(users.document(partnerId).get().getResult().getData(), "FCMToken") == null) {
                    return Tasks.forException(new Exception("FAILED_PRECONDITION: the partner has no push token"));
                }
                break;
            }
            default:
                return Tasks.forException(new Exception("NOT_FOUND: no function " + name));
        }
        HttpsCallableResult result = new HttpsCallableResult(id);
        return batch.commit().onSuccessTask(Runnable::run, done -> Tasks.forResult(result));
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    /** The answer gets the new text and the edited mark; the user it is for is told to reload answers. */
    private static String edit(WriteBatch batch, CollectionReference users, DocumentSnapshot answer, String text) {
        batch.update(answer.getReference(), "answer", text, "edited", true);
        String answeredFor = answer.getString("answeredFor");
        if (answeredFor != null && users.document(answeredFor).get().getResult().exists()) {
            batch.update(users.document(answeredFor), "shouldReloadAnswers", true);
        }
        return answer.getId();
    }

    /** A non-empty string under key, or null. */
    private static String text(Map<?, ?> args, String key) {
        Object value = args == null ? null : args.get(key);
        return value instanceof String && !((String) value).isEmpty() ? (String) value : null;
    }

    private static Task<HttpsCallableResult> invalid(String what) {
        return Tasks.forException(new Exception("INVALID_ARGUMENT: needs " + what));
    }

    /** A ULID: 10 characters of epoch milliseconds (later than the last id's), 16 random ones. */
    private static synchronized String newId() {
        long millis = lastIdMillis = Math.max(System.currentTimeMillis(), lastIdMillis + 1);
        char[] id = new char[26];
        for (int i = 9; i >= 0; i--, millis >>>= 5) {
            id[i] = CROCKFORD.charAt((int) (millis & 31));
        }
        for (int i = 10; i < 26; i++) {
            id[i] = CROCKFORD.charAt(RANDOM.nextInt(32));
        }
        return new String(id);
    }
}
