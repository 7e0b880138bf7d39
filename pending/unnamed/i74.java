/*
 * o0 reuses an incoming pu3 or creates a new one, then sets its c to a ce0 wrapping an a6 built
 * from z.
 */
package unnamed;

public final class i74 extends dq2 implements l33 {
    public aq1 z;

    @Override
    public final Object o0(Object data) {
        pu3 parentData = data instanceof pu3 ? (pu3) data : null;
        if (parentData == null) {
            parentData = new pu3();
        }
        a6 provider = new a6(this.z);
        parentData.c = new ce0(provider);
        return parentData;
    }
}
