// Stand-in for a Bukkit server and its plugin manager: enables plugin.yml's plugin, takes chat and commands.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final Map<String, ?> commands;
	private final JavaPlugin plugin;

	public Server(Path plugins) throws Exception{
		Map<String, Object> yaml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, ?>) yaml.get("commands");
		plugin = (JavaPlugin) Class.forName(yaml.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(new PluginDescriptionFile(yaml), this, plugins.resolve(yaml.get("name").toString()));
		plugin.onEnable();
	}

	/**
	 * Gives the server itself, not a separate PluginManager as in Bukkit.
	 */
	public Server getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public String chat(String message) throws ReflectiveOperationException{
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(message);
		for (Listener listener : listeners){
			for (Method method : listener.getClass().getMethods()){
				// Each annotated method gets the event whatever its parameter type, unlike Bukkit,
				// which passes only matching events.
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			}
		}
		return event.getMessage();
	}

	public void dispatchCommand(CommandSender sender, String line){
		String[] words = line.split(" ");
		for (String name : commands.keySet()){
			if (name.equalsIgnoreCase(words[0])){
				// The result of onCommand is ignored, unlike Bukkit, which shows the usage when it
				// is false.
				plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	// One player on standard input, the arguments its permissions
	public static void main(String[] args) throws Exception{
		Server server = new Server(Path.of("plugins"));
		Player player = new Player(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()){
			String line = in.nextLine();
			if (line.startsWith("/")) server.dispatchCommand(player, line.substring(1));
			else System.out.println("<Player> " + server.chat(line));
		}
	}
}
