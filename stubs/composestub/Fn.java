// Stand-in helper for Jetpack Compose: calls a lambda of any of the project's function shapes with N arguments.
package composestub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class Fn {
    private Fn() {
    }

    /** Calls fn with the given arguments: kotlin FunctionN first, then the single interface method with that many parameters. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Object fn, Object... args) {
        if (fn == null) {
            throw new NullPointerException("lambda is null");
        }
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) fn).invoke();
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
                break;
        }
        Method method = find(fn.getClass(), args.length);
        if (method == null) {
            throw new IllegalArgumentException(fn.getClass().getName() + " takes no " + args.length + " arguments");
        }
        try {
            method.setAccessible(true);
            return method.invoke(fn, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // The abstract interface method with n parameters that the class implements ("invoke" preferred).
    private static Method find(Class<?> type, int n) {
        Method found = null;
        for (Method m : type.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != n || m.isBridge()) continue;
            if (m.getDeclaringClass() == Object.class) continue;
            boolean fromInterface = false;
            for (Class<?> i : allInterfaces(type)) {
                for (Method im : i.getMethods()) {
                    if (im.getName().equals(m.getName()) && im.getParameterCount() == n) fromInterface = true;
                }
            }
            if (!fromInterface) continue;
            if (m.getName().equals("invoke")) return m;
            if (found == null) found = m;
        }
        return found;
    }

    private static java.util.Set<Class<?>> allInterfaces(Class<?> type) {
        java.util.LinkedHashSet<Class<?>> out = new java.util.LinkedHashSet<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) collect(i, out);
        }
        return out;
    }

    private static void collect(Class<?> i, java.util.Set<Class<?>> out) {
        if (out.add(i)) {
            for (Class<?> s : i.getInterfaces()) collect(s, out);
        }
    }

    /** A public static field of an app class, read when it is needed (constants R8 propagated into library code). */
    public static Object appField(String className, String field) {
        try {
            return Class.forName(className, true, Fn.class.getClassLoader()).getField(field).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("missing " + className + "." + field, e);
        }
    }
}
