/*
 * Builds a dynamic proxy of a callback interface and queues every interface call on it with its
 * name and arguments. Tests then take the calls in order with next, waiting up to 15 seconds for
 * each, so callbacks made on worker threads can be checked on the test thread.
 */
package es.norvato;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Records the calls an interactor makes on its callback, from whatever thread it makes them.
 */
public final class Calls<T> {

    public static final class Call {
        public final String name;
        public final Object[] args;

        Call(String name, Object[] args) {
            this.name = name;
            // The proxy receives null arguments for a method that has none; an empty array keeps
            // arg and toString working.
            this.args = args == null ? new Object[0] : args;
        }

        @SuppressWarnings("unchecked")
        public <A> A arg(int index) {
            return (A) args[index];
        }

        @Override
        public String toString() {
            return name + Arrays.toString(args);
        }
    }

    private final BlockingQueue<Call> calls = new LinkedBlockingQueue<>();
    public final T callback;

    private Calls(Class<T> type) {
        callback = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods are answered here and not recorded: equals compares by identity,
                // hashCode is 0 and toString is "callback".
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "callback";
            }
            calls.add(new Call(method.getName(), args));
            return null;
        }));
    }

    public static <T> Calls<T> of(Class<T> type) {
        return new Calls<>(type);
    }

    /**
     * The next call, which must be the one named.
     */
    public Call next(String expected) throws InterruptedException {
        Call call = calls.poll(15, TimeUnit.SECONDS);
        if (call == null || !call.name.equals(expected)) {
            throw new AssertionError("Expected " + expected + " but got " + call);
        }
        return call;
    }
}
