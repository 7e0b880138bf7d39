/*
 * List iterator over a g73 vector whose elements sit in a trie rooted at q, with the rest in a
 * tail array r. While the cursor is inside the trie, reads go through the it4 iterator p, and
 * after it they go to the tail. p is null when the vector has no root, and then every element is
 * in the tail. Each add, remove or set writes to the vector and refreshes the stamp o from it. It
 * then calls b(), which rebuilds or repositions p, so p always matches the current structure.
 */
package unnamed;

public final class i73 extends r0 {
    public it4 p;
    public final g73 n;
    /**
     * o holds vector.e() from the last sync. q is the index of the element last returned, or -1
     * when there is none.
     */
    public int o;
    public int q;

    public i73(g73 vector, int index) {
        super(index, vector.s);
        this.n = vector;
        this.o = vector.e();
        this.q = -1;
        b();
    }

    public final void a() {
        // Every public operation calls this first. It compares the stored stamp with vector.e(),
        // and if they differ it calls uz0.b().
        if (this.o == this.n.e()) {
            return;
        }
        uz0.b();
    }

    @Override
    public final void add(Object element) {
        a();
        int index = this.l;
        g73 vector = this.n;
        vector.add(index, element);
        // The cursor moves past the inserted element, so a following previous() returns that
        // element.
        this.l++;
        this.m = vector.a();
        this.o = vector.e();
        // Clearing q means remove() or set() right after add() reach i14.d().
        this.q = -1;
        b();
    }

    public final void b() {
        g73 vector = this.n;
        Object[] root = vector.q;
        if (root == null) {
            this.p = null;
            return;
        }
        // Index of the first element held in the tail rather than in the trie.
        int trieSize = (vector.s - 1) & ~0x1f;
        int index = this.l;
        // The cursor is capped so that p is never placed beyond the last trie slot.
        if (index > trieSize) {
            index = trieSize;
        }
        // With o at 10 this gives 3 levels.
        int height = (vector.o / 5) + 1;
        it4 trieIterator = this.p;
        if (trieIterator == null) {
            this.p = new it4(root, index, trieSize, height);
            return;
        }
        // An existing p is reused. Its path array is grown when the height needs more slots and is
        // never shrunk.
        trieIterator.l = index;
        trieIterator.m = trieSize;
        trieIterator.n = height;
        Object[] path = trieIterator.o;
        if (path.length < height) {
            path = new Object[height];
            trieIterator.o = path;
        }
        int atEnd = 0;
        path[0] = root;
        // When the cursor is at the trie end, p.b is given index - 1 and p.p is set true.
        // Otherwise p.b gets the index itself and p.p is false.
        if (index == trieSize) {
            atEnd = 1;
        }
        trieIterator.p = atEnd != 0;
        trieIterator.b(index - atEnd, 1);
    }

    @Override
    public final Object next() {
        a();
        if (hasNext()) {
            int index = this.l;
            this.q = index;
            it4 trieIterator = this.p;
            g73 vector = this.n;
            if (trieIterator == null) {
                Object[] tail = vector.r;
                this.l = index + 1;
                return tail[index];
            }
            if (trieIterator.hasNext()) {
                this.l++;
                return trieIterator.next();
            }
            // Past the trie, the tail slot is the cursor minus p.m. A cursor of 66 with m at 64
            // reads r[2].
            return vector.r[this.l++ - trieIterator.m];
        }
        // With nothing left, di0.n() is called and null is returned if that call comes back.
        di0.n();
        return null;
    }

    @Override
    public final Object previous() {
        a();
        if (hasPrevious()) {
            int index = this.l;
            this.q = index - 1;
            it4 trieIterator = this.p;
            g73 vector = this.n;
            if (trieIterator == null) {
                Object[] tail = vector.r;
                index--;
                this.l = index;
                return tail[index];
            }
            int trieSize = trieIterator.m;
            // A cursor of 65 with trieSize 64 reads r[0] and leaves the cursor at 64.
            if (index > trieSize) {
                Object[] tail = vector.r;
                index--;
                this.l = index;
                return tail[index - trieSize];
            }
            index--;
            this.l = index;
            return trieIterator.previous();
        }
        di0.n();
        return null;
    }

    @Override
    public final void remove() {
        a();
        int last = this.q;
        if (last != -1) {
            g73 vector = this.n;
            vector.b(last);
            int removed = this.q;
            // After next(), q is one below the cursor, so the cursor steps back onto the removed
            // slot. After previous(), q equals the cursor and the cursor stays where it is.
            if (removed < this.l) {
                this.l = removed;
            }
            this.m = vector.a();
            this.o = vector.e();
            this.q = -1;
            b();
            return;
        }
        // Reached when there was no next() or previous() since the last add() or remove(), or when
        // remove() is called twice.
        i14.d();
    }

    @Override
    public final void set(Object element) {
        a();
        int last = this.q;
        if (last != -1) {
            g73 vector = this.n;
            vector.set(last, element);
            // set() leaves q and the size unchanged, so it can be repeated on the same element.
            // Only the stamp is refreshed and p is rebuilt.
            this.o = vector.e();
            b();
            return;
        }
        i14.d();
    }
}
