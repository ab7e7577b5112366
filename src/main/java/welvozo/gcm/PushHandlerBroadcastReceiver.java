/*
 * Broadcast receiver that forwards each delivered Intent and its Context to a native method, so
 * the managed peer decides what the message does. onReceive runs on the main thread and the
 * receiver is only valid for the length of that call, so the peer has to finish or hand off its
 * work before returning.
 */
package welvozo.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PushHandlerBroadcastReceiver extends BroadcastReceiver implements IGCUserPeer {
   static final String __md_methods;
   ArrayList refList;

   public PushHandlerBroadcastReceiver() throws Throwable {
      // Android creates receivers through this constructor; activation attaches the peer only for
      // this exact class.
      if(this.getClass() == PushHandlerBroadcastReceiver.class) {
         TypeManager.Activate("Welvozo.GCM.PushHandlerBroadcastReceiver, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
      }

   }

   public void onReceive(Context context, Intent intent) {
      this.n_onReceive(context, intent);
   }

   private native void n_onReceive(Context context, Intent intent);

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
      __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
      mono.android.Runtime.register("Welvozo.GCM.PushHandlerBroadcastReceiver, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", PushHandlerBroadcastReceiver.class, __md_methods);
   }
}
