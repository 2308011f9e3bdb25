/*
 * Stores integer balances under UUID keys in a properties file. The file is read once when the
 * object is constructed and fully rewritten by setMoney, which addMoney and removeMoney both use,
 * so each change reaches disk at once.
 */
package me.pellenix.myapi;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class Economy {
	
	private final File file = new File("plugins/MyAPI/money.properties");
	private final Properties money = new Properties();
	
	public Economy() {
		if(!file.exists()) return;
		try(FileReader in = new FileReader(file)) {
			money.load(in);
		}catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public int getMoney(String uuid) {
		// Keys that were never set read as 0, so a new player starts with nothing.
		return Integer.parseInt(money.getProperty(uuid, "0"));
	}
	
	public void setMoney(String uuid, int amount) {
		money.setProperty(uuid, String.valueOf(amount));
		// Creates the plugins/MyAPI folder before the first write.
		file.getParentFile().mkdirs();
		try(FileWriter out = new FileWriter(file)) {
			money.store(out, null);
		}catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public int addMoney(String uuid, int amount) {
		setMoney(uuid, getMoney(uuid) + amount);
		return getMoney(uuid);
	}
	
	public int removeMoney(String uuid, int amount) {
		return addMoney(uuid, -amount);
	}
}
