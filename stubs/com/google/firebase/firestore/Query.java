// Stand-in for Firebase Firestore (not served by any registry): a query over one collection of the
// in-memory database (where / orderBy / limit), read once or listened to.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<FieldPath> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), -1L);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<FieldPath> orderFields,
                  List<Direction> orderDirections, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
    }

    public Query where(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collectionPath, more, orderFields, orderDirections, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(Filter.equalTo(field, value));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<FieldPath> fields = new ArrayList<>(orderFields);
        fields.add(FieldPath.fromDotSeparatedPath(field));
        List<Direction> directions = new ArrayList<>(orderDirections);
        directions.add(direction);
        return new Query(firestore, collectionPath, filters, fields, directions, limit);
    }

    /**
     * Zero and negative limits are accepted here, a negative one meaning no limit, whereas
     * Firestore throws IllegalArgumentException for any limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, orderFields, orderDirections, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(TaskExecutors.MAIN_THREAD, MetadataChanges.EXCLUDE, listener);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        return firestore.listen(executor, this::snapshot, listener);
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.readCollection(collectionPath).entrySet()) {
            DocumentReference reference = new DocumentReference(firestore, entry.getKey());
            boolean passes = true;
            for (Filter filter : filters) {
                passes &= filter.matches(reference.getId(), entry.getValue());
            }
            for (FieldPath field : orderFields) {
                // Documents without an ordered field are left out, as in Firestore.
                passes &= field.isDocumentId() || hasValueAt(entry.getValue(), field);
            }
            if (passes) {
                matches.add(new QueryDocumentSnapshot(reference, entry.getValue()));
            }
        }
        // Without orderBy the matches stay in path order even when a greaterThan or lessThan
        // filter is set, whereas Firestore sorts such results by the inequality field first.
        if (!orderFields.isEmpty()) {
            matches.sort((a, b) -> {
                for (int i = 0; i < orderFields.size(); i++) {
                    FieldPath field = orderFields.get(i);
                    Object left = field.isDocumentId() ? a.getId() : valueAt(a.data, field);
                    Object right = field.isDocumentId() ? b.getId() : valueAt(b.data, field);
                    int order = FirebaseFirestore.compareValues(left, right);
                    if (order != 0) {
                        return orderDirections.get(i) == Direction.DESCENDING ? -order : order;
                    }
                }
                // Ties fall back to ascending id even after a descending orderBy, whereas
                // Firestore breaks ties by document key in the direction of the last orderBy.
                return a.getId().compareTo(b.getId());
            });
        }
        if (limit >= 0 && matches.size() > limit) {
            matches = new ArrayList<>(matches.subList(0, (int) limit));
        }
        return new QuerySnapshot(this, matches);
    }

    static Object valueAt(Map<String, Object> data, FieldPath field) {
        Object value = data;
        for (String segment : field.segments) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    static boolean hasValueAt(Map<String, Object> data, FieldPath field) {
        Object value = data;
        for (String segment : field.segments) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(segment)) {
                return false;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return true;
    }
}
