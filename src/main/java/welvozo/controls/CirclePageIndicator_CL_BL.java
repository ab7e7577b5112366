/*
 * Parcelable.Creator whose two callbacks, createFromParcel and newArray, pass straight to native
 * methods bound to a managed object, so managed code decides both the restored object and the
 * array it returns. Registration in the static block maps each native name to its handler and must
 * run before either callback can reach managed code.
 */
package welvozo.controls;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CirclePageIndicator_CL_BL implements IGCUserPeer, Parcelable.Creator {
   static final String __md_methods;
   ArrayList refList;

   private native Object n_createFromParcel(Parcel parcel);

   private native Object[] n_newArray(int size);

   public CirclePageIndicator_CL_BL() throws Throwable {
      // Only a direct instance activates the peer here, with an empty signature string and no
      // arguments.
      if(this.getClass() == CirclePageIndicator_CL_BL.class) {
         TypeManager.Activate("Welvozo.Controls.CirclePageIndicator/CL/BL, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
      }

   }

   public Object createFromParcel(Parcel parcel) {
      return this.n_createFromParcel(parcel);
   }

   public Object[] newArray(int size) {
      return this.n_newArray(size);
   }

   /**
    * Holds references from the managed side so they stay reachable while this object lives; the
    * list is made on first use.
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
      __md_methods = "n_createFromParcel:(Landroid/os/Parcel;)Ljava/lang/Object;:GetCreateFromParcel_Landroid_os_Parcel_Handler:Android.OS.IParcelableCreatorInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_newArray:(I)[Ljava/lang/Object;:GetNewArray_IHandler:Android.OS.IParcelableCreatorInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
      mono.android.Runtime.register("Welvozo.Controls.CirclePageIndicator/CL/BL, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", CirclePageIndicator_CL_BL.class, __md_methods);
   }
}
