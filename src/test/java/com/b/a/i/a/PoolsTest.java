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

    static final class Item implements g {
        final i verifier = i.a();

        @Override
        public i h_() {
            return verifier;
        }
    }

    static final e ITEMS = new e() {
        @Override
        public Object a() {
            return new Item();
        }
    };

    @Test
    public void listPoolHandsBackReleasedListCleared() {
        Pool pool = a.a();
        List list = (List) pool.acquire();
        list.add("skin");
        assertTrue(pool.release(list));
        assertSame(list, pool.acquire());
        assertTrue(list.isEmpty());
    }

    @Test
    public void poolsCreateWhenEmptyAndHoldAtMostTheirSize() {
        for (Pool pool : new Pool[]{a.a(2, ITEMS), a.b(2, ITEMS)}) {
            Object first = pool.acquire();
            Object second = pool.acquire();
            Object third = pool.acquire();
            assertNotSame(first, second);
            assertTrue(pool.release(first));
            assertTrue(pool.release(second));
            assertFalse(pool.release(third));
        }
    }

    @Test
    public void verifierThrowsAfterReleaseOnly() {
        Pool pool = a.a(1, ITEMS);
        Item item = (Item) pool.acquire();
        item.h_().b();
        pool.release(item);
        try {
            item.h_().b();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already released", e.getMessage());
        }
        assertSame(item, pool.acquire());
        item.h_().b();
    }
}
