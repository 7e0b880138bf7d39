package unnamed;

import androidx.compose.ui.window.PopupPositionProvider;

/** A popup window that places itself with a PopupPositionProvider (LambdaFunction case 2). */
public interface PositionedPopup {
    void setPositionProvider(PopupPositionProvider positionProvider);

    void updatePosition();
}
