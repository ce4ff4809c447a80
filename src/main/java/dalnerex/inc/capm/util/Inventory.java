package dalnerex.inc.capm.util;

import com.anjlab.android.iab.v3.PurchaseInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases known to the app, by product id.
 */
public class Inventory {
    /**
     * The map is package-private, so only this package fills it. A second entry for the same
     * product id replaces the first.
     */
    Map<String, PurchaseInfo> mPurchaseMap = new HashMap<>();

    /**
     * The purchase of the product, or null when it is not owned.
     */
    public PurchaseInfo getPurchase(String sku) {
        // An unknown id gives null, just like a product that is not owned.
        return mPurchaseMap.get(sku);
    }
}
