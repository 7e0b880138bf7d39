package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * The app's list helpers; each member is the Kotlin standard library function it stands for.
 */
public final class Errors2 {
    private Errors2() {
    }

    /** Modifier.focusGroup() (the settings and details screens' focus groups). */
    public static androidx.compose.ui.Modifier focusGroup(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.FocusableKt.focusGroup(modifier);
    }

    /** HomeScreensKt's name for focusGroup (the TV home's tab row). */
    public static androidx.compose.ui.Modifier withFocusGroup(androidx.compose.ui.Modifier modifier) {
        return focusGroup(modifier);
    }

    /** HomeScreensKt's per-kind last shown category (a CacheEntry state): LastCategories.remember. */
    public static androidx.compose.runtime.MutableState rememberFlow(String kind, androidx.compose.runtime.Composer composer, int changed) {
        return LastCategories.remember(kind, composer, changed);
    }

    /** The title HomeScreensKt shows for a category name: the name itself (plainest form; not told). */
    public static String toTitleRes(String name) {
        return name;
    }

    /** Shows a home page's title (LastCategories.showTitle). */
    public static void ShowTitle(String title, androidx.compose.runtime.Composer composer, int changed) {
        LastCategories.showTitle(title, composer, changed);
    }

    /** HomeScreensKt's focus target of the TV home's content box: focusable(modifier, source) with the lowered defaults mask (CollectionUtils.focusableDefault). */
    public static androidx.compose.ui.Modifier withFocusTarget(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, int mask) {
        return CollectionUtils.focusableDefault(modifier, interactionSource, mask);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List listOfNullable(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static List toList(Iterable elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }

    public static List newMutableList() {
        return new ArrayList();
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static kotlin.ranges.IntRange indices(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwDuplicateOverflow() {
        CollectionsKt.throwCountOverflow();
    }
    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    public static Object[] toObjectArray(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The frame clock of the context (Compose's CoroutineContext.monotonicFrameClock); run(onFrame) waits for one frame. */
    public static androidx.compose.runtime.MonotonicFrameClock runnerFor(kotlin.coroutines.CoroutineContext context) {
        return CoroutineExtras.frameClock(context);
    }

    /** A one-text list (DbQuery case 1's content description value). */
    public static List fromMessage(String message) {
        return CollectionsKt.listOf(message);
    }

    /** The details screens' message line: the text in the palette's error colour (ErrorBanner) or its secondary text colour (StatusBanner). */
    public static void ErrorBanner(String message, androidx.compose.runtime.Composer composer, int changed) {
        TextComposable.text(message, null, Theme.colors().error, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.body, composer,
                changed & 14, 0, 65530);
    }

    public static void StatusBanner(String message, androidx.compose.runtime.Composer composer, int changed) {
        TextComposable.text(message, null, Theme.colors().textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextColors.body, composer,
                changed & 14, 0, 65530);
    }

    /** An IntSize (packed ints, width high) as a Size (packed float bits, width high). */
    public static long toSize(long intSize) {
        long width = Float.floatToRawIntBits((float) (int) (intSize >> 32));
        long height = Float.floatToRawIntBits((float) (int) intSize);
        return (width << 32) | (height & 0xFFFFFFFFL);
    }

    /** An Android view in a composable (the subtitle view): made by factory, updated by update; see PlayerSurfaces.androidView. */
    public static void layout(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update, androidx.compose.runtime.Composer composer, int changed) {
        PlayerSurfaces.androidView(factory, modifier, update, composer, changed);
    }
}
