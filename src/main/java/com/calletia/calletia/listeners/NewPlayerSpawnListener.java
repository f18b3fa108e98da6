package com.calletia.calletia.listeners;

import com.calletia.calletia.CalleTia;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;

/**
 * Redirects first-time players to the global spawn point instead of
 * letting Minecraft place them at the default world spawn.
 */
public class NewPlayerSpawnListener implements Listener {

    private final CalleTia plugin;

    public NewPlayerSpawnListener(CalleTia plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerSpawnLocation(PlayerSpawnLocationEvent event) {
        // Only redirect players who have never joined before.
        if (event.getPlayer().hasPlayedBefore()) {
            return;
        }

        Location spawnLocation = plugin.getSpawnManager().getSpawnLocation();
        // With no spawn location the event is left unchanged, so the server's default placement
        // applies.
        if (spawnLocation != null) {
            event.setSpawnLocation(spawnLocation);
        }
    }
}
