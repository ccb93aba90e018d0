/*
 * Plain data records for in-app billing products, plus a fixed catalog array of them. Each record
 * pairs a product id with a string resource id, a drawable resource id and an optional file name.
 */
package jp.torbetra.billing.inapp;

import jp.torbetra.nensho_eng.R;

/**
 * A catalog entry holds the product id, the product name and the corresponding
 * product image of an in-app billing product.
 */
public class CatalogEntry {
    public String productId;
    public int nameId;
    public int resId;
    public String fileName;

    public CatalogEntry(String productId, int nameId, int resId, String fileName) {
        this.productId = productId;
        this.nameId = nameId;
        this.resId = resId;
        this.fileName = fileName;
    }

    /**
     * List of items available for purchase.
     */
    public static final CatalogEntry[] CATALOG = new CatalogEntry[] {
            new CatalogEntry("android.test.canceled", R.string.android_test_canceled,
                    -1, null),
            new CatalogEntry("android.test.refunded", R.string.android_test_refunded,
                    -1, null),
            new CatalogEntry("android.test.item_unavailable", R.string.android_test_item_unavailable,
                    -1, null)
    };

}
