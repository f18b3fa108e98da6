package com.calletia.calletia.gui;

import com.calletia.calletia.CalleTia;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryHolder;

/**
 * Handles all click interactions inside the spawn management GUI.
 * Uses the SpawnGuiHolder as an identifier to distinguish this GUI
 * from any other inventory on the server.
 */
public class SpawnGuiListener implements Listener {

    private final CalleTia plugin;

    public SpawnGuiListener(CalleTia plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Only process events coming from our custom GUI.
        InventoryHolder holder = event.getInventory().getHolder();
        // getInventory is the top inventory of the view, so clicks in the player's own inventory
        // while this menu is open also pass and get cancelled.
        if (!(holder instanceof SpawnGuiHolder)) {
            return;
        }

        // Cancel the event immediately so players cannot take items.
        event.setCancelled(true);

        // Cancelling comes before the player and permission checks, so even ignored clicks cannot
        // move items.
        if (!(event.getWhoClicked() instanceof Player)) {
            return;
        }

        Player player = (Player) event.getWhoClicked();

        // Ignore clicks from players without GUI permission.
        if (!player.hasPermission("calletia.gui")) {
            return;
        }

        // Raw slots 0 to 8 are the menu row; the player's inventory starts at 9, so clicks there
        // never match slot 3 or 5.
        int slot = event.getRawSlot();

        if (slot == SpawnGuiHolder.SET_SPAWN_SLOT) {
            // Set the spawn to the player's current location.
            plugin.getSpawnManager().setSpawn(player.getLocation());
            player.sendMessage(Component.text("Der Spawn-Punkt wurde auf deine Position gesetzt.", NamedTextColor.GREEN));
            player.closeInventory();
        } else if (slot == SpawnGuiHolder.CLEAR_SPAWN_SLOT) {
            // Attempt to clear the spawn. Notify the player if none exists.
            if (!plugin.getSpawnManager().isSpawnSet()) {
                player.sendMessage(Component.text("Es ist aktuell kein Spawn-Punkt gesetzt.", NamedTextColor.YELLOW));
                return;
            }
            plugin.getSpawnManager().clearSpawn();
            player.sendMessage(Component.text("Der Spawn-Punkt wurde gelöscht.", NamedTextColor.GREEN));
            player.closeInventory();
        }
    }
}
