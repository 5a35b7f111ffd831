// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml's name and version.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile{
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(Map<String, Object> yaml){
		this.yaml = yaml;
	}

	public String getName(){
		return yaml.get("name").toString();
	}

	public String getVersion(){
		return yaml.get("version").toString();
	}
}
