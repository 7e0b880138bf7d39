/*
 * Base for observable state types, sharing one MutableState seeded through a default-value lambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class ModuleHolder implements ObservableState {
    public static final MutableState defaults = SearchHelpers.createStateHolder(new DefaultValueLambda(0));
}
