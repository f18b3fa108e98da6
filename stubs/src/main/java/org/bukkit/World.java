// Stand-in for Paper's World.
package org.bukkit;

public record World(String getName) {
}
