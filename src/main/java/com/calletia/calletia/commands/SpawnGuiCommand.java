/*
 * Opens a new nine-slot spawn management menu for a player who has the "calletia.gui" permission,
 * while console senders and players without that permission get a red message instead. Clicks in
 * the menu are picked up by a listener that checks for a SpawnGuiHolder.
 */
package com.calletia.calletia.commands;

import com.calletia.calletia.CalleTia;
import com.calletia.calletia.gui.SpawnGuiHolder;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the "/spawnmenu" command, which opens the spawn management GUI for players with permission.
 */
public class SpawnGuiCommand implements CommandExecutor {

    private final CalleTia plugin;

    public SpawnGuiCommand(CalleTia plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Component.text("Dieser Befehl kann nur von Spielern ausgefuehrt werden.", NamedTextColor.RED));
            return true;
        }

        Player player = (Player) sender;

        if (!player.hasPermission("calletia.gui")) {
            player.sendMessage(Component.text("Du hast keine Berechtigung, diesen Befehl zu nutzen.", NamedTextColor.RED));
            return true;
        }

        // The spawn state is read once when the menu opens, so the clear button shows that
        // moment's state even if the spawn changes while the menu is open.
        boolean spawnIsSet = plugin.getSpawnManager().isSpawnSet();
        SpawnGuiHolder holder = new SpawnGuiHolder();
        player.openInventory(holder.build(spawnIsSet));
        return true;
    }
}
