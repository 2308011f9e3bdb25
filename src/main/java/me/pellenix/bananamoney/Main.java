/*
 * Handles the money, bal and pay commands from players, reading and changing balances through an
 * Economy object keyed by each player's UUID string. onEnable prepares the config file before any
 * command runs. onCommand branches first on the command label and then on the argument count. The
 * money/bal branch shows balances or help for one or no arguments, and for two or three arguments
 * lets holders of moneysystem.admin change the sender's own or a named online player's balance.
 * Pay moves an amount from the sender to an online target after a balance check.
 */
package me.pellenix.bananamoney;

import me.pellenix.myapi.Economy;
import me.pellenix.myapi.Java;
import me.pellenix.myapi.Players;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * copyDefaults plus saveConfig writes the bundled default values into the config file, and
	 * reloadConfig reads that file back so later getConfig calls see it.
	 */
	public void onEnable() {
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}
	
	
	public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args) {
		// Commands from the console or other non-player senders are ignored, and returning true
		// keeps Bukkit from printing the usage text.
		if(!(sender instanceof Player)) return true;
		Player p = (Player)sender;
		Economy eco = new Economy();
		// The label is compared case-insensitively, so money and bal share this branch.
		if(cmd.equalsIgnoreCase("money") || cmd.equalsIgnoreCase("bal")) {
			if(args.length == 0) {
				p.sendMessage("§aYou have §2"+eco.getMoney((p.getUniqueId()).toString())+"$");
			}else if(args.length == 1){
				if(args[0].equalsIgnoreCase("help")) {
					if(p.hasPermission("moneysystem.admin")) { 
					p.sendMessage("§9/money §cSee your money.");
					p.sendMessage("§9/money [Name] §cSee [Name] money.");
					p.sendMessage("§9/money set <Name> [Amount] §cSet an amount.");
					p.sendMessage("§9/money add <Name> [Amount] §cAdd an amount.");
					p.sendMessage("§9/money remove <Name> [Amount] §cRemove an amount.");
					}else {
						p.sendMessage("§9/money §cSee your money.");
					}
				}else if(Players.isOnline(args[0])) {
					int mp = eco.getMoney(this.getServer().getPlayer(args[0]).getUniqueId().toString());
					p.sendMessage("§a" + args[0] + " has §2" + mp+"$");
				}else {
					p.sendMessage("§c/money help");
				}
			}
			else if(args.length == 2) {
				// The two-argument forms act on the sender's own balance, so /money add 50 adds 50
				// to the sender's account.
				if(!p.hasPermission("moneysystem.admin")) { p.sendMessage("§cYou don't have permissions"); return true; }
				if(args[0].equalsIgnoreCase("remove")) {
					if(Java.isNumber(args[1])) {
						int i =eco.removeMoney(p.getUniqueId().toString(), Integer.parseInt(args[1]));
						p.sendMessage("§aYou have " + i + "$ now.");
					}else {
						p.sendMessage(args[1] + " is not an Integer.");
					}
				}else if(args[0].equalsIgnoreCase("add")) {
					if(Java.isNumber(args[1])) {
						int i =eco.addMoney(p.getUniqueId().toString(), Integer.parseInt(args[1]));
						p.sendMessage("§aYou have " + i + "$ now.");
					}else {
						p.sendMessage(args[1] + " is not an Integer.");
					}
				}else if(args[0].equalsIgnoreCase("set")) {
					if(Java.isNumber(args[1])) {
					eco.setMoney(p.getUniqueId().toString(), Integer.parseInt(args[1]));
					p.sendMessage("§aYou have " + args[1] + "$ now.");
					}else {
						p.sendMessage(args[1] + " is not an Integer.");
					}
				}else {
					p.sendMessage("§c/money help");
				}
			}else if(args.length == 3) {
				if(!p.hasPermission("moneysystem.admin")) { p.sendMessage("§cYou don't have permissions"); return true; }
				// These three checks are separate ifs, but at most one can match because args[0]
				// is a single word. If the named player is offline or the word is not remove, add
				// or set, no message is sent.
				if(args[0].equalsIgnoreCase("remove") && Players.isOnline(args[1])) {
					if(Java.isNumber(args[2])) {
					Player t = this.getServer().getPlayer(args[1]);
					eco.removeMoney(t.getUniqueId().toString(), Integer.parseInt(args[2]));
					p.sendMessage("§aYou removed the money.");
					t.sendMessage("§a"+args[2]+" were removed from your money.");
					}else {
						p.sendMessage(args[2] + " is not an Integer.");
					}
				}
				if(args[0].equalsIgnoreCase("add") && Players.isOnline(args[1])) {
					if(Java.isNumber(args[2])) {
					Player t = this.getServer().getPlayer(args[1]);
					eco.addMoney(t.getUniqueId().toString(), Integer.parseInt(args[2]));
					p.sendMessage("§aYou added the money.");
					t.sendMessage("§a"+args[2]+" were added to your money.");
					}else {
						p.sendMessage(args[2] + " is not an Integer.");
					}
				}
				if(args[0].equalsIgnoreCase("set") && Players.isOnline(args[1])) {
					if(Java.isNumber(args[2])) {
					Player t = this.getServer().getPlayer(args[1]);
					eco.setMoney(t.getUniqueId().toString(), Integer.parseInt(args[2]));
					p.sendMessage("§aYou set the money.");
					t.sendMessage("§a"+args[2]+" were set to your money.");
					}else {
						p.sendMessage(args[2] + " is not an Integer.");
					}
				}
			}
		}
		if(cmd.equalsIgnoreCase("pay")) {
			if(args.length == 2) {
			// getOfflinePlayer resolves a name even for players who are not connected, so isOnline
			// makes the decision, and getPlayer then returns the online target.
			if(this.getServer().getOfflinePlayer(args[0]).isOnline()) {
				Player target = this.getServer().getPlayer(args[0]);
			if(Java.isNumber(args[1])) {
				// Math.abs turns a negative amount positive, so /pay Name -20 pays 20. Only
				// Integer.MIN_VALUE stays negative under abs, which is why the next check can
				// still be reached.
				int Money = Math.abs(Integer.parseInt(args[1]));
				if(Money < 0) {
					p.sendMessage("§c" + args[1] + " is not a number.");
				}else if(eco.getMoney(p.getUniqueId().toString()) >= Money) {
					eco.removeMoney(p.getUniqueId().toString(), Money);
					eco.addMoney(target.getUniqueId().toString(), Money);
					target.sendMessage("§aYou got §3" + args[1] + "$ §afrom §3" + p.getName());
					p.sendMessage("§aYou pay §3" + args[1] + "$ §ato §3" + target.getName());
				}else {
				p.sendMessage("§cYou don't have enough money.");
				}
			}else {
				p.sendMessage("§c" + args[1] + " is not a number.");
			}
			}else {
				p.sendMessage("§cThe player isn't online.");
			}
			}else {
				p.sendMessage("§c/pay [Player] [Money]");
			}
		}
		// Every path returns true, so Bukkit never shows the usage message for these commands.
		return true;
	}
}
