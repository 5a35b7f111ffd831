// Stand-in for Bukkit's Player: given permissions.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender{
	private final String[] permissions;

	public Player(String... permissions){
		this.permissions = permissions;
	}

	/**
	 * Only listed names count, while Bukkit also honours op status and permission defaults.
	 */
	public boolean hasPermission(String permission){
		return Arrays.asList(permissions).contains(permission);
	}
}
