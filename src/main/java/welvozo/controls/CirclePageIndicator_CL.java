/*
 * Saved view state whose behaviour lives in a managed peer run by Mono: each constructor builds
 * the base state from its argument, then, for this exact class, asks TypeManager to activate the
 * peer with that same argument. The static block registers the class and its one native method
 * with the runtime, then fills CREATOR from that native call, so the creator is set before Android
 * reads any saved state of this type.
 */
package welvozo.controls;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CirclePageIndicator_CL extends View.BaseSavedState implements IGCUserPeer {
   static final String __md_methods;
   /**
    * Parcel creator that Android looks up by this field name; it is null until the static block
    * below has run.
    */
   public static CirclePageIndicator_CL_BL CREATOR;
   ArrayList refList;

   public CirclePageIndicator_CL(Parcel parcel) throws Throwable {
      super(parcel);
      // Checked so that a subclass constructor activates the peer with its own type and arguments
      // instead of this one.
      if (this.getClass() == CirclePageIndicator_CL.class) {
         TypeManager.Activate("Welvozo.Controls.CirclePageIndicator/CL, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "Android.OS.Parcel, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new Object[]{parcel});
      }

   }

   public CirclePageIndicator_CL(Parcelable parcelable) throws Throwable {
      super(parcelable);
      if (this.getClass() == CirclePageIndicator_CL.class) {
         TypeManager.Activate("Welvozo.Controls.CirclePageIndicator/CL, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", "Android.OS.IParcelable, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new Object[]{parcelable});
      }

   }

   private static CirclePageIndicator_CL_BL createCreator() {
      return n_A();
   }

   private static native CirclePageIndicator_CL_BL n_A();

   public void monodroidAddReference(Object reference) {
      if(this.refList == null) {
         this.refList = new ArrayList();
      }

      this.refList.add(reference);
   }

   /**
    * Empties the list but keeps it allocated; it does nothing before the first reference has been
    * added.
    */
   public void monodroidClearReferences() {
      if(this.refList != null) {
         this.refList.clear();
      }

   }

   static {
      __md_methods = "n_A:()Lwelvozo/controls/CirclePageIndicator_CL_BL;:__export__\n";
      mono.android.Runtime.register("Welvozo.Controls.CirclePageIndicator/CL, Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", CirclePageIndicator_CL.class, __md_methods);
      CirclePageIndicator_CL.CREATOR = createCreator();
   }
}
