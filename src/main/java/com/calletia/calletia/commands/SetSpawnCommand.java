/*
 * Stores the calling player's current position, including yaw and pitch, as the global spawn
 * through the plugin's SpawnManager. It first turns away the console and any player without the
 * calletia.setspawn permission.
 */
package com.calletia.calletia.commands;

import com.calletia.calletia.CalleTia;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the "/setspawn" command, which sets the global spawn point to the player's position.
 */
public class SetSpawnCommand implements CommandExecutor {

    private final CalleTia plugin;

    public SetSpawnCommand(CalleTia plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Checked before the permission because only a Player has a position to store; returning
        // true after the error keeps Bukkit from also printing the command's usage text.
        if (!(sender instanceof Player)) {
            sender.sendMessage(Component.text("Dieser Befehl kann nur von Spielern ausgefuehrt werden.", NamedTextColor.RED));
            return true;
        }

        Player player = (Player) sender;

        if (!player.hasPermission("calletia.setspawn")) {
            player.sendMessage(Component.text("Du hast keine Berechtigung, diesen Befehl zu nutzen.", NamedTextColor.RED));
            return true;
        }

        // setSpawn also writes config.yml at once, so the new point survives a restart without any
        // later save.
        plugin.getSpawnManager().setSpawn(player.getLocation());
        player.sendMessage(Component.text("Der Spawn-Punkt wurde auf deine Position gesetzt.", NamedTextColor.GREEN));
        return true;
    }
}
