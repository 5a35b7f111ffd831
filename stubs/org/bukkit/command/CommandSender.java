// Stand-in for Bukkit's CommandSender; by itself the console: messages to standard output, every permission.
package org.bukkit.command;

public interface CommandSender{
	default void sendMessage(String message){
		System.out.println(message);
	}

	default boolean hasPermission(String permission){
		return true;
	}
}
