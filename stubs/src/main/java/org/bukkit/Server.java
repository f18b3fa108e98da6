// Stand-in for a Paper server and its plugin manager, played by typed lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.net.*;
import java.nio.file.Path;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;
import org.yaml.snakeyaml.Yaml;

public class Server {

    final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Map<String, ?>> permissions;
    private final Map<String, Player> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final StringBuilder out = new StringBuilder();

    /**
     * Each instance knows no players at start, so after a restart every join is a first join,
     * unlike Paper, which keeps player data.
     */
    public Server(Path plugins, ClassLoader loader, String... worldNames) throws Exception {
        Bukkit.server = this;
        for (String name : worldNames) {
            worlds.put(name, new World(name));
        }
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        permissions = (Map<String, Map<String, ?>>) description.get("permissions");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, commands, plugins.resolve((String) description.get("name")));
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }
    /**
     * The plugin argument is ignored, unlike Paper, which ties each listener to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void print(String line) { out.append(line).append('\n'); }

    private <T> T callEvent(T event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Every matching handler runs in list and reflection order, with no event
                // priorities or ignoreCancelled, unlike Paper.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        return event;
    }

    /** Plays one typed line and returns what it printed. */
    public String run(String line) throws ReflectiveOperationException {
        out.setLength(0);
        String[] words = line.split(" ");
        Player player = players.get(words[0]);
        if (words[0].equals("join")) {
            Player before = players.get(words[1]);
            Location location = before != null ? before.getLocation()
                    : new Location(worlds.values().iterator().next(), 0, 64, 0, 0, 0);
            player = new Player(words[1], line.endsWith(" op"), before != null, permissions);
            players.put(words[1], player);
            player.teleport(callEvent(new PlayerSpawnLocationEvent(player, location)).getSpawnLocation());
        } else if (words[1].startsWith("/")) {
            Command command = commands.get(words[1].substring(1));
            if (command == null) {
                print(words[0] + ": Unknown command");
            } else {
                command.getExecutor().onCommand(words[0].equals("console") ? new CommandSender("console") : player,
                        command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            }
        } else if (words[1].equals("click")) {
            if (player.openInventory != null
                    && !callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2]))).isCancelled()) {
                print(words[0] + " takes the item in slot " + words[2]);
            }
        } else {
            player.teleport(new Location(worlds.get(words[2]), Double.parseDouble(words[3]),
                    Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0));
        }
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        URL jar = Path.of(args[0]).toUri().toURL();
        Server server = new Server(Path.of("plugins"), new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()),
                Arrays.copyOfRange(args, 1, args.length));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.print(server.run(in.nextLine()));
        }
    }
}
