package unnamed;

import kotlin.Function;

/** A functional interface instance made from a function reference, whose equality goes through that reference (Kotlin's FunctionAdapter). */
public interface FunctionReferenceAdapter {
    Function toFunctionReference();
}
