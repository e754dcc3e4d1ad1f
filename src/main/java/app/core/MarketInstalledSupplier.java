/*
 * Returns the signed version code of com.android.vending when a market activity resolves,
 * otherwise -1.
 */
package app.core;

public final class MarketInstalledSupplier implements Supplier {
    @Override
    public final Object get() {
        return PackageUtils.getMarketActivity(0L) != null
                ? PackageUtil.getSignedVersionCode("com.android.vending")
                : -1;
    }
}
