// Stand-in for Bukkit's ChatColor: the colour codes the plugin uses.
package org.bukkit;

public class ChatColor{
	public static final String DARK_PURPLE = "\u00A75", BLUE = "\u00A79", GOLD = "\u00A76", BLACK = "\u00A70", RED = "\u00A7c", AQUA = "\u00A7b";
}
