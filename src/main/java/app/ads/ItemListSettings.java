/*
 * Abstract base holding a list of items and a ListSettings whose enabled flag starts true.
 */
package app.ads;

import java.util.List;

public abstract class ItemListSettings {
    public final List items;
    public final ListSettings settings;

    public ItemListSettings(List items) {
        this.items = items;
        ListSettings settings = new ListSettings();
        settings.enabled = true;
        this.settings = settings;
    }
}
