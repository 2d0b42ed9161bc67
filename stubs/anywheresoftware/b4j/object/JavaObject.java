package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

/** Replacement for B4A's JavaObject: calls Java members by reflection and turns interfaces into events. */
public class JavaObject extends AbsObjectWrapper<Object> {
    private boolean isStatic;

    private static Class<?> classFor(String name) throws ClassNotFoundException {
        ClassLoader loader = JavaObject.class.getClassLoader();
        while (true) {
            try {
                return Class.forName(name, true, loader);
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0)
                    throw e;
                name = name.substring(0, dot) + "$" + name.substring(dot + 1);
            }
        }
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        isStatic = true;
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> cls = classFor(className);
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : cls.getConstructors())
            if (matches(c, a)) {
                setObject(c.newInstance(a));
                return this;
            }
        throw new NoSuchMethodException(className + " constructor");
    }

    /** The context of the BA: the activity, service or application. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    private static boolean matches(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (args[i] == null) {
                if (t.isPrimitive())
                    return false;
                continue;
            }
            if (t.isPrimitive())
                t = java.lang.invoke.MethodType.methodType(t).wrap().returnType();
            if (!t.isInstance(args[i]))
                return false;
        }
        return true;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : cls.getMethods())
            if (m.getName().equals(name) && matches(m, a) && (!isStatic || Modifier.isStatic(m.getModifiers()))) {
                try {
                    return m.invoke(isStatic ? null : target, a);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        return cls.getField(name).get(isStatic ? null : target);
    }

    /** An object of the interface whose calls raise <eventName>_event(method name, arguments). */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn) throws Exception {
        return proxy(ba, interfaceName, eventName, defaultReturn, false);
    }

    /** As CreateEvent, with the event raised on the main thread after the call returns. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturn) throws Exception {
        return proxy(ba, interfaceName, eventName, defaultReturn, true);
    }

    private Object proxy(BA ba, String interfaceName, String eventName, Object defaultReturn, boolean fromUI)
            throws ClassNotFoundException {
        Class<?> cls = classFor(interfaceName);
        Object sender = getObjectOrNull();
        String event = eventName + "_event";
        return Proxy.newProxyInstance(JavaObject.class.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return interfaceName + " event";
                }
            }
            Object[] params = {method.getName(), args};
            if (fromUI) {
                BA.post(() -> ba.raiseEvent(sender, event, params));
                return defaultReturn;
            }
            Object r = ba.raiseEvent(sender, event, params);
            return r != null ? r : defaultReturn;
        });
    }
}
