/*
 * BungeeCord plugin entry point that, when enabled, stores itself in a static field and registers
 * the team chat listener with the proxy's plugin manager.
 */
package de.Weltanex.sytem;

import listener.TeamChat;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
	
	/**
	 * Null until onEnable runs; getinstance returns whatever is stored here.
	 */
	public static Main Instance;
	
	public void onEnable() {
		// Assigned before registering, so getinstance returns this plugin from then on.
		Instance = this;
		Register();
	}
	
	public void Register()
	{
		BungeeCord.getInstance().getPluginManager().registerListener(this, new TeamChat());
	}

	public void onDisable() {}

	public static Main getinstance()
	{
		return Instance;
	}
	}
