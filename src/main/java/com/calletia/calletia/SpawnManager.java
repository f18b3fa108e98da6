package com.calletia.calletia;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Keeps the global spawn point in the plugin's config.yml, stored by world name so it survives a
 * restart.
 */
public class SpawnManager {

    private final CalleTia plugin;

    public SpawnManager(CalleTia plugin) {
        this.plugin = plugin;
    }

    public boolean isSpawnSet() {
        return plugin.getConfig().contains("spawn.world");
    }

    /**
     * @return The spawn location, or null while no spawn is set or its world is not loaded.
     */
    public Location getSpawnLocation() {
        if (!isSpawnSet()) {
            return null;
        }

        FileConfiguration config = plugin.getConfig();
        World world = Bukkit.getWorld(config.getString("spawn.world"));
        if (world == null) {
            return null;
        }

        return new Location(world, config.getDouble("spawn.x"), config.getDouble("spawn.y"), config.getDouble("spawn.z"),
                (float) config.getDouble("spawn.yaw"), (float) config.getDouble("spawn.pitch"));
    }

    public void setSpawn(Location location) {
        FileConfiguration config = plugin.getConfig();
        config.set("spawn.world", location.getWorld().getName());
        config.set("spawn.x", location.getX());
        config.set("spawn.y", location.getY());
        config.set("spawn.z", location.getZ());
        config.set("spawn.yaw", location.getYaw());
        config.set("spawn.pitch", location.getPitch());
        plugin.saveConfig();
    }

    public void clearSpawn() {
        plugin.getConfig().set("spawn", null);
        plugin.saveConfig();
    }
}
