/*
 * Exercises FactoryPools under Robolectric, which supplies the Android classes the pool calls. The
 * tests cover reuse of cleared lists, creation when the pool is empty, the size cap, and the
 * released flag across a release and a reacquire.
 */
package com.b.a.i.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.util.Pools.Pool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {

    /**
     * A poolable item with its own verifier, so the tests can observe its flag.
     */
    static final class Item implements Poolable {
        final StateVerifier verifier = StateVerifier.newInstance();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    static final Factory ITEMS = new Factory() {
        @Override
        public Object create() {
            return new Item();
        }
    };

    @Test
    public void listPoolHandsBackReleasedListCleared() {
        Pool pool = FactoryPools.threadSafeList();
        List list = (List) pool.acquire();
        list.add("skin");
        assertTrue(pool.release(list));
        // The same list comes back because it was the only one released.
        assertSame(list, pool.acquire());
        assertTrue(list.isEmpty());
    }

    @Test
    public void poolsCreateWhenEmptyAndHoldAtMostTheirSize() {
        for (Pool pool : new Pool[]{FactoryPools.simple(2, ITEMS), FactoryPools.threadSafe(2, ITEMS)}) {
            Object first = pool.acquire();
            Object second = pool.acquire();
            // All three objects are created fresh because nothing has been released yet.
            Object third = pool.acquire();
            assertNotSame(first, second);
            assertTrue(pool.release(first));
            assertTrue(pool.release(second));
            // The pool already holds two objects, so the third release is refused.
            assertFalse(pool.release(third));
        }
    }

    @Test
    public void verifierThrowsAfterReleaseOnly() {
        Pool pool = FactoryPools.simple(1, ITEMS);
        Item item = (Item) pool.acquire();
        // This passes because acquire cleared the flag.
        item.getVerifier().throwIfRecycled();
        pool.release(item);
        try {
            item.getVerifier().throwIfRecycled();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already released", e.getMessage());
        }
        // The pool has size one, so the released item is handed back and its flag is cleared
        // again.
        assertSame(item, pool.acquire());
        item.getVerifier().throwIfRecycled();
    }
}
