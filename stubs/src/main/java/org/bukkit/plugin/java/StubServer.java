// Stand-in for the Minecraft server.
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server {
	private final Map<String, Player> players = new HashMap<>();
	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer();
		for(String arg : args) {
			String name = arg.replace("+", "");
			server.players.put(name, player(name, arg.startsWith("+"), true));
		}
		Map<String, String> yml = new Yaml().load(StubServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.get("main")).newInstance();
		Bukkit.setServer(server);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			// A rejected command prints just "/label" here, whereas Bukkit sends the plugin.yml
			// usage text instead.
			if(!plugin.onCommand(server.getPlayer(words[0]), new Command() {}, words[1], Arrays.copyOfRange(words, 2, words.length))) System.out.println("/" + words[1]);
		}
	}
	private static Player player(String name, boolean op, boolean online) {
		return new Player() {
			public void sendMessage(String message) {
				System.out.println("[" + name + "] " + message);
			}
			// Any permission is granted exactly when the player is op, unlike Bukkit, which checks
			// each permission's own default.
			public boolean hasPermission(String permission) {
				return op;
			}
			public String getName() {
				return name;
			}
			public boolean isOnline() {
				return online;
			}
			public UUID getUniqueId() {
				return UUID.nameUUIDFromBytes(name.getBytes());
			}
		};
	}
	public Player getPlayer(String name) {
		return players.get(name);
	}
	public OfflinePlayer getOfflinePlayer(String name) {
		return players.getOrDefault(name, player(name, false, false));
	}
}
