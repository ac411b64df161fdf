/*
 * Checks that a chat line starting with TEAM from a player holding the team permission is
 * cancelled and sent, reformatted, only to that permission holder, while other lines pass through.
 * A deep-stubbed proxy with a real PluginManager is installed as the global instance before the
 * plugin is enabled, so events fired here reach whatever the plugin registers.
 */
package listener;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import de.Weltanex.sytem.Main;
import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.PluginManager;
import org.junit.Test;

public class TeamChatTest {

	@Test
	public void teamChatReachesTeamOnly() {
		BungeeCord proxy = mock(BungeeCord.class, RETURNS_DEEP_STUBS);
		// Installed before onEnable so any static proxy lookup during enabling returns this mock.
		BungeeCord.setInstance(proxy);
		// A real manager, so callEvent dispatches to registered listeners and returns the same
		// event.
		PluginManager manager = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(manager);
		ProxiedPlayer member = mock(ProxiedPlayer.class, RETURNS_DEEP_STUBS), other = mock(ProxiedPlayer.class, RETURNS_DEEP_STUBS);
		when(member.hasPermission("teamchat.team")).thenReturn(true);
		when(member.getName()).thenReturn("Max");
		when(member.getServer().getInfo().getName()).thenReturn("Lobby");
		when(proxy.getPlayers()).thenReturn(java.util.Arrays.asList(member, other));

		// CALLS_REAL_METHODS runs the real onEnable without a plugin loader constructing Main.
		Main main = mock(Main.class, CALLS_REAL_METHODS);
		main.onEnable();
		assertSame(main, Main.getinstance());

		assertTrue(manager.callEvent(new ChatEvent(member, null, "TEAM Hallo Welt")).isCancelled());
		verify(member).sendMessage(new TextComponent("§5[§9Team§4Chat] §1Max§5von §4Lobby§3Server§7>> §b§3Hallo §3Welt "));
		verify(other, never()).sendMessage(any(TextComponent.class));
		// Neither a lowercase prefix from a player without permission nor a line merely containing
		// team is cancelled.
		assertFalse(manager.callEvent(new ChatEvent(other, null, "team hi")).isCancelled());
		assertFalse(manager.callEvent(new ChatEvent(member, null, "hallo team")).isCancelled());
	}
}
