/*
 * Checks that CatalogEntry.CATALOG holds exactly three entries and that each entry's nameId
 * resolves to non-empty text.
 */
package jp.torbetra.billing.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogEntryTest {

    @Test
    public void everyProductNameResolvesToText() {
        Context context = RuntimeEnvironment.getApplication();
        // Adding or removing a catalog entry needs this count changed too.
        assertEquals(3, CatalogEntry.CATALOG.length);
        for (CatalogEntry entry : CatalogEntry.CATALOG) {
            // The productId is the failure message, so a blank name points to its entry.
            assertFalse(entry.productId, context.getString(entry.nameId).isEmpty());
        }
    }
}
