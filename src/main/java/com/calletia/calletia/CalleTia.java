/*
 * Enables the plugin by creating the one SpawnManager that holds the spawn point, then wiring
 * three command executors and two event listeners. Each of them gets this plugin, so it reaches
 * that shared manager through getSpawnManager.
 */
package com.calletia.calletia;

import com.calletia.calletia.commands.SetSpawnCommand;
import com.calletia.calletia.commands.SpawnCommand;
import com.calletia.calletia.commands.SpawnGuiCommand;
import com.calletia.calletia.gui.SpawnGuiListener;
import com.calletia.calletia.listeners.NewPlayerSpawnListener;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of the plugin: creates the spawn manager and registers the commands and listeners.
 */
public class CalleTia extends JavaPlugin {

    private SpawnManager spawnManager;

    @Override
    public void onEnable() {
        // Assigned before any executor or listener is built or registered, so none of them can see
        // a null manager.
        spawnManager = new SpawnManager(this);

        getCommand("spawn").setExecutor(new SpawnCommand(this));
        getCommand("setspawn").setExecutor(new SetSpawnCommand(this));
        getCommand("spawnmenu").setExecutor(new SpawnGuiCommand(this));

        getServer().getPluginManager().registerEvents(new SpawnGuiListener(this), this);
        getServer().getPluginManager().registerEvents(new NewPlayerSpawnListener(this), this);
    }

    public SpawnManager getSpawnManager() {
        return spawnManager;
    }
}
