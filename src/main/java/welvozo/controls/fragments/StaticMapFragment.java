/*
 * Google Maps support fragment whose lifecycle calls, snapshot callback and map-click callback all
 * forward to native methods of a managed peer. It implements SnapshotReadyCallback and
 * OnMapClickListener itself, so the same object can be handed to GoogleMap.snapshot and
 * setOnMapClickListener, and the resulting Bitmap or LatLng reaches the peer through
 * onSnapshotReady or onMapClick. As with the other overrides here, none call the
 * SupportMapFragment versions, so any such call must come from the peer. The static block
 * registers all five natives.
 */
package welvozo.controls.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class StaticMapFragment extends SupportMapFragment implements IGCUserPeer, GoogleMap.SnapshotReadyCallback, GoogleMap.OnMapClickListener {
   static final String __md_methods;
   ArrayList refList;

   public StaticMapFragment() throws Throwable {
      if(this.getClass() == StaticMapFragment.class) {
         TypeManager.Activate("Welvozo.Controls.Fragments.StaticMapFragment, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
      }

   }

   /**
    * Passes position, zoom and flag to the peer, with zoom boxed as a Float and flag as a Boolean
    * to match the Single and Boolean types in the signature string; Android only uses the
    * no-argument constructor when it recreates a fragment.
    */
   public StaticMapFragment(LatLng position, float zoom, boolean flag) throws Throwable {
      if(this.getClass() == StaticMapFragment.class) {
         TypeManager.Activate("Welvozo.Controls.Fragments.StaticMapFragment, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "Android.Gms.Maps.Model.LatLng, GooglePlayServices, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null:System.Single, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e:System.Boolean, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new Object[]{position, zoom, flag});
      }

   }

   public void onResume() {
      this.n_onResume();
   }

   private native void n_onResume();

   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      return this.n_onCreateView(inflater, group, bundle);
   }

   private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

   public void onDestroy() {
      this.n_onDestroy();
   }

   private native void n_onDestroy();

   /**
    * Called by Google Maps with the captured bitmap, which is null if the snapshot could not be
    * taken.
    */
   public void onSnapshotReady(Bitmap bitmap) {
      this.n_onSnapshotReady(bitmap);
   }

   private native void n_onSnapshotReady(Bitmap bitmap);

   public void onMapClick(LatLng position) {
      this.n_onMapClick(position);
   }

   private native void n_onMapClick(LatLng position);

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
      // The snapshot and click entries also name the invoker types that bind the Java interfaces
      // to their managed counterparts.
      __md_methods = "n_onResume:()V:GetOnResumeHandler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onSnapshotReady:(Landroid/graphics/Bitmap;)V:GetOnSnapshotReady_Landroid_graphics_Bitmap_Handler:Android.Gms.Maps.GoogleMap/ISnapshotReadyCallbackInvoker, GooglePlayServices\nn_onMapClick:(Lcom/google/android/gms/maps/model/LatLng;)V:GetOnMapClick_Lcom_google_android_gms_maps_model_LatLng_Handler:Android.Gms.Maps.GoogleMap/IOnMapClickListenerInvoker, GooglePlayServices\n";
      mono.android.Runtime.register("Welvozo.Controls.Fragments.StaticMapFragment, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", StaticMapFragment.class, __md_methods);
   }
}
