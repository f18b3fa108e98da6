// Stand-in for Paper's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {

    private final Player whoClicked;
    private final int rawSlot;
    private boolean cancelled;

    /**
     * Only player and raw slot; Paper's event also carries the click type.
     */
    public InventoryClickEvent(Player whoClicked, int rawSlot) {
        this.whoClicked = whoClicked;
        this.rawSlot = rawSlot;
    }

    public Player getWhoClicked() { return whoClicked; }
    public Inventory getInventory() { return whoClicked.openInventory; }
    public int getRawSlot() { return rawSlot; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
