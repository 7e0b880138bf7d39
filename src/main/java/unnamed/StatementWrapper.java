/*
 * ResultSetWrapper that forwards each call to a delegate statement, except close, which resets and
 * clears bindings instead of closing anything. Callers that close after each use therefore leave
 * the delegate prepared, so it can be bound and stepped again.
 */
package unnamed;

public final class StatementWrapper implements ResultSetWrapper {
    public final ResultSetWrapper delegate;

    public StatementWrapper(ResultSetWrapper delegate) {

        this.delegate = delegate;
    }

    @Override // unnamed.ResultSetWrapper
    public final boolean isReadOnly() {
        return this.delegate.isReadOnly();
    }

    @Override // unnamed.ResultSetWrapper
    public final boolean step() {
        return this.delegate.step();
    }

    @Override // unnamed.ResultSetWrapper
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override // unnamed.ResultSetWrapper
    public final void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    // Closing only resets the wrapped statement and clears its bindings, so it can be reused.
    @Override // unnamed.ResultSetWrapper
    public final void close() {
        ResultSetWrapper driverStatement = this.delegate;
        // Reset runs before clearBindings, so any execution in progress ends before its parameters
        // are cleared; the delegate itself is never closed.
        driverStatement.reset();
        driverStatement.clearBindings();
    }

    @Override // unnamed.ResultSetWrapper
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override // unnamed.ResultSetWrapper
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override // unnamed.ResultSetWrapper
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override // unnamed.ResultSetWrapper
    public final String getColumnName(int columnIndex) {
        return this.delegate.getColumnName(columnIndex);
    }

    @Override // unnamed.ResultSetWrapper
    public final double getDouble(int index) {
        return this.delegate.getDouble(index);
    }

    @Override // unnamed.ResultSetWrapper
    public final long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override // unnamed.ResultSetWrapper
    public final boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override // unnamed.ResultSetWrapper
    public final String getText(int index) {
        return this.delegate.getText(index);
    }

    @Override // unnamed.ResultSetWrapper
    public final void reset() {
        this.delegate.reset();
    }

    @Override // unnamed.ResultSetWrapper
    public final void bindText(int index, String value) {
        // The getClass() call is a null check: a null value throws NullPointerException before
        // reaching the delegate, so SQL NULL must be bound through bindNull.
        value.getClass();
        this.delegate.bindText(index, value);
    }
}
