/*
 * Keeps one LogProxy per mod, building it on first request and returning that same instance on
 * every later call.
 */
package dorrorel.src.api.common.registry.helpers;

import java.util.HashMap;

import dorrorel.src.api.common.utils.LogProxy;

public class SpmodModRegistry
{
	static HashMap<SpmodMod, LogProxy> proxies = new HashMap<SpmodMod, LogProxy>();
	
	public static LogProxy getDefaultProxy(SpmodMod mod)
	{
		if(!proxies.containsKey(mod))
		{
			proxies.put(mod, new LogProxy(mod));
		}
		return proxies.get(mod);
	}
}
