// Stand-in for FML's EventBus: calls the @SubscribeEvent methods that take the event, highest priority first.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	List<Object> targets = new ArrayList<Object>();
	
	public void register(Object target)
	{
		targets.add(target);
	}
	
	/**
	 * Returns nothing here, unlike FML's post, which returns whether the event was cancelled.
	 */
	public void post(Event event)
	{
		for(EventPriority priority : EventPriority.values())
		{
			for(Object target : targets)
			{
				for(Method method : target.getClass().getMethods())
				{
					SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
					if(subscribe != null && subscribe.priority() == priority && method.getParameterTypes()[0].isInstance(event))
					{
						try
						{
							method.invoke(target, event);
						}
						catch(Exception e)
						{
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	}
}
