/*
 * Support-library Fragment whose view creation and lifecycle callbacks, onCreateView, onResume,
 * onPause, onDestroy and onLowMemory, each forward unchanged to a native method, leaving all work
 * to its managed peer. None of the overrides call the superclass, so any Fragment bookkeeping
 * those callbacks need has to be done by the peer. The static block lists the five native methods
 * with their handlers and registers the class with the Mono runtime.
 */
package welvozo.controls;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MapFragment extends Fragment implements IGCUserPeer {
   static final String __md_methods;
   ArrayList refList;

   public MapFragment() throws Throwable {
      // Activation runs only when this exact class is built; the fragment framework needs this
      // public no-argument constructor to recreate the fragment.
      if(this.getClass() == MapFragment.class) {
         TypeManager.Activate("Welvozo.Controls.MapFragment, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
      }

   }

   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      return this.n_onCreateView(inflater, group, bundle);
   }

   private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

   public void onResume() {
      this.n_onResume();
   }

   private native void n_onResume();

   public void onPause() {
      this.n_onPause();
   }

   private native void n_onPause();

   public void onDestroy() {
      this.n_onDestroy();
   }

   private native void n_onDestroy();

   public void onLowMemory() {
      this.n_onLowMemory();
   }

   private native void n_onLowMemory();

   /**
    * Creates the list lazily, then appends; duplicates are kept.
    */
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
      __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onLowMemory:()V:GetOnLowMemoryHandler\n";
      mono.android.Runtime.register("Welvozo.Controls.MapFragment, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", MapFragment.class, __md_methods);
   }
}
