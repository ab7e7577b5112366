/*
 * Abstract intent service whose onHandleIntent forwards each Intent it is given to a native method
 * of the managed peer. The named constructor passes its name to the IntentService base, while the
 * other two rely on its no-argument form and hand their arguments only to the peer. Because the
 * activation checks compare against this class, subclasses such as PushHandlerService skip them
 * and activate with their own type instead.
 */
package welvozo.gcm;

import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import mono.android.app.IntentService;

public abstract class PushHandlerServiceBase extends IntentService implements IGCUserPeer {
   static final String __md_methods;
   ArrayList refList;

   public PushHandlerServiceBase(String name) throws Throwable {
      super(name);
      if(this.getClass() == PushHandlerServiceBase.class) {
         TypeManager.Activate("Welvozo.GCM.PushHandlerServiceBase, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "System.String, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new Object[]{name});
      }

   }

   public PushHandlerServiceBase() throws Throwable {
      if(this.getClass() == PushHandlerServiceBase.class) {
         TypeManager.Activate("Welvozo.GCM.PushHandlerServiceBase, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
      }

   }

   public PushHandlerServiceBase(String[] senderIds) throws Throwable {
      if(this.getClass() == PushHandlerServiceBase.class) {
         TypeManager.Activate("Welvozo.GCM.PushHandlerServiceBase, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "System.String[], mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new Object[]{senderIds});
      }

   }

   /**
    * Runs the peer's handling on the calling thread; the Intent is passed on exactly as received,
    * including null.
    */
   public void onHandleIntent(Intent intent) {
      this.n_onHandleIntent(intent);
   }

   private native void n_onHandleIntent(Intent intent);

   public void monodroidAddReference(Object reference) {
      if(this.refList == null) {
         this.refList = new ArrayList();
      }

      this.refList.add(reference);
   }

   /**
    * After clearing, a later add reuses the same list.
    */
   public void monodroidClearReferences() {
      if(this.refList != null) {
         this.refList.clear();
      }

   }

   static {
      __md_methods = "n_onHandleIntent:(Landroid/content/Intent;)V:GetOnHandleIntent_Landroid_content_Intent_Handler\n";
      mono.android.Runtime.register("Welvozo.GCM.PushHandlerServiceBase, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", PushHandlerServiceBase.class, __md_methods);
   }
}
