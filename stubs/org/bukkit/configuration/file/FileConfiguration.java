// Stand-in for Bukkit's FileConfiguration: config.yml over the jar's own, with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	private final Path file;
	private final Map<String, Object> defaults;
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public FileConfiguration(Path file) throws IOException{
		this.file = file;
		defaults = new Yaml().load(FileConfiguration.class.getResourceAsStream("/config.yml"));
		if (Files.exists(file)) values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file)));
	}

	// Stands in for the options object too
	public FileConfiguration options(){
		return this;
	}

	public void copyDefaults(boolean copy){
		if (copy) defaults.forEach(values::putIfAbsent);
	}

	/**
	 * A key the file lacks gives null unless copyDefaults ran, unlike Bukkit, which falls back to
	 * the jar's default.
	 */
	public String getString(String key){
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}

	public void save() throws IOException{
		Files.createDirectories(file.getParent());
		Files.writeString(file, new Yaml().dumpAsMap(values));
	}
}
