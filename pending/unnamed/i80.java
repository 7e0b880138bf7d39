/*
 * View that keeps a composable content function in the state holder u and renders it from a().
 * setContent stores the function and sets v, which getShouldCreateCompositionOnAttachedToWindow
 * reports. It then calls e() right away when the view is attached or already has a compose view
 * context.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import tv.marquee.player.MainActivity;

public final class i80 extends w {
    public boolean v;
    public final j33 u = nn3.n(null);

    public i80(MainActivity activity) {
        super(activity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void a(af composer, int changed) {
        composer.c0(420213850);
        // changed is ORed with 4 when composer.h(this) holds and with 2 otherwise. composer.S then
        // picks between running the body and V().
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Function2 content = (Function2) this.u.getValue();
            // A null value in u, which is how u starts, takes the b0 branch without calling
            // anything.
            if (content == null) {
                composer.b0(-1238823553);
            } else {
                composer.b0(98585282);
                content.h(composer, 0);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        fp3 scope = composer.t();
        if (scope != null) {
            // This is only set when t() returns a scope. The new u captures this view and the
            // incoming changed.
            scope.d = new u(this, changed, (byte) 3);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return i80.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.v;
    }

    public final void setContent(Function2 content) {
        this.v = true;
        this.u.setValue(content);
        if (!isAttachedToWindow() && getComposeViewContext$ui() == null) {
            return;
        }
        e();
    }
}
