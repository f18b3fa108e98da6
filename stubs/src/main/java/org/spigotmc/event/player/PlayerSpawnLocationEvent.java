// Stand-in for Spigot's PlayerSpawnLocationEvent.
package org.spigotmc.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Extends no event class here, unlike Spigot's PlayerEvent subclass.
 */
public class PlayerSpawnLocationEvent {

    private final Player player;
    private Location spawnLocation;

    public PlayerSpawnLocationEvent(Player player, Location spawnLocation) {
        this.player = player;
        this.spawnLocation = spawnLocation;
    }

    public Player getPlayer() { return player; }
    public Location getSpawnLocation() { return spawnLocation; }
    public void setSpawnLocation(Location spawnLocation) { this.spawnLocation = spawnLocation; }
}
