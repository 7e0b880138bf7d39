package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** One-argument lambdas of the first commit, the body chosen by kind. */
public final class Lambdas implements Function1 {
    public final byte kind;

    public Lambdas(byte kind) {
        this.kind = kind;
    }

    /** A remembered composable lambda (CatalogueLoadScreen's estimate row) = Composable.rememberLambda. */
    public static ComposableLambdaImpl composable(int key, Object block, Composer composer) {
        return Composable.rememberLambda(key, block, composer);
    }

    /** composable under the name the Premium panel calls it by. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return composable(key, block, composer);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16:
                // the next throwable of a cause chain
                return ((Throwable) value).getCause();
            case 17: {
                // an e-mail address keeps its first letter and its domain
                MatchResult match = (MatchResult) value;
                String address = match.getValue();
                int at = address.indexOf('@');
                return address.charAt(0) + "***" + address.substring(at);
            }
            default:
                throw new IllegalStateException("Lambdas kind " + kind);
        }
    }
}
