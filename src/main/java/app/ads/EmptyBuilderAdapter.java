/*
 * ItemListSettings subclass whose only constructor passes a null item list.
 */
package app.ads;

public final class EmptyBuilderAdapter extends ItemListSettings {
    public EmptyBuilderAdapter() {
        super(null);
    }
}
