/*
 * FactoryBase subclass built around a TimestampHolder; class initialization constructs one
 * instance with a fresh holder.
 */
package unnamed;

public final class DefaultFactory extends FactoryBase {
    static {
        TimestampHolder timestampHolder = new TimestampHolder();
        new DefaultFactory(timestampHolder);
    }

    public DefaultFactory(TimestampHolder timestampHolder) {
        super(timestampHolder);
    }
}
