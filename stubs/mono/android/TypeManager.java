// Stand-in for the Xamarin.Android runtime's TypeManager: activates a new peer's managed type.
package mono.android;

public final class TypeManager {
   public static void Activate(String type, String signature, Object peer, Object[] args) {
      Runtime.activated.put(peer, type);
      ManagedType managed = Runtime.managed.get(type);
      if (managed != null) {
         managed.activate(peer, signature, args);
      }
   }
}
