// Stand-in for Paper's Bukkit.
package org.bukkit;

import net.kyori.adventure.text.Component;

import org.bukkit.inventory.*;

public final class Bukkit {

    static Server server;

    public static Server getServer() { return server; }
    public static World getWorld(String name) { return server.worlds.get(name); }

    /**
     * Ignores the title and accepts any size, unlike Paper.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, Component title) {
        return new Inventory(holder, size);
    }
}
