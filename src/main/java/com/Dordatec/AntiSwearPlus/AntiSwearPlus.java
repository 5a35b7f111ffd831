/*
 * Masks chat words on a Bukkit server: onEnable writes config defaults, loads the Swear1 to
 * Swear30 entries into the shared Word list through initWords, and only then registers itself as a
 * chat listener, so the list is filled before any message is checked. Each chat event rewrites the
 * message word by word against that list, and the command prints a fixed banner.
 */
package com.Dordatec.AntiSwearPlus;

import com.Dordatec.enums.Word;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiSwearPlus extends JavaPlugin implements Listener{
	public static Logger logger = Logger.getLogger("Minecraft");
	public static AntiSwearPlus plugin;
	
	public void onEnable(){
		// Copies default values for keys missing from the config, and saveConfig writes them to
		// disk.
		getConfig().options().copyDefaults(true);
	    saveConfig();
	    
	    //Version log
	    PluginDescriptionFile pdfFile = this.getDescription();
	    logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " has been enabled!");
	    
	    //Initialize config words
	    this.initWords();
	    
	    //Initialize event listener
	    getServer().getPluginManager().registerEvents(this, this);
	}
	
	//AsyncPlayerChatEvent
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event){
		// Rebuilds the message from space-split tokens; any token containing a listed term,
		// ignoring case, becomes asterisks of the same length, so "hello Badword" with term "bad"
		// gives "hello *******".
		String newMessage = "";
		for (String currentWord : event.getMessage().split(" ")){
			for (Word word : Word.getAllWords()){
				if (currentWord.toLowerCase().contains(word.getSwearWord().toLowerCase())){
					currentWord = this.repeat("*", currentWord.length());
				}
			}
			// No separator is added while the result is still empty, so the leading empty token
			// from " hi" is dropped, giving "hi"; later empty tokens keep double spaces.
			newMessage += (newMessage.isEmpty() ? "" : " ") + currentWord;
		}
		event.setMessage(newMessage);
	}
	
	//token x amount
	public String repeat(String token, int amount){
		String string = "";
		for(int i = 0; i < amount; i++){
			string += token;
		}
		return string;
	}
	
	//Turn the words stated in the config into Word.java objects
	public void initWords(){
		// Emptying the shared list first means calling this again replaces the words rather than
		// appending a second copy of each.
		Word.getAllWords().clear();
		// Each constructor registers itself in Word's list, so the result of new is not kept.
		new Word(this.getConfig().getString("Swear1"));
		new Word(this.getConfig().getString("Swear2"));
		new Word(this.getConfig().getString("Swear3"));
		new Word(this.getConfig().getString("Swear4"));
		new Word(this.getConfig().getString("Swear5"));
		new Word(this.getConfig().getString("Swear6"));
		new Word(this.getConfig().getString("Swear7"));
		new Word(this.getConfig().getString("Swear8"));
		new Word(this.getConfig().getString("Swear9"));
		new Word(this.getConfig().getString("Swear10"));
		new Word(this.getConfig().getString("Swear11"));
		new Word(this.getConfig().getString("Swear12"));
		new Word(this.getConfig().getString("Swear13"));
		new Word(this.getConfig().getString("Swear14"));
		new Word(this.getConfig().getString("Swear15"));
		new Word(this.getConfig().getString("Swear16"));
		new Word(this.getConfig().getString("Swear17"));
		new Word(this.getConfig().getString("Swear18"));
		new Word(this.getConfig().getString("Swear19"));
		new Word(this.getConfig().getString("Swear20"));
		new Word(this.getConfig().getString("Swear21"));
		new Word(this.getConfig().getString("Swear22"));
		new Word(this.getConfig().getString("Swear23"));
		new Word(this.getConfig().getString("Swear24"));
		new Word(this.getConfig().getString("Swear25"));
		new Word(this.getConfig().getString("Swear26"));
		new Word(this.getConfig().getString("Swear27"));
		new Word(this.getConfig().getString("Swear28"));
		new Word(this.getConfig().getString("Swear29"));
		new Word(this.getConfig().getString("Swear30"));
	}
	
	//Command list
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Any of the four names, matched ignoring case, shows the same banner.
		if (cmd.getName().equalsIgnoreCase("AntiSwearPlus") || cmd.getName().equalsIgnoreCase("AntiSwear") || cmd.getName().equalsIgnoreCase("Asp") || cmd.getName().equalsIgnoreCase("SwearPlus")){
			if (sender.hasPermission("AntiSwearPlus.AntiSwearPlus"))sender.sendMessage(ChatColor.DARK_PURPLE + "==============================================");
			sender.sendMessage(ChatColor.BLUE + "Plugin by:" + ChatColor.GOLD + " PluginAuthor");
			sender.sendMessage(ChatColor.BLACK + "Version " + ChatColor.GOLD +  "Release 1.0");
			sender.sendMessage(ChatColor.RED + "Add words to block in the config");
			sender.sendMessage(ChatColor.AQUA + "This is the only command in this plugin!");
			sender.sendMessage(ChatColor.DARK_PURPLE + "==============================================");
		}
		// Returning true for every command keeps Bukkit from printing a usage message.
		return true;
	}
}
