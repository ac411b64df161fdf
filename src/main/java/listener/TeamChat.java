/*
 * Intercepts proxy chat: a message from a holder of teamchat.team starting with the word team is
 * rebuilt with a prefix and sent to every online holder of that permission.
 */
package listener;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class TeamChat implements Listener {
	
	@EventHandler
	public void onTeamChat(ChatEvent e) {
		ProxiedPlayer pp = (ProxiedPlayer) e.getSender();
		if(pp.hasPermission("teamchat.team")){
			String[] arg = e.getMessage().split(" ");
			// For "Team hi all", arg is [Team, hi, all]; the case-insensitive check matches.
			if(arg[0].equalsIgnoreCase("team")){
				String msg = "§5[§9Team§4Chat] §1"+pp.getName()+"§5von §4"+pp.getServer().getInfo().getName()+"§3Server"+"§7>> §b";
				// Append every word after the "team" keyword
				for(int i =1;i<arg.length;i++){
					msg += "§3"+arg[i]+" ";
				}
				for (ProxiedPlayer all : ProxyServer.getInstance().getPlayers()){
					if(all.hasPermission("teamchat.team")){
						all.sendMessage(new TextComponent(msg));
					}
				}
				// Cancelling keeps the message from going on as ordinary chat.
				e.setCancelled(true);
			}
		}
	}

}
