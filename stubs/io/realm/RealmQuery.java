// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

/**
 * Conditions on field values (dotted names follow links; through a list any element may match),
 * combined with and, or(), not() and groups, then sort, distinct and limit in the order called.
 */
public class RealmQuery<E> {
    private final BaseRealm realm;
    private final RealmObjectSchema table;
    /** The objects a query on results or a list starts from; null for the whole table. */
    private final List<?> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<Object>>> steps = new ArrayList<>();
    private boolean negateNext;

    /** Values met on the way through a list of links. */
    private static final class Many extends ArrayList<Object> {
    }

    /** Alternatives (or) of conditions that all have to hold (and). */
    private static final class Group implements Predicate<Object> {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        boolean negate;

        Group() {
            alternatives.add(new ArrayList<>());
        }

        @Override
        public boolean test(Object row) {
            for (List<Predicate<Object>> all : alternatives) {
                if (all.stream().allMatch(p -> p.test(row))) {
                    return true;
                }
            }
            return false;
        }
    }

    RealmQuery(BaseRealm realm, RealmObjectSchema table, List<?> source) {
        this.realm = realm;
        this.table = table;
        this.source = source;
        groups.push(new Group());
    }

    /** The value at a dotted field path of a row. */
    static Object valueAt(Object row, String path) {
        String[] names = path.split("\\.");
        Object value = row;
        for (int i = 0; i < names.length && value != null; i++) {
            boolean last = i == names.length - 1;
            if (value instanceof Many) {
                Many next = new Many();
                for (Object item : (Many) value) {
                    Object v = item == null ? null : RealmObjectSchema.read(item, names[i]);
                    if (!last && v instanceof List) {
                        next.addAll((List<?>) v);
                    } else {
                        next.add(v);
                    }
                }
                value = next;
            } else {
                value = RealmObjectSchema.read(value, names[i]);
                if (!last && value instanceof List) {
                    Many many = new Many();
                    many.addAll((List<?>) value);
                    value = many;
                }
            }
        }
        return value;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    /** A condition on the value of a field; through a list of links, any value may match. */
    private RealmQuery<E> where(String field, Predicate<Object> test) {
        // The field name is not checked when the condition is added. A missing field throws
        // IllegalArgumentException from RealmObjectSchema only when findAll tests a row, and never
        // on an empty table. Realm rejects an unknown field as soon as the condition is built.
        return add(row -> {
            Object value = valueAt(row, field);
            return value instanceof Many ? ((Many) value).stream().anyMatch(test) : test.test(value);
        });
    }

    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        @SuppressWarnings("unchecked")
        Comparable<Object> c = (Comparable<Object>) a;
        return c.compareTo(b);
    }

    private static boolean same(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (casing == Case.INSENSITIVE && a instanceof String && b instanceof String) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    private RealmQuery<E> text(String field, String value, Case casing, Predicate<String[]> test) {
        return where(field, v -> {
            if (!(v instanceof String) || value == null) {
                return false;
            }
            boolean insensitive = casing == Case.INSENSITIVE;
            return test.test(new String[]{insensitive ? ((String) v).toLowerCase(Locale.ROOT) : (String) v,
                    insensitive ? value.toLowerCase(Locale.ROOT) : value});
        });
    }

    private RealmQuery<E> range(String field, Object bound, Predicate<Integer> test) {
        return where(field, v -> v != null && test.test(compare(v, bound)));
    }

    // --- equality ---

    private RealmQuery<E> equal(String field, Object value, Case casing) {
        return where(field, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> v(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return not().equal(fieldName, value, Case.SENSITIVE);
    }

    private RealmQuery<E> oneOf(String field, Object[] values, Case casing) {
        List<Object> all = Arrays.asList(values);
        return where(field, v -> all.stream().anyMatch(value -> same(v, value, casing)));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return oneOf(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    // --- null and empty ---

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, Objects::nonNull);
    }

    private static boolean empty(Object v) {
        return v instanceof String && ((String) v).isEmpty() || v instanceof Collection && ((Collection<?>) v).isEmpty();
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(row -> empty(valueAt(row, fieldName)));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(row -> {
            Object v = valueAt(row, fieldName);
            return v != null && !empty(v);
        });
    }

    public RealmQuery<E> J(String fieldName) {
        return isNotEmpty(fieldName);
    }

    // --- text ---

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, s -> s[0].contains(s[1]));
    }

    public RealmQuery<E> i(String fieldName, String value) {
        return contains(fieldName, value);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, s -> s[0].startsWith(s[1]));
    }

    public RealmQuery<E> d(String fieldName, String value) {
        return beginsWith(fieldName, value);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, s -> s[0].endsWith(s[1]));
    }

    /** '*' matches any run of characters and '?' one character. */
    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, s -> {
            StringBuilder regex = new StringBuilder();
            for (char c : s[1].toCharArray()) {
                regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
            }
            return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(s[0]).matches();
        });
    }

    // --- ranges ---

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return range(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return range(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return range(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return range(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return range(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return range(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return range(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return range(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return range(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return range(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return range(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return range(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return range(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return range(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return range(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return range(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return where(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return where(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return where(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return where(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    // --- combining ---

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        group.negate = negateNext;
        negateNext = false;
        groups.push(group);
        return this;
    }

    public RealmQuery<E> b() {
        return beginGroup();
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        return add(group.negate ? group.negate() : group);
    }

    public RealmQuery<E> q() {
        return endGroup();
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> alwaysFalse() {
        return add(row -> false);
    }

    // --- ordering ---

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** Nulls come first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String field = fieldNames[i];
            Comparator<Object> byField = Comparator.comparing(row -> valueAt(row, field),
                    Comparator.nullsFirst(RealmQuery::compare));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<Object> finalOrder = order;
        steps.add(rows -> {
            rows.sort(finalOrder);
            return rows;
        });
        return this;
    }

    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        List<String> fields = new ArrayList<>();
        fields.add(firstFieldName);
        fields.addAll(Arrays.asList(remainingFieldNames));
        steps.add(rows -> {
            Set<List<Object>> seen = new LinkedHashSet<>();
            List<Object> kept = new ArrayList<>();
            for (Object row : rows) {
                List<Object> key = new ArrayList<>();
                fields.forEach(f -> key.add(valueAt(row, f)));
                if (seen.add(key)) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        steps.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    // --- results ---

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        if (groups.size() > 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<Object> rows;
        // A write in progress on another thread is waited for: a query sees committed rows only.
        table.schema.writeLock.lock();
        synchronized (table.schema) {
            // The results are a copy of the rows as they stand at this call, so later writes never
            // show up in them. Realm's RealmResults are live and update themselves on threads that
            // have a looper.
            rows = new ArrayList<>(source != null ? source : table.rows);
        }
        table.schema.writeLock.unlock();
        rows.removeIf(groups.peek().negate());
        for (UnaryOperator<List<Object>> step : steps) {
            rows = step.apply(rows);
        }
        RealmResults<E> results = new RealmResults<>(realm, table);
        for (Object row : rows) {
            boolean wrap = realm instanceof DynamicRealm && !(row instanceof DynamicRealmObject);
            results.add((E) (wrap ? new DynamicRealmObject(table, row) : row));
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    public Date maximumDate(String fieldName) {
        Date max = null;
        for (E row : findAll()) {
            Date value = (Date) valueAt(row, fieldName);
            if (value != null && (max == null || value.after(max))) {
                max = value;
            }
        }
        return max;
    }

    public Date minimumDate(String fieldName) {
        Date min = null;
        for (E row : findAll()) {
            Date value = (Date) valueAt(row, fieldName);
            if (value != null && (min == null || value.before(min))) {
                min = value;
            }
        }
        return min;
    }

    public Realm getRealm() {
        return (Realm) realm;
    }
}
