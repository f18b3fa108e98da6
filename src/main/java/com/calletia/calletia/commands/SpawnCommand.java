/*
 * Teleports a player to the spawn location held by the plugin's spawn manager, but only once three
 * checks pass: the sender must be a player, must have the "calletia.spawn" permission, and a spawn
 * must be set. A failed check sends a red message and still returns true, so Bukkit never shows
 * the command's usage text.
 */
package com.calletia.calletia.commands;

import com.calletia.calletia.CalleTia;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the "/spawn" command, which teleports players to the global spawn point.
 */
public class SpawnCommand implements CommandExecutor {

    private final CalleTia plugin;

    public SpawnCommand(CalleTia plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Component.text("Dieser Befehl kann nur von Spielern ausgefuehrt werden.", NamedTextColor.RED));
            return true;
        }

        Player player = (Player) sender;

        if (!player.hasPermission("calletia.spawn")) {
            player.sendMessage(Component.text("Du hast keine Berechtigung, diesen Befehl zu nutzen.", NamedTextColor.RED));
            return true;
        }

        if (!plugin.getSpawnManager().isSpawnSet()) {
            player.sendMessage(Component.text("Es wurde noch kein Spawn-Punkt gesetzt. Nutze /setspawn oder /spawnmenu.", NamedTextColor.RED));
            return true;
        }

        Location spawnLocation = plugin.getSpawnManager().getSpawnLocation();
        // A set spawn does not guarantee a location, because getSpawnLocation can still return
        // null, and this message blames a missing world for it.
        if (spawnLocation == null) {
            player.sendMessage(Component.text("Die Spawn-Welt konnte nicht gefunden werden.", NamedTextColor.RED));
            return true;
        }

        // The success message is sent after the teleport call, whatever that call returns.
        player.teleport(spawnLocation);
        player.sendMessage(Component.text("Du wurdest zum Spawn teleportiert.", NamedTextColor.GREEN));
        return true;
    }
}
