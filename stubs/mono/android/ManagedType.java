// Stand-in for the managed side of a type, the part of the app's assemblies that the Xamarin.Android
// runtime would load: whoever plays those assemblies sets it with Runtime.setManaged.
package mono.android;

public interface ManagedType {
   /** The Java base method that the peer's override replaced, as C#'s base call reaches it. */
   interface Base {
      Object call() throws Throwable;
   }

   /** The managed constructor whose parameter types the signature lists. */
   default void activate(Object peer, String signature, Object[] args) {
   }

   /** The managed handler named in the peer's table; its answer is what the native returns. */
   Object invoke(Object peer, String handler, Object[] args, Base base) throws Throwable;
}
