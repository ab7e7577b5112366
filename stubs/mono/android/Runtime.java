// Stand-in for the Xamarin.Android runtime (Mono with the app's managed assemblies), which can't be
// had here. register binds each native of a peer's table through JNI (monodroid.c) to the managed
// side that Runtime.setManaged gave the peer's managed type; where none is given, a call runs the
// Java base method that the peer's override replaced.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Runtime {
   static final Map<String, ManagedType> managed = new ConcurrentHashMap<>();
   static final Map<Object, String> activated = Collections.synchronizedMap(new WeakHashMap<>());

   static {
      System.loadLibrary("monodroid");
   }

   /** Sets the managed side of a type, by its assembly-qualified name. */
   public static void setManaged(String type, ManagedType side) {
      managed.put(type, side);
   }

   /** Binds each native that the table names (name:signature:handler[:invoker], one a line). */
   public static void register(String type, Class<?> peer, String methods) {
      for (String line : methods.split("\n")) {
         if (line.isEmpty()) {
            continue;
         }
         String[] entry = line.split(":", 4);
         Method method = null;
         for (Method m : peer.getDeclaredMethods()) {
            if (Modifier.isNative(m.getModifiers()) && m.getName().equals(entry[0])
                  && MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString().equals(entry[1])) {
               method = m;
            }
         }
         if (method == null) {
            throw new NoSuchMethodError(peer.getName() + "." + entry[0] + entry[1]);
         }
         StringBuilder kinds = new StringBuilder();
         for (Class<?> p : method.getParameterTypes()) {
            kinds.append(kind(p));
         }
         bind(peer, entry[0], entry[1], kinds.append(kind(method.getReturnType())).toString(), new Binding(type, entry[2], method));
      }
   }

   /** 'L' an object, 'I' an int, 'V' nothing: the kinds of value that the tables pass. */
   private static char kind(Class<?> type) {
      if (!type.isPrimitive()) {
         return 'L';
      }
      if (type != int.class && type != void.class) {
         throw new UnsupportedOperationException("The runtime stand-in passes no " + type);
      }
      return type == int.class ? 'I' : 'V';
   }

   private static native void bind(Class<?> peer, String name, String signature, String kinds, Binding binding);

   /** One bound native: monodroid.c hands each call of it to invoke. */
   static final class Binding {
      final String type;
      final String handler;
      final Method method;

      Binding(String type, String handler, Method method) {
         this.type = type;
         this.handler = handler;
         this.method = method;
      }

      /** A static native goes to the type that registered it, an instance's to the type it activated. */
      Object invoke(Object self, Object[] args) throws Throwable {
         boolean isStatic = Modifier.isStatic(method.getModifiers());
         ManagedType side = managed.get(isStatic ? type : activated.getOrDefault(self, type));
         ManagedType.Base base = () -> isStatic ? null : base(self, args);
         return side == null ? base.call() : side.invoke(self, handler, args, base);
      }

      /** Runs the override's (n_X's X's) nearest base method, not virtually; null where there is none. */
      private Object base(Object self, Object[] args) throws Throwable {
         Class<?> peer = method.getDeclaringClass();
         for (Class<?> c = peer.getSuperclass(); c != null; c = c.getSuperclass()) {
            try {
               Method m = c.getDeclaredMethod(method.getName().substring(2), method.getParameterTypes());
               if (Modifier.isAbstract(m.getModifiers())) {
                  return null;
               }
               return MethodHandles.privateLookupIn(peer, MethodHandles.lookup()).unreflectSpecial(m, peer).bindTo(self).invokeWithArguments(args);
            } catch (NoSuchMethodException e) {
               // not declared at this level: look further up
            }
         }
         return null;
      }
   }
}
