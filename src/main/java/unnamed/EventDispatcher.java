/*
 * Function1 that routes one value to two handlers according to kind. Kinds 0 and 1 both call the
 * first handler and then the second with the same value. Any other kind treats the value as a
 * HandlerEvent: a FirstEvent goes to the first handler and a SecondEvent to the second, and a null
 * handler is skipped. IdleEvent and UnknownEvent are ignored, and any other event type goes to
 * ErrorLog.unreachable and returns null instead of Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function1 {
    public final byte kind;
    public final Function1 firstHandler;
    public final Function1 secondHandler;

    public EventDispatcher(Function1 firstHandler, Function1 secondHandler, byte b) {
        this.kind = b;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    @Override
    public final Object invoke(Object it) {

        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The first handler always runs before the second; if it throws, the second is not
                // called.
                this.firstHandler.invoke(it);
                this.secondHandler.invoke(it);
                return unit;

            case 1:
                this.firstHandler.invoke(it);
                this.secondHandler.invoke(it);
                return unit;

            default:
                HandlerEvent holder = (HandlerEvent) it;
                if (!(holder instanceof IdleEvent)) {
                    if (holder instanceof FirstEvent) {
                        if (this.firstHandler == null) {
                            return unit;
                        }
                        this.firstHandler.invoke(holder);
                    } else if (holder instanceof SecondEvent) {
                        if (this.secondHandler == null) {
                            return unit;
                        }
                        this.secondHandler.invoke(holder);
                    } else if (!(holder instanceof UnknownEvent)) {
                        ErrorLog.unreachable();
                        return null;
                    }
                }

                return unit;
        }
    }
}
