// Stand-in for Paper's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    private Server server;
    private Map<String, Command> commands;
    private FileConfiguration config;

    public final void init(Server server, Map<String, Command> commands, Path folder) throws IOException {
        this.server = server;
        this.commands = commands;
        this.config = new FileConfiguration(folder.resolve("config.yml"));
    }

    public void onEnable() {
    }

    public Server getServer() { return server; }
    public Command getCommand(String name) { return commands.get(name); }
    public FileConfiguration getConfig() { return config; }

    public void saveConfig() {
        try {
            config.save();
        } catch (IOException e) {
            // Throws here, unlike Paper, which only logs a failed save.
            throw new UncheckedIOException(e);
        }
    }
}
