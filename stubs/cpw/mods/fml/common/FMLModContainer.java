// Stand-in for the host (FML 1.7.10): an @Mod's container, which hands each state event posted on
// its own Guava bus to the mod object's @Mod.EventHandler method for that event type.
package cpw.mods.fml.common;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.io.File;
import java.lang.reflect.Method;

public class FMLModContainer implements ModContainer {
    private final Object mod;
    private final String modId;
    private final String name;
    private final File source;
    private final EventBus eventBus;

    public FMLModContainer(Object mod, String modId, String name, File source) {
        this.mod = mod;
        this.modId = modId;
        this.name = name;
        this.source = source;
        eventBus = new EventBus(modId);
        eventBus.register(this);
    }

    @Subscribe
    public void handleModStateEvent(Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** What the loader calls to send one loading stage to this mod. */
    public void post(Object event) {
        eventBus.post(event);
    }

    @Override
    public String getModId() {
        return modId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public File getSource() {
        return source;
    }
}
