package unnamed;

import kotlin.jvm.functions.Function0;

/** Navigation clicks, by kind. Kind 25: the problem report's Back, one screen back. */
public final class NavLambda implements Function0 {
    public final DownloadsNavigator navigator;
    public final byte kind;

    public NavLambda(DownloadsNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
