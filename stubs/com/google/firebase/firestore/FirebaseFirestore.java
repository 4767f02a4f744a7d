// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served by any registry):
// an in-memory database of one process. Documents live by path ("User/uid/Answer/id"); writes apply at
// once and their Tasks complete at once; snapshot listeners get the current state when added and again
// after every write that changes what they watch. Only the members the app calls are here.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path -> its fields. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    // ---- the in-memory engine (package-private) ----

    /** One pending change of one document. */
    static final class Write {
        final String path;
        final int kind; // 0 set, 1 set-merge, 2 update, 3 delete
        final Map<String, Object> data;

        Write(String path, int kind, Map<String, Object> data) {
            this.path = path;
            this.kind = kind;
            this.data = data;
        }
    }

    /** Applies the writes all or none, then tells the listeners. */
    Task<Void> commit(List<Write> writes) {
        synchronized (documents) {
            TreeMap<String, Map<String, Object>> next = new TreeMap<>(documents);
            for (Write write : writes) {
                Map<String, Object> current = next.get(write.path);
                switch (write.kind) {
                    case 0:
                        next.put(write.path, applyFields(new LinkedHashMap<>(), write.data, false));
                        break;
                    case 1:
                        next.put(write.path, applyFields(current == null ? new LinkedHashMap<>() : deepCopy(current), write.data, true));
                        break;
                    case 2:
                        if (current == null) {
                            return Tasks.forException(new FirebaseFirestoreException(
                                    "No document to update: " + write.path, FirebaseFirestoreException.Code.NOT_FOUND));
                        }
                        Map<String, Object> updated = deepCopy(current);
                        for (Map.Entry<String, Object> entry : write.data.entrySet()) {
                            setPath(updated, FieldPath.fromDotSeparatedPath(entry.getKey()).segments, entry.getValue());
                        }
                        next.put(write.path, updated);
                        break;
                    default:
                        next.remove(write.path);
                }
            }
            documents.clear();
            documents.putAll(next);
        }
        for (Registration registration : registrations) {
            registration.refresh();
        }
        return Tasks.forResult(null);
    }

    Map<String, Object> read(String path) {
        synchronized (documents) {
            Map<String, Object> data = documents.get(path);
            return data == null ? null : deepCopy(data);
        }
    }

    /** Documents directly inside the collection, by path order. */
    Map<String, Map<String, Object>> readCollection(String collectionPath) {
        LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        synchronized (documents) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix, true).entrySet()) {
                String path = entry.getKey();
                if (!path.startsWith(prefix)) {
                    break;
                }
                if (path.indexOf('/', prefix.length()) < 0) {
                    result.put(path, deepCopy(entry.getValue()));
                }
            }
        }
        return result;
    }

    <T> ListenerRegistration listen(Executor executor, Supplier<T> reader, EventListener<T> listener) {
        Registration registration = new Registration(executor, reader, listener);
        registrations.add(registration);
        registration.refresh();
        return () -> {
            registration.removed = true;
            registrations.remove(registration);
        };
    }

    private static final class Registration {
        final Executor executor;
        final Supplier reader;
        final EventListener listener;
        volatile boolean removed;
        private Object last;
        private boolean delivered;

        Registration(Executor executor, Supplier reader, EventListener listener) {
            this.executor = executor;
            this.reader = reader;
            this.listener = listener;
        }

        @SuppressWarnings("unchecked")
        void refresh() {
            if (removed) {
                return;
            }
            Object value = reader.get();
            synchronized (this) {
                if (delivered && Objects.equals(last, value)) {
                    return;
                }
                delivered = true;
                last = value;
            }
            executor.execute(() -> {
                if (!removed) {
                    listener.onEvent(value, null);
                }
            });
        }
    }

    // ---- values ----

    /** Writes the fields of data into target; merge keeps fields of nested maps that data leaves out. */
    static Map<String, Object> applyFields(Map<String, Object> target, Map<String, Object> data, boolean merge) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (merge && value instanceof Map && target.get(key) instanceof Map) {
                applyFields(asMap(target.get(key)), asMap(value), true);
            } else {
                setPath(target, new String[]{key}, value);
            }
        }
        return target;
    }

    /** Sets one (nested) field, resolving FieldValue sentinels against the value already there. */
    static void setPath(Map<String, Object> target, String[] segments, Object value) {
        Map<String, Object> parent = target;
        for (int i = 0; i < segments.length - 1; i++) {
            Object child = parent.get(segments[i]);
            if (!(child instanceof Map)) {
                if (value instanceof FieldValue && ((FieldValue) value).kind == FieldValue.DELETE) {
                    return;
                }
                child = new LinkedHashMap<String, Object>();
                parent.put(segments[i], child);
            }
            parent = asMap(child);
        }
        String last = segments[segments.length - 1];
        if (value instanceof FieldValue) {
            FieldValue sentinel = (FieldValue) value;
            Object current = parent.get(last);
            switch (sentinel.kind) {
                case FieldValue.DELETE:
                    parent.remove(last);
                    return;
                case FieldValue.SERVER_TIMESTAMP:
                    // Takes the local clock at the moment of the write, whereas Firestore stores
                    // the server's commit time.
                    parent.put(last, Timestamp.now());
                    return;
                case FieldValue.INCREMENT: {
                    Number operand = (Number) sentinel.operand;
                    if (current instanceof Long && operand instanceof Long) {
                        parent.put(last, (Long) current + (Long) operand);
                    } else if (current instanceof Number) {
                        parent.put(last, ((Number) current).doubleValue() + operand.doubleValue());
                    } else {
                        parent.put(last, operand);
                    }
                    return;
                }
                default: {
                    List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                    for (Object element : (List<?>) sentinel.operand) {
                        if (sentinel.kind == FieldValue.ARRAY_UNION) {
                            if (!containsValue(list, element)) {
                                list.add(element);
                            }
                        } else {
                            list.removeIf(item -> valuesEqual(item, element));
                        }
                    }
                    parent.put(last, list);
                    return;
                }
            }
        }
        parent.put(last, normalize(value));
    }

    /** The stored form of a value: Long for whole numbers, Double for fractions, Timestamp for dates, maps and lists copied. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof DocumentReference
                || value instanceof byte[]) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof FieldValue) {
            throw new IllegalArgumentException("FieldValue is only allowed as a field value of set() or update()");
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object element = entry.getValue();
                if (element instanceof FieldValue) {
                    setPath(copy, new String[]{String.valueOf(entry.getKey())}, element);
                } else {
                    copy.put(String.valueOf(entry.getKey()), normalize(element));
                }
            }
            return copy;
        }
        if (value instanceof Collection) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                copy.add(normalize(element));
            }
            return copy;
        }
        if (value instanceof Object[]) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (Object[]) value) {
                copy.add(normalize(element));
            }
            return copy;
        }
        return normalize(beanToMap(value));
    }

    /** A plain Java object as a map: its public fields and its getters. */
    static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            // Annotations are ignored: unlike Firestore's class mapper, @Exclude, @PropertyName,
            // @DocumentId and @ServerTimestamp have no effect, so every public field and getter is
            // written under its own name.
            for (Field field : bean.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    map.put(field.getName(), field.get(bean));
                }
            }
            for (Method method : bean.getClass().getMethods()) {
                String name = method.getName();
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                        || method.getDeclaringClass() == Object.class || name.equals("getClass")) {
                    continue;
                }
                String property = null;
                if (name.startsWith("get") && name.length() > 3) {
                    property = name.substring(3);
                } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                    property = name.substring(2);
                }
                if (property != null) {
                    property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
                    if (!map.containsKey(property)) {
                        map.put(property, method.invoke(bean));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object of " + bean.getClass(), e);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> deepCopy(Map<String, Object> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            copy.put(entry.getKey(), deepCopyValue(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object deepCopyValue(Object value) {
        if (value instanceof Map) {
            return deepCopy((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                copy.add(deepCopyValue(element));
            }
            return copy;
        }
        return value;
    }

    static boolean containsValue(List<?> list, Object value) {
        for (Object item : list) {
            if (valuesEqual(item, value)) {
                return true;
            }
        }
        return false;
    }

    /** Equality as Firestore sees it: 1 equals 1.0. */
    static boolean valuesEqual(Object a, Object b) {
        a = normalize(a);
        b = normalize(b);
        if (a instanceof Number && b instanceof Number) {
            // NaN never equals NaN here, whereas a Firestore equality filter on NaN matches stored
            // NaN values.
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    /** Rank of a value's type in Firestore's ordering. */
    static int typeRank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof byte[]) return 5;
        if (value instanceof DocumentReference) return 6;
        if (value instanceof List) return 7;
        return 8;
    }

    @SuppressWarnings("unchecked")
    static int compareValues(Object a, Object b) {
        a = normalize(a);
        b = normalize(b);
        int rank = Integer.compare(typeRank(a), typeRank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            // Double.compare puts NaN after every other number, whereas Firestore sorts NaN before
            // all numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof DocumentReference) {
            // Paths are compared as whole strings, whereas Firestore compares references segment
            // by segment; the two differ when a segment holds characters that sort below '/'.
            return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
        }
        if (a instanceof Comparable) {
            // Strings compare by UTF-16 code units, whereas Firestore orders them by UTF-8 bytes;
            // the two differ between characters above U+FFFF and those from U+E000 to U+FFFF.
            return ((Comparable<Object>) a).compareTo(b);
        }
        // Byte arrays, lists and maps of the same rank all compare as equal here, whereas
        // Firestore orders them element by element.
        return 0;
    }
}
