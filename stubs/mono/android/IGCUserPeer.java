// Stand-in for the Xamarin.Android runtime's IGCUserPeer: what every Java peer offers the runtime's
// garbage collector bridge.
package mono.android;

public interface IGCUserPeer {
   void monodroidAddReference(Object reference);

   void monodroidClearReferences();
}
