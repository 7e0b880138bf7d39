package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's collection helpers; each member is the Kotlin standard library function it stands for.
 * joinToString takes the standard library's default-argument mask: bit 2 prefix, bit 4 postfix,
 * bit 32 transform (set = use the default).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The standard library's empty list. */
    public static final List EMPTY = CollectionsKt.emptyList();

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** The same call under the compiled default-arguments name the screens use (P7). */
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List plus(Iterable items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List plus(Iterable items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List concat(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The class a class reference stands for, primitives as their wrapper class (KClass.javaObjectType). */
    public static Class keyOf(kotlin.reflect.KClass kclass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kclass);
    }

    public static Class keyOf(KClassLike reference) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlin.jvm.JvmClassMappingKt.getKotlinClass(reference.getJClass()));
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static HashSet toHashSet(Iterable items) {
        return CollectionsKt.toHashSet(items);
    }

    /** kotlin's buildList in two steps (ContentScreensKt's filter chips): a new list to fill, then the list made read-only. */
    public static List newListBuilder() {
        return new java.util.ArrayList();
    }

    public static List buildList(List builder) {
        return java.util.Collections.unmodifiableList(builder);
    }

    /** ComposeBlockLambda's name for toList (the guide batch's copy). */
    public static List m1(Iterable items) {
        return toList(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copyToList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static Object last(Iterable items) {
        return CollectionsKt.last(items);
    }

    public static Object lastItem(Iterable items) {
        return CollectionsKt.last(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List takeFirst(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List drop(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    public static List subList(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List sortedBy(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** FavouritesMerge.collectTimestamps' name for sortedWith. */
    public static List filterWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** A one-entry map of the pair (kotlin mapOf(pair)). */
    public static Map fromPair(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** Hands on the context it is given (SwitchTask2 case 3). */
    public static Object fromContext(android.content.Context context) {
        return context;
    }

    /* GuideScreens.kt's letters (`import unnamed.CollectionUtils as ky1/t30/u30`): j0/i0 = listOf, c1 = plus,
       p1 = toSet, g1 = sortedWith, W0 = joinToString, D0 = collectionSizeOrDefault. */
    public static List j0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List i0(Object element) {
        return listOf(element);
    }

    public static List c1(Collection items, Iterable more) {
        return plus(items, more);
    }

    public static Set p1(Iterable items) {
        return toSet(items);
    }

    public static List g1(Iterable items, java.util.Comparator comparator) {
        return sortedBy(items, comparator);
    }

    public static String W0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static int D0(Iterable items, int fallback) {
        return sizeOrDefault(items, fallback);
    }

    /** The item a list row stands for: its first (DbQuery case 18's key; uncertain, nothing builds that case). */
    public static Object selectItem(List items) {
        return CollectionsKt.first(items);
    }

    /** All items but the last (DebugOverlayState joins them and adds " and " the last). */
    public static java.util.List toStringList(java.util.List items) {
        return CollectionsKt.dropLast(items, 1);
    }

    /** An IntSize (packed ints, width high) as a Size (packed float bits). */
    public static long toSize(long intSize) {
        return ((long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32) | (Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL);
    }

    /** The sign-in form's focusable(interactionSource) with the defaults mask (enabled always true there). */
    public static androidx.compose.ui.Modifier focusableDefault(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, int mask) {
        return androidx.compose.foundation.FocusableKt.focusable(modifier, true, interactionSource);
    }
}
