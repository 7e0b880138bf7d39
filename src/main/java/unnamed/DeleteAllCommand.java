/*
 * Stateless Command whose execute runs the statement's driver and writes that result through
 * statement.replace at position 0, with an empty string; any two instances are equal.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements Command {
    @Override
    public final void execute(Statement statement) {
        statement.replace(0, ((Driver) statement.driver).execute(), "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the Kotlin class object, which agrees with equals, since equals only
        // checks the type.
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
