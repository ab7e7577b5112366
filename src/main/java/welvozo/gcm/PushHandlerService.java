/*
 * Concrete push service that adds no callbacks of its own: its registration string is empty, so
 * intent handling comes from PushHandlerServiceBase. Each of its three constructors activates the
 * peer only when this exact class is built, choosing the managed constructor through the signature
 * string that matches the Java arguments.
 */
package welvozo.gcm;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PushHandlerService extends PushHandlerServiceBase implements IGCUserPeer {
   static final String __md_methods;
   ArrayList refList;

   public PushHandlerService(String name) throws Throwable {
      // Only this constructor passes its argument up; the no-argument and sender-ID constructors
      // call the base's no-argument form.
      super(name);
      if(this.getClass() == PushHandlerService.class) {
         TypeManager.Activate("Welvozo.GCM.PushHandlerService, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "System.String, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new Object[]{name});
      }

   }

   public PushHandlerService() throws Throwable {
      if(this.getClass() == PushHandlerService.class) {
         TypeManager.Activate("Welvozo.GCM.PushHandlerService, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
      }

   }

   public PushHandlerService(String[] senderIds) throws Throwable {
      if(this.getClass() == PushHandlerService.class) {
         // The sender IDs reach only the peer, not the Java base.
         TypeManager.Activate("Welvozo.GCM.PushHandlerService, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "System.String[], mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new Object[]{senderIds});
      }

   }

   public void monodroidAddReference(Object reference) {
      if(this.refList == null) {
         this.refList = new ArrayList();
      }

      this.refList.add(reference);
   }

   public void monodroidClearReferences() {
      if(this.refList != null) {
         this.refList.clear();
      }

   }

   static {
      // No native methods are listed here; the base registers onHandleIntent.
      __md_methods = "";
      mono.android.Runtime.register("Welvozo.GCM.PushHandlerService, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", PushHandlerService.class, __md_methods);
   }
}
