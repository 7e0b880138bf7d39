/*
 * Builds a plugin handle from a context and config, and lets reflective lookup, access and
 * invocation exceptions reach the caller.
 */
package unnamed;

import android.content.ContextWrapper;

import java.lang.reflect.InvocationTargetException;

public interface PluginLoader {

    PluginHandle loadPlugin(ContextWrapper context, PluginConfig config) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
