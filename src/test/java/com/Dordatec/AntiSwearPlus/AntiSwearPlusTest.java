/*
 * Checks chat filtering, config loading, the info command and word lookup through the stub server.
 * One shared server over target/plugins serves the chat and command tests, and the enable test
 * writes a config first and builds its own server over target/enable. Command replies are checked
 * through captured standard output.
 */
package com.Dordatec.AntiSwearPlus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.Dordatec.enums.Word;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class AntiSwearPlusTest{
	private static Server server;

	@BeforeClass
	public static void enable() throws Exception{
		server = new Server(Path.of("target/plugins"));
	}

	@Test
	public void enableKeepsSavedWordAndListens() throws Exception{
		Path config = Path.of("target/enable/AntiSwearPlus/config.yml");
		Files.createDirectories(config.getParent());
		Files.writeString(config, "Swear1: ownword\n");
		Server enabled = new Server(Path.of("target/enable"));
		// Swear1 must keep the saved word, and the defaults must be filled in after it, up to
		// Swear30.
		assertTrue(Files.readString(config).matches("(?s)Swear1: ownword\n.*Swear30: swear30\n"));
		assertEquals("hi *******", enabled.chat("hi ownword"));
	}

	@Test
	public void chatStarsWholeWordsAndKeepsInnerSpaces() throws Exception{
		// The outer spaces go, the inner double space stays, and the 8 characters of SWEAR2s!
		// become 8 stars.
		assertEquals("so ********  wait", server.chat("  so SWEAR2s!  wait  "));
	}

	@Test
	public void infoCommandAnswersDeclaredNamesOnly(){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		server.dispatchCommand(new Player("AntiSwearPlus.AntiSwearPlus"), "aSp");
		// The player holding the permission gets 6 lines and the one without it gets 5, while a
		// bare CommandSender holds every permission and so gets 6.
		assertEquals(6, out.toString().split("\n").length);
		out.reset();
		server.dispatchCommand(new Player(), "SWEARPLUS x");
		assertEquals(5, out.toString().split("\n").length);
		out.reset();
		server.dispatchCommand(new Player(), "nothing");
		assertEquals("Unknown command\n", out.toString());
		out.reset();
		server.dispatchCommand(new CommandSender(){}, "antiswear");
		assertEquals(6, out.toString().split("\n").length);
	}

	@Test
	public void getWordIgnoresCaseOrAnswersNull(){
		assertEquals("swear2", Word.getWord("SWear2").getSwearWord());
		assertNull(Word.getWord("fine"));
	}
}
