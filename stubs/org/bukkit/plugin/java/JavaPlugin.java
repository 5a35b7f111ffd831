// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin{
	private PluginDescriptionFile description;
	private Server server;
	private FileConfiguration config;

	public final void init(PluginDescriptionFile description, Server server, Path dataFolder) throws IOException{
		this.description = description;
		this.server = server;
		config = new FileConfiguration(dataFolder.resolve("config.yml"));
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public PluginDescriptionFile getDescription(){
		return description;
	}

	public Server getServer(){
		return server;
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		try{
			config.save();
		}catch (IOException e){
			// A failed save throws here, unlike Bukkit, which logs the error and carries on.
			throw new RuntimeException(e);
		}
	}
}
