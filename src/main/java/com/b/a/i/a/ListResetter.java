/*
 * Empties a released list so that the next borrower receives it empty.
 */
package com.b.a.i.a;

import java.util.List;

final class ListResetter implements Resetter {
    ListResetter() {
    }

    @Override
    public final void reset(Object list) {
        ((List) list).clear();
    }
}
