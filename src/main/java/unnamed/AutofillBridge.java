package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

import androidx.compose.ui.autofill.AutofillTree;

/** The view's link to the platform's autofill (PlayerUtils.fillViewStructure / fillAutofillValues read it): the compose autofill tree, the view and its autofill id. */
public final class AutofillBridge {
    public final View view;
    public final AutofillTree tree;
    public final AutofillId autofillId;

    public AutofillBridge(View view, AutofillTree tree) {
        this.view = view;
        this.tree = tree;
        this.autofillId = view.getAutofillId();
    }
}
