// Stand-in for Paper's Player.
package org.bukkit.entity;

import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender {

    private final boolean op;
    private final boolean playedBefore;
    private final Map<String, Map<String, ?>> permissions;
    private Location location;
    public Inventory openInventory;

    public Player(String name, boolean op, boolean playedBefore, Map<String, Map<String, ?>> permissions) {
        super(name);
        this.op = op;
        this.playedBefore = playedBefore;
        this.permissions = permissions;
    }

    /** By plugin.yml's defaults. */
    public boolean hasPermission(String permission) {
        // Reads only plugin.yml defaults, so an undefined permission is denied even to ops, unlike
        // Paper, which grants undefined permissions to ops.
        String value = String.valueOf(permissions.getOrDefault(permission, Map.of()).get("default"));
        return value.equals("true") || op && value.equals("op");
    }

    public boolean hasPlayedBefore() { return playedBefore; }
    public Location getLocation() { return location; }

    public void teleport(Location location) {
        this.location = location;
        print(name + " is at " + location);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        print(name + " opens the menu");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            print("  " + slot + " " + item.getType() + " " + plain(item.getItemMeta().displayName()));
        }
    }

    public void closeInventory() {
        openInventory = null;
        print(name + " closes the menu");
    }
}
