package com.calletia.calletia.gui;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * An InventoryHolder implementation used to identify and manage
 * the Spawn GUI and its contents.
 */
public class SpawnGuiHolder implements InventoryHolder {

    /**
     * Both slots must stay below 9, the row size used in build, so they fall in the menu row; the
     * listener compares raw slots against them.
     */
    public static final int SET_SPAWN_SLOT = 3;
    public static final int CLEAR_SPAWN_SLOT = 5;

    /**
     * Null until build runs, so getInventory returns null before then.
     */
    private Inventory inventory;

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Builds the GUI inventory and populates it with all required items.
     *
     * @param spawnIsSet True if a spawn point is currently set, false otherwise.
     * @return The fully constructed inventory.
     */
    public Inventory build(boolean spawnIsSet) {
        // One row of 9 slots; Bukkit inventory sizes must be multiples of 9. Passing this as
        // holder is what lets the listener identify the menu.
        this.inventory = Bukkit.createInventory(this, 9, Component.text("Spawn-Verwaltung", NamedTextColor.DARK_AQUA));

        // Fill background with gray glass panes to create a clean layout.
        ItemStack filler = createItem(Material.GRAY_STAINED_GLASS_PANE, Component.text(" "), List.of());
        // The filler goes in first so the two buttons set afterwards overwrite slots 3 and 5;
        // reversing the order would hide the buttons.
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            inventory.setItem(slot, filler);
        }

        // "Set Spawn" button.
        ItemStack setSpawnItem = createItem(
                Material.EMERALD_BLOCK,
                Component.text("Spawn setzen", NamedTextColor.GREEN).decoration(TextDecoration.ITALIC, false),
                List.of(
                        Component.text("Setzt den Spawn auf deine", NamedTextColor.GRAY).decoration(TextDecoration.ITALIC, false),
                        Component.text("aktuelle Position.", NamedTextColor.GRAY).decoration(TextDecoration.ITALIC, false)
                )
        );

        // "Clear Spawn" button - changes appearance based on spawn state.
        Material clearMaterial = spawnIsSet ? Material.BARRIER : Material.GRAY_DYE;
        // The clear button is always shown; only its material and lore reflect the state, and a
        // click with no spawn set is handled in the listener.
        ItemStack clearSpawnItem = createItem(
                clearMaterial,
                Component.text("Spawn löschen", NamedTextColor.RED).decoration(TextDecoration.ITALIC, false),
                List.of(
                        spawnIsSet
                                ? Component.text("Entfernt den aktuellen", NamedTextColor.GRAY).decoration(TextDecoration.ITALIC, false)
                                : Component.text("Es ist aktuell kein Spawn", NamedTextColor.GRAY).decoration(TextDecoration.ITALIC, false),
                        spawnIsSet
                                ? Component.text("Spawn-Punkt.", NamedTextColor.GRAY).decoration(TextDecoration.ITALIC, false)
                                : Component.text("gesetzt.", NamedTextColor.GRAY).decoration(TextDecoration.ITALIC, false)
                )
        );

        inventory.setItem(SET_SPAWN_SLOT, setSpawnItem);
        inventory.setItem(CLEAR_SPAWN_SLOT, clearSpawnItem);

        return inventory;
    }

    /**
     * Creates an ItemStack with the given material, display name, and lore.
     *
     * @param material The item material.
     * @param name     The display name as an Adventure Component.
     * @param lore     The lore lines as Adventure Components.
     * @return The constructed ItemStack.
     */
    private ItemStack createItem(Material material, Component name, List<Component> lore) {
        // Material must not be AIR, whose item has no meta, or meta would be null below. Callers
        // turn italics off because custom item text is shown italic by default.
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        meta.displayName(name);
        meta.lore(lore);
        // getItemMeta returns a copy, so changes only take effect once written back.
        item.setItemMeta(meta);
        return item;
    }
}
