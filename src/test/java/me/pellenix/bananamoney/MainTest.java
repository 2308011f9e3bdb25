/*
 * Runs the plugin end to end: each test feeds command lines through System.in to StubServer.main,
 * which loads the plugin named in plugin.yml, and compares the captured System.out text. Steve is
 * a plain player, and Alex, given with a leading plus, passes every permission check; both are
 * online. The balances file is deleted before each test, so balances start at zero but carry over
 * between run calls within one test.
 */
package me.pellenix.bananamoney;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.plugin.java.StubServer;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	
	@Before
	public void emptyBalances() {
		new File("plugins/MyAPI/money.properties").delete();
	}
	
	private String run(String lines) throws Exception {
		// Each input line is the sender's name, the command label, then the arguments.
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Returns once the input lines run out.
		StubServer.main(new String[] {"Steve", "+Alex"});
		return out.toString("UTF-8");
	}
	
	@Test
	public void ownMoney() throws Exception {
		assertEquals("[Alex] §aYou have §20$\n[Alex] §aYou have §20$\n", run("Alex money\nAlex bal"));
	}
	
	@Test
	public void help() throws Exception {
		// An op sees five help lines, while a plain player sees only the /money line.
		assertEquals(5, run("Alex money help").split("\n").length);
		assertEquals("[Steve] §9/money §cSee your money.\n", run("Steve money help"));
	}
	
	@Test
	public void otherMoney() throws Exception {
		// An unknown name gets the help hint rather than a zero balance.
		assertEquals("[Alex] §aYou have 7$ now.\n[Steve] §aAlex has §27$\n[Steve] §c/money help\n", run("Alex money set 7\nSteve money Alex\nSteve money Nobody"));
	}
	
	@Test
	public void changeOwnMoney() throws Exception {
		assertEquals("[Alex] §aYou have 50$ now.\n[Alex] §aYou have 55$ now.\n[Alex] §aYou have 35$ now.\n[Alex] x is not an Integer.\n[Steve] §cYou don't have permissions\n",
				run("Alex money set 50\nAlex money add 5\nAlex money remove 20\nAlex money add x\nSteve money set 5"));
		assertEquals("[Alex] §aYou have §235$\n", run("Alex bal"));
	}
	
	@Test
	public void changeOtherMoney() throws Exception {
		assertEquals("[Alex] §aYou set the money.\n[Steve] §a30 were set to your money.\n[Alex] §aYou added the money.\n[Steve] §a5 were added to your money.\n"
				+ "[Alex] §aYou removed the money.\n[Steve] §a10 were removed from your money.\n[Steve] §aYou have §225$\n",
				run("Alex money set Steve 30\nAlex money add Steve 5\nAlex money remove Steve 10\nSteve money"));
	}
	
	@Test
	public void pay() throws Exception {
		// Trace: Alex sets 10 and pays 4, leaving Alex 6 and Steve 4, so Steve's payment of 5
		// fails.
		assertEquals("[Alex] §aYou have 10$ now.\n[Steve] §aYou got §34$ §afrom §3Alex\n[Alex] §aYou pay §34$ §ato §3Steve\n[Steve] §cYou don't have enough money.\n"
				+ "[Alex] §cThe player isn't online.\n[Alex] §cx is not a number.\n[Alex] §c/pay [Player] [Money]\n[Alex] §aYou have §26$\n[Steve] §aYou have §24$\n",
				run("Alex money set 10\nAlex pay Steve 4\nSteve pay Alex 5\nAlex pay Nobody 1\nAlex pay Steve x\nAlex pay Steve\nAlex money\nSteve money"));
	}
}
