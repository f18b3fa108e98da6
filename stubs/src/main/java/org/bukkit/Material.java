// Stand-in for Paper's Material.
package org.bukkit;

public enum Material {
    BARRIER, EMERALD_BLOCK, GRAY_DYE, GRAY_STAINED_GLASS_PANE
}
