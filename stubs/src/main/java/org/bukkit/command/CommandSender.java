// Stand-in for Paper's CommandSender: messages are printed as "NAME: text".
package org.bukkit.command;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.Bukkit;

public class CommandSender {

    protected final String name;

    public CommandSender(String name) { this.name = name; }

    /**
     * Prints plain text only, dropping colours, unlike Paper.
     */
    public void sendMessage(Component message) { print(name + ": " + plain(message)); }

    protected static void print(String line) { Bukkit.getServer().print(line); }
    protected static String plain(Component text) { return PlainTextComponentSerializer.plainText().serialize(text); }
}
