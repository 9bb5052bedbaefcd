// Stand-in for the host: a Forge event bus; it calls each registered @SubscribeEvent method whose parameter accepts the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target) {
        for(Method m : target.getClass().getMethods()) {
            if(m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(new Object[]{target, m});
        }
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        for(Object[] listener : listeners) {
            Method m = (Method) listener[1];
            if(!m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.invoke(listener[0], event);
            } catch(InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch(IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
