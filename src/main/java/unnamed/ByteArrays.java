package unnamed;

/** Checks on key and token bytes. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** A key or scalar must be 32 bytes. */
    public static void checkArray(byte[] bytes) {
        if (bytes == null || bytes.length != 32) throw new IllegalArgumentException("Need 32 bytes");
    }

    /** Equal contents, compared without an early exit. */
    public static boolean constantTimeEquals(byte[] a, byte[] b) {
        if (a == null || b == null) return false;
        int difference = a.length ^ b.length;
        for (int i = 0; i < Math.min(a.length, b.length); i++) difference |= a[i] ^ b[i];
        return difference == 0;
    }

    /** A layer of the draw cache blurred by radius (DatabaseQuery case 0). */
    public static androidx.compose.ui.graphics.layer.GraphicsLayer drawBlurredLayer(DrawCacheScope scope, float radius) {
        return scope.blurredLayer(radius);
    }

    /** Hands on the view it is given (SwitchTask2 case 3). */
    public static Object fromView(android.view.View view) {
        return view;
    }

    /** Clears the clipboard (API 28 and later; ClipboardWriter), as PlayerUtils.clearClipboard does. */
    public static void clearClipboard(android.content.ClipboardManager clipboardManager) {
        PlayerUtils.clearClipboard(clipboardManager);
    }
}
