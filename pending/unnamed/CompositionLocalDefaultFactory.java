/*
 * Supplies the default values of many composition locals through one Function0 class, with
 * behaviour chosen by the byte kind given at construction. invoke switches on that kind. Some
 * kinds build a fresh value, such as a random id, a UUID, a frame-clock dispatcher, theme colours
 * or state holders. Others return Unit, null or false. The rest report a missing local and never
 * yield a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

public final class CompositionLocalDefaultFactory implements Function0 {
    /**
     * Read on every invoke call. Kinds without their own case, including negative bytes, fall to
     * the LocalGraphicsContext report.
     */
    public final byte type;
    /** Kind 18 (no caller; moved here from StatusMessages, whose other members the screens use). */
    public static final CompositionLocalDefaultFactory defaultFactory = new CompositionLocalDefaultFactory((byte) 18);

    public CompositionLocalDefaultFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to
            // 2147483647. The id is therefore never below 65536 and never passes
            // Integer.MAX_VALUE.
            case 0 -> { RandomSource source = RandomHolder.source; return source.random().nextInt(2147418112) + 65536; }
            case 1 -> { return UUID.randomUUID().toString(); }
            // If reportMissing returns normally, throw null raises a NullPointerException, so no
            // reporting case below ever returns a value.
            case 2 -> { ContextHolder.reportMissing("LocalConfiguration"); throw null; }
            case 3 -> { ContextHolder.reportMissing("LocalContext"); throw null; }
            case 4 -> { ContextHolder.reportMissing("LocalImageVectorCache"); throw null; }
            case 5 -> { ContextHolder.reportMissing("LocalResourceIdCache"); throw null; }
            case 6 -> { ContextHolder.reportMissing("LocalView"); throw null; }
            case 7 -> {
                Object obj = UiDispatcher.mainInstance;
                Handler handler;
                Choreographer choreographer;
                // Choreographer.getInstance is bound to the calling thread's looper. On the main
                // thread it is used directly; from any other thread the caller blocks until a
                // Choreographer is obtained through MainLoopHolder.context.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    CoroutineContext2 CoroutineContext2 = DispatcherHolder.main;
                    choreographer = (Choreographer) MathUtils.blockOn(MainLoopHolder.context, new ChoreographerFrameAwaiter());
                }
                // The handler targets the main looper whichever thread ran invoke.
                handler = Handlers.create(Looper.getMainLooper());
                UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                return Composable.combine(dispatcher, dispatcher.frameClock);
            }
            case 8, 9, 10 -> { return unit; }
            case 11 -> { return null; }
            case 12 -> { return ThemeColors.defaultColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911); }
            case 13 -> { throw new IllegalStateException("No navigator"); }
            case 14 -> { return SearchHelpers.createStateHolder(null); }
            case 15 -> { return new PlayerSettings(); }
            case 16 -> { return Boolean.FALSE; }
            case 17 -> { return unit; }
            case 18 -> { LayoutNode l4 = new LayoutNode(2); return l4; }
            case 19, 20, 24 -> { return null; }
            case 21 -> { ThemeHolder.reportMissing("LocalViewConfiguration"); throw null; }
            case 22 -> { ThemeHolder.reportMissing("LocalWindowInfo"); throw null; }
            case 23 -> { return new DefaultValueHolder(); }
            case 25 -> { ThemeHolder.reportMissing("LocalAutofillTree"); throw null; }
            case 26 -> { ThemeHolder.reportMissing("LocalAutofillManager"); throw null; }
            case 27 -> { ThemeHolder.reportMissing("LocalClipboardManager"); throw null; }
            case 28 -> { ThemeHolder.reportMissing("LocalClipboard"); throw null; }
            default -> { ThemeHolder.reportMissing("LocalGraphicsContext"); throw null; }
        }
    }
}
